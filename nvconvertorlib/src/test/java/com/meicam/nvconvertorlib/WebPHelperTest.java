/*
 * Checks that WebPHelper refuses a path it cannot create, then writes three timed samples to a
 * temporary file and inspects the raw bytes for the canvas size and the frame chunks.
 */
package com.meicam.nvconvertorlib;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import org.junit.Test;

public class WebPHelperTest {
    @Test
    public void writesEveryFrameIntoAnAnimatedWebP() throws Exception {
        byte[] frame = HexFormat.of().parseHex("00524946461c000000574542505650384c0f0000002f000000000710fd8ffe0722a2ff0100");
        Path file = Files.createTempFile("out", ".webp");
        WebPHelper helper = new WebPHelper();
        assertFalse(helper.open("/missing/out.webp"));
        assertTrue(helper.open(file.toString()));
        helper.addTrack(null, 0, 2, 1, 25, false);
        for (int i = 0; i < 3; i++) {
            helper.writeSampleData(ByteBuffer.allocateDirect(37).put(frame), 0, 0, i * 40000L, 1, 36);
        }
        helper.close();
        // ISO-8859-1 maps each byte to exactly one char, so the string offsets and regex matches
        // below line up with file byte offsets.
        String data = new String(Files.readAllBytes(file), "ISO-8859-1");
        assertEquals(1, data.charAt(24)); // canvas width - 1
        // Three frame chunks split the text into four pieces.
        assertEquals(4, data.split("(?s)ANMF.{16}\\(").length); // three frames of 40 ms
        Files.delete(file);
    }
}
