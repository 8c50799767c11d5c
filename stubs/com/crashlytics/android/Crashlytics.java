package com.crashlytics.android;

/**
 * Stand-in for Crashlytics (not served by Maven Central): only the members the app calls. It
 * reports nothing; messages and exceptions go to the standard error stream.
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void log(String message) {
        System.err.println("Crashlytics: " + message);
    }

    public static void logException(Throwable throwable) {
        System.err.println("Crashlytics: " + throwable);
    }
}
