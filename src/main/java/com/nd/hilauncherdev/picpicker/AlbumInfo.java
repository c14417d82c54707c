/*
 * Holds one album's folder name, its image count, and the path and orientation of its cover image.
 * The count starts at 0 and the cover stays unset until a loader fills it in.
 */
package com.nd.hilauncherdev.picpicker;

public final class AlbumInfo {
	final PicPickerActivity activity;
    public String name;
    public int count;
    public String coverPath;
    public int coverOrientation;
    
    public AlbumInfo(PicPickerActivity activity) {
    	this.activity = activity;
    	
    	count = 0;
    	coverPath = null;
    	coverOrientation = 0;
    }
}
