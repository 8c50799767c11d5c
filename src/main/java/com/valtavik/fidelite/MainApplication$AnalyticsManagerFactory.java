package com.valtavik.fidelite;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.analytics.AnalyticsManager;

import h.h0.d.a0;
import h.h0.d.l_2;

/**
 * Built by MainApplication with itself as the callbacks and null for both qualifier and
 * parameters.
 */
public final class MainApplication$AnalyticsManagerFactory extends l_2 implements h.h0.c.a_2 {
    final ComponentCallbacks $this_inject;
    final j.b.b.k.a_2 $qualifier;
    final h.h0.c.a_2 $parameters;

    public MainApplication$AnalyticsManagerFactory(ComponentCallbacks callbacks, j.b.b.k.a_2 qualifier, h.h0.c.a_2 parameters) {
        super(0);
        $this_inject = callbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        j.b.b.k.a_2 qualifier = $qualifier;
        h.h0.c.a_2 parameters = $parameters;
        // The lookup is keyed on AnalyticsManager's class, passing the stored qualifier and
        // parameters.
        return j.b.a.b.a.a_2.a(callbacks).b().a(a0.a(AnalyticsManager.class), qualifier, parameters);
    }
}
