/*
 * Stateless singleton Function0 that returns Unit with no side effects, passed as a filler
 * callback where the caller wants no behaviour.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

final class NoOpCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final com.valtavik.fidelite.scanexpress.presentation.scan.NoOpCallback INSTANCE = new NoOpCallback();
    
    @java.lang.Override()
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
    
    NoOpCallback() {
        super(0);
    }
}
