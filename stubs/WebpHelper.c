/* Replacement of WebPHelper's native library, muxing its frames with libwebpmux. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <webp/mux.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_com_meicam_nvconvertorlib_WebPHelper_##name

typedef struct {
    FILE *file;
    WebPMux *mux;
    WebPData frame; /* held until the next pts */
    jlong pts;
    int duration;
} Helper;

static void pushFrame(Helper *h, int duration) {
    WebPMuxFrameInfo info = {h->frame, 0, 0, duration, WEBP_CHUNK_ANMF, WEBP_MUX_DISPOSE_NONE, WEBP_MUX_NO_BLEND};
    WebPMuxPushFrame(h->mux, &info, 1);
    WebPDataClear(&h->frame);
    h->duration = duration;
}

FN(jlong, CreateHandler)(JNIEnv *, jobject) {
    return (jlong) calloc(1, sizeof(Helper));
}

FN(void, RealeaseHandler)(JNIEnv *, jobject, jlong handle) {
    free((Helper *) handle);
}

FN(jboolean, OpenFile)(JNIEnv *env, jobject, jlong handle, jstring filePath) {
    Helper *h = (Helper *) handle;
    const char *path = (*env)->GetStringUTFChars(env, filePath, NULL);
    h->file = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, filePath, path);
    h->mux = h->file ? WebPMuxNew() : NULL;
    return h->file != NULL;
}

FN(void, AddTrack)(JNIEnv *, jobject, jlong handle, jint width, jint height) {
    Helper *h = (Helper *) handle;
    WebPMuxAnimParams loopForever = {0xFFFFFFFF, 0};
    WebPMuxSetCanvasSize(h->mux, width, height);
    WebPMuxSetAnimationParams(h->mux, &loopForever);
}

FN(void, WriteSampleData)(JNIEnv *env, jobject, jlong handle, jobject dataBuffer, jlong pts, jint dataOffset, jint length) {
    Helper *h = (Helper *) handle;
    WebPData sample = {(uint8_t *) (*env)->GetDirectBufferAddress(env, dataBuffer) + dataOffset, length};
    if (h->frame.bytes) {
        pushFrame(h, (pts - h->pts) / 1000);
    }
    WebPDataCopy(&sample, &h->frame);
    h->pts = pts;
}

FN(void, CloseFile)(JNIEnv *, jobject, jlong handle) {
    Helper *h = (Helper *) handle;
    WebPData out;
    if (!h->file) {
        return;
    }
    if (h->frame.bytes) {
        pushFrame(h, h->duration);
    }
    if (WebPMuxAssemble(h->mux, &out) == WEBP_MUX_OK) {
        fwrite(out.bytes, 1, out.size, h->file);
        WebPDataClear(&out);
    }
    fclose(h->file);
    WebPMuxDelete(h->mux);
    h->file = NULL;
}
