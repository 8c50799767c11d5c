/*
 * Stand-in for the VisionSmarts barcode reader, a native library that no registry serves, together
 * with the camera that it reads: both are devices here. What is "in front of the camera" is handed
 * in as text: by a test with feed(code), or by a run with the setting visionsmarts.codes (codes
 * separated by commas, read by VSinit). Each frame decodes to the next code in view, or to nothing.
 */
package com.visionsmarts;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class VSBarcodeReader {
    private static final Queue<String> inView = new ConcurrentLinkedQueue<>();
    private static volatile boolean initialized;

    private VSBarcodeReader() {
    }

    public static void VSinit() {
        if (!initialized) {
            initialized = true;
            String codes = System.getProperty("visionsmarts.codes", "");
            for (String code : codes.split(",")) {
                if (!code.trim().isEmpty()) {
                    feed(code.trim());
                }
            }
        }
    }

    /** Puts a barcode in front of the camera. */
    public static void feed(String code) {
        inView.add(code);
    }

    /** Whether the reader can read frames: only after VSinit. */
    public static boolean isInitialized() {
        return initialized;
    }

    /** Reads one frame: the code in view, or null when there is none. */
    public static String decodeFrame() {
        return initialized ? inView.poll() : null;
    }
}
