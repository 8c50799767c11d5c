package com.adjust.sdk;

import android.content.Context;

/**
 * Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk:adjust-android, not served by Maven
 * Central). It keeps the app token and the environment, so that tests can read them back.
 */
public class AdjustConfig {
    private final String appToken;
    private final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getEnvironment() {
        return environment;
    }
}
