/*
 * Contract for objects that take a Context through a single bind call.
 */
package com.valtavik.fidelite.base;

import android.content.Context;

public interface ContextConsumer {
    void bindContext(Context context);
}
