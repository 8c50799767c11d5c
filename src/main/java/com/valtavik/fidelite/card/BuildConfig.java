package com.valtavik.fidelite.card;

/**
 * Build settings of the card part (Gradle generated this class; the Maven build has it by hand).
 */
public final class BuildConfig {
    /** Logging of the payment SDK's calls. */
    public static final boolean LIFPAY_LOG = false;
}
