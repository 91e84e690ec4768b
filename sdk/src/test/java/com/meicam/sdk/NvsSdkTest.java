/*
 * Robolectric tests expect SDK calls made from the test thread, which Robolectric runs as the main
 * thread, to leave no NvsUtils log, and one call from a new thread to leave exactly one.
 */
package com.meicam.sdk;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NvsSdkTest {
    @Test
    public void mainThreadCallsRunThroughTheEngine() {
        assertFalse(NvsFaceEffect2Init.authentification(RuntimeEnvironment.getApplication(), "key"));
        assertTrue(NvsFaceEffect2Init.setupModeData("/"));
        assertFalse(NvsFaceEffect2Init.setupModeData("/missing"));
        NvsFaceEffect2Init.setMaxFaces(2);
        NvsFaceEffect2Init.finish();
        NvsAREffect.Init("/license", "/");
        NvsAREffect.finish();
        assertTrue(ShadowLog.getLogsForTag("NvsUtils").isEmpty());
    }

    @Test
    public void callOffTheMainThreadIsReported() throws Exception {
        // A new plain thread has no looper, so Looper.myLooper() returns null and the main-thread
        // check logs once.
        Thread thread = new Thread(NvsAREffect::finish);
        thread.start();
        thread.join();
        assertEquals(1, ShadowLog.getLogsForTag("NvsUtils").size());
    }
}
