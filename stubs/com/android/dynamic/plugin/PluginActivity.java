package com.android.dynamic.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the plug-in framework's base activity, through which the launcher loads this
 * plug-in's activities. The real one reports statistics events to the launcher; this one logs them.
 */
public class PluginActivity extends Activity {

    public void submitEvent(Context context, int eventId, String label) {
        Log.i("PluginActivity", "event " + eventId + " " + label);
    }
}
