/*
 * Wraps one native object, whose handle the constructor gets from the loaded library and every
 * later call passes back. Callers open a file path, add a track, write timed sample buffers and
 * close the file. The finalizer releases the native object.
 */
package com.meicam.nvconvertorlib;

import java.nio.ByteBuffer;

public class WebPHelper {
    static {
        try {
            // If loading fails the error is only printed, so the class still loads but native
            // calls then throw UnsatisfiedLinkError.
            System.loadLibrary("WebpHelper");
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    public WebPHelper() {
        nativeHandle = CreateHandler();
    }

    @Override
    protected void finalize() throws Throwable {
        // A zero handle means there is no native object, so nothing is released.
        if (nativeHandle != 0) {
            RealeaseHandler(nativeHandle);
        }
        nativeHandle = 0;
        super.finalize();
    }

    public boolean open(String filePath) {
        // Returns false when there is no native object instead of passing a zero handle.
        if (0 == nativeHandle) {
            return false;
        }
        return OpenFile(nativeHandle, filePath);
    }

    public void close() {
        if (0 == nativeHandle) {
            return;
        }
        CloseFile(nativeHandle);
    }

    /**
     * Only width and height reach native code; the other parameters are ignored.
     */
    public void addTrack(ByteBuffer sps, int frameIndex, int width, int height, float frameRate, boolean androidEncoder) {
        AddTrack(nativeHandle, width,height);
    }

    /**
     * trackIndex and flag are not forwarded; dataOffset and length choose the bytes of buffer that
     * are written.
     */
    public void writeSampleData(ByteBuffer buffer, int trackIndex, int flag, long ptsUs, int dataOffset, int length) {
        WriteSampleData(nativeHandle, buffer, ptsUs, dataOffset, length);
    }


    /**
     * Stays zero until the constructor stores the value CreateHandler returns.
     */
    private long nativeHandle = 0;

    private native long CreateHandler();

    private native void RealeaseHandler(long handle);

    private native boolean OpenFile(long handle, String filePath);

    private native void CloseFile(long handle);

    private native void AddTrack(long handle, int width, int height);

    private native void WriteSampleData(long handle, ByteBuffer dataBuffer, long pts, int dataOffset, int length);

}
