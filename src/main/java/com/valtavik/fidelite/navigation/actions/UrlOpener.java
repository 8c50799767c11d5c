/*
 * Contract for opening a URL from a context; each implementation chooses the screen.
 */
package com.valtavik.fidelite.navigation.actions;

import android.content.Context;

public interface UrlOpener {
    void openUrl(Context context, String url);
}
