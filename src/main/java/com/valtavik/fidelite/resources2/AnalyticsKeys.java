/*
 * Holds one int resource identifier, assigned once during class initialization; the class is never
 * instantiated.
 */
package com.valtavik.fidelite.resources2;

/**
 * Résources de l'application
 * */
public final class AnalyticsKeys{
    public static final int analytics_keys;

    static {
        analytics_keys=2130903040;
    }

    private AnalyticsKeys(){
        //empty constructor
    }
}
