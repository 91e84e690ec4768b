/*
 * Loads the NvsSdk native library once, when the class initializes, and logs any SDK call made off
 * the main thread.
 */
package com.meicam.sdk;

import android.os.Looper;
import android.util.Log;

public class NvsUtils {
    static {
        try {
            System.loadLibrary("NvsSdk");
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    public static void checkFunctionInMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("NvsUtils", "An sdk function was called off the main thread", new Throwable());
        }
    }
}
