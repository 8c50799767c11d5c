package com.batch.android;

/**
 * Stand-in for the Batch push and in-app messaging SDK (com.batch.android:batch-sdk, not served by
 * Maven Central). Only the do-not-disturb flag of in-app messaging is kept; nothing is sent or
 * shown.
 */
public final class Batch {
    private Batch() {
    }

    public static final class Messaging {
        private static volatile boolean doNotDisturbEnabled;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturbEnabled = enabled;
        }

        public static boolean isDoNotDisturbEnabled() {
            return doNotDisturbEnabled;
        }
    }
}
