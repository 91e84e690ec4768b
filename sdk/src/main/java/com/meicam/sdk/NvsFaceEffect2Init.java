/*
 * Static wrappers that each call NvsUtils.checkFunctionInMainThread and then pass their arguments
 * straight to a matching native method, returning its boolean result where there is one.
 */
package com.meicam.sdk;

import android.content.Context;

public class NvsFaceEffect2Init
{
    public static boolean authentification(Context context, String inAppKey)
    {
        NvsUtils.checkFunctionInMainThread();
        return nativeAuthentification(context, inAppKey);
    }

    public static boolean setupModeData(String modelDir)
    {
        NvsUtils.checkFunctionInMainThread();
        return nativeFace2SetupModeData(modelDir);
    }

    public static void setMaxFaces(int maxFaces)
    {
        NvsUtils.checkFunctionInMainThread();
        nativeSetMaxFaces(maxFaces);
    }

    public static void finish()
    {
        NvsUtils.checkFunctionInMainThread();
        nativeFace2Finish();
    }

    /**
     * Private, so other classes reach these native methods only through the public wrappers above,
     * each of which runs the thread check first.
     */
    private static native boolean nativeAuthentification(Context context, String inAppKey);

    private static native boolean nativeFace2SetupModeData(String modelDir);

    private static native void nativeSetMaxFaces(int maxFaces);

    private static native void nativeFace2Finish();

}
