package com.valtavik.fidelite.payment.model;

/**
 * No fields and no equals override, so instances compare only by identity.
 */
public final class SecurityData {}
