/*
 * Navigation contract with two destinations, each launched from a given Context.
 */
package com.valtavik.fidelite.account.presentation.discover;

import android.content.Context;

public interface DiscoverRouter {
    void openFidelityHome(Context context);

    void openProgramUrl(Context context);
}
