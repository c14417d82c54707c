/*
 * Screen for picking photos from the device's images or taking a new one with the camera. onCreate
 * reads the caller's extras, wires up the listener classes, and starts LoadImagesTask. That task
 * fills imageItems, albumMap and allAlbum, then calls showGrid to attach the grid adapter through
 * the handler. The folder list is built from albumMap the first time it is opened. Many
 * package-private fields are shared with those helper classes, and maxSelectCount and
 * capturedFileName are static, so all instances share them. Picking ends in finishWithPath, which
 * in theme DIY mode starts a crop screen with the chosen path.
 */
package com.nd.hilauncherdev.picpicker;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.dynamic.plugin.PluginActivity;
import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.common.util.StringUtils;
import com.nd.hilauncherdev.common.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 图片选择界面
 */
public class PicPickerActivity extends PluginActivity {

    public static String selectedCountKey = "selected_picture_count";
    public static String capturedFileName = null;
    public static int cameraRequestCode = 1001;
    /**
     * onCreate resets it to 1 in theme DIY mode and to 9 otherwise; being static, it holds the
     * last value set.
     */
    static int maxSelectCount = 9;
    /**
     * Raw list of PhotoItem; both loaders put a placeholder at index 0 ahead of the photos.
     */
    List imageItems = new ArrayList();

    LayoutInflater inflater = null;
    GridView imageGrid;
    ListView folderList;
    TextView folderButton;
    private TextView nextButton;

    ProgressDialog progressDialog;

    AlbumInfo allAlbum;
    public Handler handler = new Handler();
    /**
     * Keyed by bucket display name, with AlbumInfo values; filled by LoadImagesTask.
     */
    HashMap albumMap = new HashMap();
    /**
     * Built the first time the folder list opens: allAlbum first, then any Camera folder, then the
     * rest in HashMap order.
     */
    List albumList = new ArrayList();
    /**
     * These three fields are written by PickerScrollListener on each scroll callback.
     */
    int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    int firstVisibleItem = 0;
    int visibleItemCount = 0;
    /**
     * The first value from DensityUtils.getScreenSize, divided by 3 with integer division; for
     * example, 1080 gives 360.
     */
    int columnWidth;
    PhotoGridAdapter gridAdapter;
    /**
     * Set to true by ShowGridTask; toggleFolderList does nothing until then.
     */
    boolean gridReady = false;
    private boolean dirty = false;
    ArrayList selectedPaths = new ArrayList();
    /**
     * Pictures the caller already holds, read from the selectedCountKey extra; added to
     * selectedPaths.size() for the limit check and the next button.
     */
    int existingCount = 0;
    boolean fromThemeDiy = false;

    View.OnClickListener cameraListener = new CameraClickListener(this);

    AbsListView.OnScrollListener scrollListener = new PickerScrollListener(this);

    /**
     * 更新【下一步】按钮文字
     */
    void updateNextButton(int count) {
        // A count of 0 shows the bare label; a count of 3 shows the label followed by (3).
        if (count != 0) {
            nextButton.setText("下一步 " + "(" + count + ")");
        } else {
            nextButton.setText("下一步 ");
        }
    }

    /**
     * Only a non-empty path in theme DIY mode leads to the crop screen. Every other case just
     * finishes and requests garbage collection.
     */
    void finishWithPath(String newSelectedPath) {
        if (!StringUtils.isEmpty(newSelectedPath)) {
            if (fromThemeDiy) {
                Intent intent = new Intent();
                intent.setClassName("com.bd.android.mobolauncher", "com.nd.hilauncherdev.kitset.crop.CropImageActivity");
                // Every separator is removed before the path is passed on, so the value is a
                // single path only when exactly one path was joined.
                intent.putExtra("image_path", newSelectedPath.replace(ImageUtils.separator, ""));
                intent.putExtra("P_FROM_THEME_DIY", true);
                // The result-path extra from the incoming intent is passed through unchanged.
                intent.putExtra("P_THEME_DIY_RESULT_PATH", getIntent().getStringExtra("P_THEME_DIY_RESULT_PATH"));
                startActivity(intent);
                finish();
                return;
            }
        }

        finish();
        System.gc();
    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270 for the three rotate values, and 0
     * for any other value, a missing tag or an IOException.
     */
    private static int readRotation(String path) {
        int degree = 0;
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * The button is marked selected whenever the folder list is not GONE, so INVISIBLE also counts
     * as open.
     */
    final void updateFolderButton() {
        if (folderList.getVisibility() == ListView.GONE) {
            folderButton.setSelected(false);
        } else {
            folderButton.setSelected(true);
        }
    }

    /**
     * Returns true only if the list was visible and has now been hidden; the folder button is
     * refreshed either way.
     */
    final boolean hideFolderList() {
        boolean ret = false;
        if (folderList != null && folderList.getVisibility() == ListView.VISIBLE) {
            folderList.setVisibility(ListView.GONE);
            updateFolderButton();
            ret = true;
        } else {
            updateFolderButton();
        }

        return ret;
    }

    void showGrid() {
        // The Handler was created with the activity, on the thread that constructed it, so the
        // grid setup runs there even when LoadImagesTask calls this method.
        handler.post(new ShowGridTask(this));
    }

    void toggleFolderList() {
        // Taps are ignored until the grid is ready and at least one album was found.
        if (albumMap.size() != 0 && gridReady) {
            if (folderList.getVisibility() == ListView.VISIBLE) {
                hideFolderList();
            } else {
                // albumList is built only once; later openings reuse it along with the adapter
                // already set.
                if (albumList.size() == 0) {
                    progressDialog.show();
                    Set set = albumMap.keySet();
                    albumList.add(allAlbum);

                    // 相机文件夹排在“全部图片”之后
                    for (String folderName : (Set<String>) set) {
                        if ("Camera".equalsIgnoreCase(folderName)) {
                            // Inserting at index 1 places a folder named Camera, in any letter
                            // case, right after allAlbum, however late the HashMap yields it.
                            albumList.add(1, albumMap.get(folderName));
                        } else {
                            albumList.add(albumMap.get(folderName));
                        }
                    }
                    AlbumAdapter adapter = new AlbumAdapter(this);
                    folderList.setAdapter(adapter);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                folderList.setVisibility(ListView.VISIBLE);
            }
            updateFolderButton();
        }
    }

    /**
     * Replaces imageItems with the placeholder plus every existing image, newest id first. It
     * takes all images when folderName is null, or otherwise only those whose bucket display name
     * equals folderName. Unlike LoadImagesTask, it leaves the albums alone and does not call
     * showGrid. On an error, the items added so far stay in the list.
     */
    public final void loadImages(Context context, String folderName) {
        imageItems.clear();
        imageItems.add(0, new PhotoItem(this));

        Cursor imagecursor = null;
        try {
            String orderBy = MediaStore.Images.Media._ID + " desc";
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            if (folderName == null) {
                imagecursor = contentResolver.query(contentUri, null, null, null, orderBy);
            } else {
                String where = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
                // The folder name goes in as a selection argument rather than being joined into
                // the where text.
                imagecursor = contentResolver.query(contentUri, null, where, new String[] { folderName }, orderBy);
            }
            if (imagecursor != null && imagecursor.getCount() > 0) {
                int dataColumn = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int orientationColumn = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);

                PhotoItem photo;
                while (imagecursor.moveToNext()) {
                    String path = imagecursor.getString(dataColumn);
                    int rotation = imagecursor.getInt(orientationColumn);
                    File file = new File(path);
                    if (file.exists()) {
                        photo = new PhotoItem(this);
                        photo.path = path;
                        photo.rotation = rotation;
                        imageItems.add(photo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (imagecursor != null) {
                imagecursor.close();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// Any result code is handled; the file checks below decide whether a photo was actually
    	// taken.
    	if ((requestCode == cameraRequestCode)){
    	    try {
		    	  // Runs before the file checks, so it is called even when the camera wrote
		    	  // nothing.
		    	  ImageUtils.insertImage(this, ImageUtils.picturesDir, capturedFileName);
		    	  String capturedPath = ImageUtils.picturesDir + "/" + capturedFileName;
		    	  File capturedFile = new File(capturedPath);
		    	  if(capturedFile.exists()){
		    		  if(capturedFile.length() != 0){
		    			  readRotation(capturedPath);
		    			  Iterator m_Iterator = selectedPaths.iterator();
		    			  while(m_Iterator.hasNext()){
		    				  // The new photo comes first and each already selected path follows
		    				  // after a separator. For example, new photo p with selected a gives
		    				  // p + sep + a, with no trailing separator, unlike the string
		    				  // DoneClickListener builds.
		    				  capturedPath += ImageUtils.separator + (String)m_Iterator.next();
		    			  }
		    			  finishWithPath(capturedPath);
		    			  // Returning here skips the delete below, which is meant only for empty
		    			  // files.
		    			  return;
		    		  }
		    		  // 拍照得到的空文件直接删除
		    		  capturedFile.delete();
		    	  }
    		}catch (Exception e){
    			e.printStackTrace();
    		}
    	}
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open folder list and leaves the screen only when no list was open.
        if (hideFolderList()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.picpicker);

        inflater = LayoutInflater.from(this);
        imageGrid = (GridView) findViewById(R.id.imageGrid);
        columnWidth = DensityUtils.getScreenSize(this)[0] / 3;

        folderList = (ListView) findViewById(R.id.folderList);
        // maxSelectCount is static, so both branches set it, replacing any value left by an
        // earlier instance.
        fromThemeDiy = getIntent().getBooleanExtra("P_FROM_THEME_DIY", false);
        if (fromThemeDiy) {
            maxSelectCount = 1;
        } else {
            maxSelectCount = 9;
        }
        existingCount = getIntent().getIntExtra(selectedCountKey, 0);
        findViewById(R.id.back).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.actionBar).setOnClickListener(new FolderHideClickListener(this));
        folderButton = (TextView) findViewById(R.id.folderButton);
        folderButton.setOnClickListener(new FolderButtonClickListener(this));
        findViewById(R.id.folderButtonGroup).setOnClickListener(new NoopClickListener(this));
        nextButton = (TextView) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new DoneClickListener(this));
        // The label starts with the count the caller already holds.
        updateNextButton(existingCount);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(true);
        // The dialog stays up until ShowGridTask dismisses it after loading; being cancelable, it
        // can be closed sooner.
        progressDialog.show();
        ThreadUtils.execute(new LoadImagesTask(this, this));
    }
}
