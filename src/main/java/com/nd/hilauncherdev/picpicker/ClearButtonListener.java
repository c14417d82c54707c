package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * Click handler for one album row: switches the grid to that album, clears the selection and
 * scrolls back to the top.
 */
final class ClearButtonListener implements View.OnClickListener {

    private final int mode;
    private final AlbumInfo item;
    final AlbumAdapter host;

    ClearButtonListener(final AlbumAdapter adapter, final int i, final AlbumInfo album) {
        super();
        this.host = adapter;
        this.mode = i;
        this.item = album;
    }

    public final void onClick(View view) {
        this.host.activity.hideFolderList();
        // Mode 0 passes a null album name to loadImages; any other mode passes this album's name.
        if (this.mode == 0) {
            this.host.activity.loadImages(this.host.activity, null);
        } else {
            this.host.activity.loadImages(this.host.activity, this.item.name);
        }
        // Cleared before updateSelection, so the counter drops back to existingCount.
        this.host.activity.selectedPaths.clear();
        this.host.activity.updateNextButton(this.host.activity.existingCount);
        this.host.activity.gridAdapter.notifyDataSetChanged();
        this.host.activity.imageGrid.smoothScrollToPosition(0);
        this.host.activity.folderButton.setText(this.item.name);
    }
}
