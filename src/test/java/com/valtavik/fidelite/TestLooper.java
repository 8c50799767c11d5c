package com.valtavik.fidelite;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** The main looper as the tests run it while the app's calls answer on worker threads. */
public final class TestLooper {
    private TestLooper() {
    }

    /** Runs the main looper until the condition holds, failing after fifteen seconds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    /** The same, naming what was awaited when it fails; the looper is idle when it returns. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                ShadowLooper.idleMainLooper();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
