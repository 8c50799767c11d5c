package com.adjust.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk:adjust-android, not served by Maven
 * Central): an event token and its callback parameters, kept for Adjust.trackEvent.
 */
public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public String getEventToken() {
        return eventToken;
    }

    public Map<String, String> getCallbackParameters() {
        return Collections.unmodifiableMap(callbackParameters);
    }

    @Override
    public String toString() {
        return "AdjustEvent(" + eventToken + ", " + callbackParameters + ")";
    }
}
