/* Stand-in for the sdk's engine: no face tracking or AR rendering; the licence check refuses every key. */
#include <jni.h>
#include <sys/stat.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_com_meicam_sdk_##name

FN(void, NvsAREffect_nativeAREffectInit)(JNIEnv *, jclass, jstring, jstring) {}

FN(void, NvsAREffect_nativeAREffectFinish)(JNIEnv *, jclass) {}

FN(jboolean, NvsFaceEffect2Init_nativeAuthentification)(JNIEnv *, jclass, jobject, jstring) {
    return JNI_FALSE;
}

FN(jboolean, NvsFaceEffect2Init_nativeFace2SetupModeData)(JNIEnv *env, jclass, jstring modelDir) {
    struct stat st;
    const char *path = (*env)->GetStringUTFChars(env, modelDir, NULL);
    jboolean isFolder = stat(path, &st) == 0 && S_ISDIR(st.st_mode);
    (*env)->ReleaseStringUTFChars(env, modelDir, path);
    return isFolder;
}

FN(void, NvsFaceEffect2Init_nativeSetMaxFaces)(JNIEnv *, jclass, jint) {}

FN(void, NvsFaceEffect2Init_nativeFace2Finish)(JNIEnv *, jclass) {}
