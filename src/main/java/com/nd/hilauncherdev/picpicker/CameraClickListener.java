/*
 * Starts the system camera to take a new photo when the selection limit is not yet reached or the
 * picker was opened from theme DIY. The photo goes to a file named by the current time under
 * ImageUtils.picturesDir. That name is kept in a static field so onActivityResult can find the
 * file.
 */
package com.nd.hilauncherdev.picpicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.nd.android.pandahome2.R;

import java.io.File;

/**
 * 处理【摄像头】按钮的响应
 */
final class CameraClickListener implements View.OnClickListener {
	final PicPickerActivity activity;
	
	CameraClickListener(PicPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The limit counts both the paths picked here and existingCount from the caller. For
		// example, with maxSelectCount 9, 3 existing plus 6 selected gives 9, which is refused. In
		// theme DIY mode the check is skipped.
		if (activity.selectedPaths.size() + activity.existingCount < PicPickerActivity.maxSelectCount || activity.fromThemeDiy) {
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			    File file = new File(ImageUtils.picturesDir);
			    if (!file.exists()) {
			        file.mkdirs();
			    }
			    // Static, so the name outlives this listener and is read back when the camera
			    // result arrives.
			    PicPickerActivity.capturedFileName = System.currentTimeMillis() + ".jpg";
			    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(ImageUtils.picturesDir + "/" + PicPickerActivity.capturedFileName)));
			    intent.putExtra("android.intent.extra.videoQuality", 1);
			    activity.startActivityForResult(intent, PicPickerActivity.cameraRequestCode);
			} else {
			    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_sdcard), Toast.LENGTH_LONG).show();
			}
		}
		else {
			// Shown when the limit is reached; the message embeds maxSelectCount.
			Toast.makeText(activity.getApplicationContext(), "\u6700\u591a\u9009\u62e9" + PicPickerActivity.maxSelectCount + "\u5f20\u56fe\u7247", Toast.LENGTH_LONG).show();
		}
	}
}
