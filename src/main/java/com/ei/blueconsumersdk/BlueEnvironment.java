package com.ei.blueconsumersdk;

/**
 * Enum to list the possible environment that can be used with the SDK.
 */
public enum BlueEnvironment {
    /**
     * Enum value for a production environment.
     */
    FUT,

    /**
     * Enum value for a test environment.
     */
    FUT_SANDBOX,

    /**
     * Enum value for a test environment.
     */
    UAT_SANDBOX
}
