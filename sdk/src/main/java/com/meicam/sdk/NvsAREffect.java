package com.meicam.sdk;

/**
 * All state lives behind static native calls, so one AR Effect environment is shared by the whole
 * process; Init must run before any AR action preview or export, and finish only after the last
 * one.
 */
public class NvsAREffect {

    /* ***************************************ARAction/ARMusic****************************************/

    /** Initialize the AR Effect runtime environment.

     Call this API before using the NvsARAction AR Music interface. For example, preview AR actions or export videos with AR actions.
     @param licenseFilePath [in] The path of AR Effects license key file.
     @param dataPath [in] The data path of AR Effects.
     For example, you can initialize AR effect by this API before export videos with AR actions.
     */
    public static void Init(String licenseFilePath, String dataPath){
        // Thread check runs before the native call.
        NvsUtils.checkFunctionInMainThread();
        nativeAREffectInit(licenseFilePath, dataPath);
    }

    /** End the AR Effect runtime environment.
     For example, you can release AR effect by this API after use it.
     */
    public static void finish(){
        NvsUtils.checkFunctionInMainThread();
        // No Java-side flag records whether Init ran, so pairing Init and finish is up to the
        // caller.
        nativeAREffectFinish();
    }

    /************************************END**************************************************************/

    /***********************************JNI********************************************/
    private native static void nativeAREffectInit(String licenseFilePath, String dataPath);
    private native static void nativeAREffectFinish();

    /****************************************END************************************/
}
