/*
 * Holds a process-wide map of callbacks by string key, and removal by key is the only operation
 * shown here.
 */
package com.nd.hilauncherdev.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callbacks kept under a key, such as a theme id, until their screen drops them.
 */
public final class CallbackRegistry {

    /**
     * ConcurrentHashMap lets unregister run from any thread, and it rejects null keys, which is
     * why unregister checks for null first.
     */
    private static final Map<String, Object> CALLBACKS = new ConcurrentHashMap<String, Object>();

    public static void unregister(String key) {
        if (key != null) {
            CALLBACKS.remove(key);
        }
    }
}
