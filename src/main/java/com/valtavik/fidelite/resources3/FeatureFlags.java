/*
 * Holds a single boxed Boolean switch, ENABLED_FLAG, set to false.
 */
package com.valtavik.fidelite.resources3;

public final class FeatureFlags {

    public static final Boolean ENABLED_FLAG = false;

}
