/*
 * AlbumAdapter creates one per row with the row's position and album. It drives
 * PicPickerActivity's state directly through the adapter's activity field, in a fixed order: hide
 * the list, reload images, reset the selection and counter, refresh the grid, scroll up, retitle
 * the folder button.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * Click handler for one album row: switches the grid to that album, clears the selection and
 * scrolls back to the top.
 */
final class AlbumClickListener implements View.OnClickListener {

    /**
     * Row index in the album list; row 0 is the all-pictures row.
     */
    private final int position;
    private final AlbumInfo item;
    final AlbumAdapter adapter;

    AlbumClickListener(final AlbumAdapter adapter, final int position, final AlbumInfo album) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.item = album;
    }

    public final void onClick(View view) {
        this.adapter.activity.hideFolderList();
        // Position 0, all pictures, passes a null album name to loadImages; any other position
        // passes this album's name.
        if (this.position == 0) {
            this.adapter.activity.loadImages(this.adapter.activity, null);
        } else {
            this.adapter.activity.loadImages(this.adapter.activity, this.item.name);
        }
        // Cleared before updateNextButton, so the counter drops back to existingCount.
        this.adapter.activity.selectedPaths.clear();
        this.adapter.activity.updateNextButton(this.adapter.activity.existingCount);
        this.adapter.activity.gridAdapter.notifyDataSetChanged();
        // Starts the newly chosen album from its first cell.
        this.adapter.activity.imageGrid.smoothScrollToPosition(0);
        // The button shows the tapped album's name, row 0 included.
        this.adapter.activity.folderButton.setText(this.item.name);
    }
}
