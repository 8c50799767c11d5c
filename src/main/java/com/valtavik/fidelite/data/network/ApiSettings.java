package com.valtavik.fidelite.data.network;

/**
 * Where the loyalty API lives. The address that the app names is the default; runs and tests
 * point the app at another server (e.g. the backend stand-in on 127.0.0.1) with the system
 * property {@code fidelite.api.baseUrl}.
 */
public final class ApiSettings {
    public static final String BASE_URL_PROPERTY = "fidelite.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://loyalty-api.example/api/";

    private ApiSettings() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
