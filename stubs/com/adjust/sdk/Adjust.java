package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adjust SDK's entry point (com.adjust.sdk:adjust-android, not served by Maven
 * Central). Nothing is sent anywhere: the config, the resumed state, the session callback
 * parameters and the tracked events are kept in memory, and tests read them through the getters.
 * onCreate starts a fresh state, as each Application start in a test run is a new app process.
 */
public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        resumed = false;
        sessionCallbackParameters.clear();
        trackedEvents.clear();
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public static synchronized AdjustConfig getConfig() {
        return config;
    }

    public static synchronized boolean isResumed() {
        return resumed;
    }

    public static synchronized Map<String, String> getSessionCallbackParameters() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(sessionCallbackParameters));
    }

    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
    }
}
