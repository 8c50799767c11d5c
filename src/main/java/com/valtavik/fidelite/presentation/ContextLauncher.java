/*
 * Contract for an action that opens something from an Android Context.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;

public interface ContextLauncher {
    void openContext(Context context);
}
