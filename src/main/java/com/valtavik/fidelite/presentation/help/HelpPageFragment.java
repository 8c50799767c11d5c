/*
 * Inflates one help page from a layout resource chosen by the caller, so a single fragment class
 * can serve every pager page. setLayoutResId must be called before the view is created. Without
 * that call, the default discover-card layout is used.
 */
package com.valtavik.fidelite.presentation.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import re.vindemiadistribution.jsmax.R;

public final class HelpPageFragment extends Fragment {
    private HashMap viewCache;
    private int layoutResId = R.layout.fragment_discover_card_first;

    /**
     * Takes effect only on the next onCreateView, so calling it after the view exists does not
     * change the page on screen.
     */
    public final void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void clearViewCache() {
        // The map is only created lazily elsewhere, so a null map means nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        return layoutInflater.inflate(this.layoutResId, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
