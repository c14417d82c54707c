package stub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stand-in for Android's media store (authority "media"): one in-memory table of image rows that
 * answers queries of content://media/external/images/media, takes the rows inserted there, and
 * scans a picture file into a row ("scan_file", as Android does for a camera's output file).
 */
public final class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database is in memory, so every new provider starts with no rows and loses them when
        // the process ends, unlike Android's media store, which keeps its rows on the device.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE ON CONFLICT REPLACE, title TEXT,"
                + " _display_name TEXT, datetaken INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " mime_type TEXT, bucket_display_name TEXT, orientation INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri is ignored, here and in insert, delete and update: every call uses the one
        // images table, unlike Android's media store, which picks the table (images, video, audio,
        // files) from the Uri.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public Bundle call(String method, String path, Bundle extras) {
        Bundle out = new Bundle();
        File file = path == null ? null : new File(path);
        if ("scan_file".equals(method) && file.isFile()) {
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor known = db.query("images", new String[] { "_id" }, "_data=?", new String[] { path }, null, null, null);
            long id = known.moveToFirst() ? known.getLong(0) : -1;
            known.close();
            if (id == -1) {
                ContentValues row = new ContentValues();
                row.put("_data", path);
                row.put("_display_name", file.getName());
                row.put("bucket_display_name", file.getParentFile().getName());
                id = db.insert("images", null, row);
            }
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(images, id));
        }
        return out;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }
}
