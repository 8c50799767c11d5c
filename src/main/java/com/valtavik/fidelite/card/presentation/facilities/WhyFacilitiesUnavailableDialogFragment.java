/*
 * Dialog fragment whose message depends on one boolean argument: true shows the split text,
 * otherwise the deferred text. Companion.newInstance stores the flag in the fragment arguments.
 * onCreateView inflates the layout over a transparent window, and onViewCreated fills in the
 * message and makes both buttons dismiss the dialog. Views are looked up through a cache that
 * onDestroyView empties.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources3.StringResourceIds;
import com.valtavik.fidelite.resources3.ViewIds;

import java.util.HashMap;

public final class WhyFacilitiesUnavailableDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Maps view ids to found views. It is created on the first lookup and emptied, not dropped,
     * when the view is destroyed.
     */
    private java.util.HashMap viewCache;
    /**
     * Argument key shared by newInstance, which writes it, and onViewCreated, which reads it.
     */
    private static final java.lang.String ARG_IS_SPLIT = "ARG_IS_SPLIT";
    public static final com.valtavik.fidelite.card.presentation.facilities.WhyFacilitiesUnavailableDialogFragment.Companion Companion = new com.valtavik.fidelite.card.presentation.facilities.WhyFacilitiesUnavailableDialogFragment.Companion();
    
    public WhyFacilitiesUnavailableDialogFragment() {
        super();
    }
    
    // looks views up in the fragment's root view once and keeps them until the view is destroyed
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView has returned, or after the view is destroyed, there is no root,
            // so null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn. The
                // null checks cover getDialog or getWindow returning null.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return inflater.inflate(R.layout.dialog_why_not_available, container, false);
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is not served stale
        // references.
        clearFindViewByIdCache();
    }
    
    @java.lang.Override()
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvMode = (TextView) findCachedViewById(ViewIds.tvMode);
        Bundle arguments = getArguments();
        // Missing arguments or a missing flag read as false, so the deferred text is the default.
        tvMode.setText(getString(arguments != null && arguments.getBoolean(ARG_IS_SPLIT, false)
                ? StringResourceIds.card_dial_why_unavailable_split
                : StringResourceIds.card_dial_why_unavailable_deferred));
        ((Button) findCachedViewById(ViewIds.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                WhyFacilitiesUnavailableDialogFragment.this.dismiss();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                WhyFacilitiesUnavailableDialogFragment.this.dismiss();
            }
        });
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Passing the flag through arguments rather than a field lets the fragment manager restore
         * it when it recreates the fragment.
         */
        public final com.valtavik.fidelite.card.presentation.facilities.WhyFacilitiesUnavailableDialogFragment newInstance(boolean isForSplit) {
            WhyFacilitiesUnavailableDialogFragment fragment = new WhyFacilitiesUnavailableDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARG_IS_SPLIT, isForSplit);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
