package com.nd.hilauncherdev.diy.theme.preview;

import android.graphics.Bitmap;

/**
 * Class to hold an icon Bitmap, plus a label if needed.
*/
final class IconHolder {
   /**
    * Stays null when loadIcon finds no stream. The draw loops then skip the slot.
    */
   public Bitmap icon;
   String label;
}
