/*
 * Toggles a grid photo's selection when it is tapped. The count of selected paths plus the
 * activity's existingCount never goes past maxSelectCount. After each tap the next button is
 * refreshed with the new total.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.widget.Toast;

final class ItemClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;
    private final PhotoItem item;
    private final View selectedHint;

    ItemClickListener(PhotoGridAdapter photoGridAdapter, PhotoItem photoItem, View selectedHint) {
        super();
        this.adapter = photoGridAdapter;
        this.item = photoItem;
        this.selectedHint = selectedHint;
    }

    public final void onClick(View v) {
        // When hideFolderList() returns true, the tap does nothing else.
        if (!this.adapter.activity.hideFolderList()) {
            String imgPath = this.item.path;
            if (this.adapter.activity.selectedPaths.contains(imgPath)) {
                this.adapter.activity.selectedPaths.remove(imgPath);
                this.selectedHint.setVisibility(View.INVISIBLE);
            } else if (this.adapter.activity.selectedPaths.size() + this.adapter.activity.existingCount >= PicPickerActivity.maxSelectCount) {
                Toast.makeText(this.adapter.activity.getApplicationContext(), "最多选择" + PicPickerActivity.maxSelectCount + "张图片", Toast.LENGTH_LONG).show();
            } else {
                this.adapter.activity.selectedPaths.add(imgPath);
                this.selectedHint.setVisibility(View.VISIBLE);
            }
            // This runs on every branch, including a refused add, so the button always gets the
            // current total.
            this.adapter.activity.updateNextButton(this.adapter.activity.selectedPaths.size() + this.adapter.activity.existingCount);
        }
    }
}
