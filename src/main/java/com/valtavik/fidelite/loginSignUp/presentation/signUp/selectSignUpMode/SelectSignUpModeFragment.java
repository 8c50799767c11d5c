/*
 * Shows the sign-up mode choice and forwards each button tap to the hosting context. A tap first
 * logs an analytics event, then calls the card or no-card callback on the delegate captured in
 * onAttach. The analytics manager is resolved through Koin only when first needed. Views are
 * looked up once and cached by id until onDestroyView clears the cache.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.presentation.workflow.WorkflowFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class SelectSignUpModeFragment extends WorkflowFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * A weak reference does not keep the host from being collected, so get() may return null,
     * which both click handlers skip.
     */
    private WeakReference<SelectSignUpModeFragmentDelegate> delegate;
    /**
     * No Koin lookup happens until getAnalyticsManager is first called, which only the click
     * handlers do.
     */
    private final Lazy analyticsManager = LazyKt.lazy(new AnalyticsManagerProvider(this, null, null));
    private HashMap viewCache;

    public static final class Companion {
        /**
         * Creates the fragment with no arguments; the host is bound later, in onAttach.
         */
        public final SelectSignUpModeFragment newInstance() {
            return new SelectSignUpModeFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_select_sign_up_mode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the attaching context does not implement
        // SelectSignUpModeFragmentDelegate.
        this.delegate = new WeakReference<>((SelectSignUpModeFragmentDelegate) context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing makes the next lookup search
        // the new view.
        clearViewCache();
    }

    @Override
    public void configUiComponents() {
        ((AppCompatButton) findCachedViewById(R.id.hasCardBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The event is tracked before the callback, even when the delegate has already
                // been collected.
                getAnalyticsManager().trackSignUpWithCard();
                SelectSignUpModeFragmentDelegate selectSignUpModeDelegate = delegate.get();
                if (selectSignUpModeDelegate != null) {
                    selectSignUpModeDelegate.onSignUpWithCard();
                }
            }
        });
        ((AppCompatButton) findCachedViewById(R.id.noCardBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getAnalyticsManager().trackSignUpWithoutCard();
                SelectSignUpModeFragmentDelegate selectSignUpModeDelegate = delegate.get();
                if (selectSignUpModeDelegate != null) {
                    selectSignUpModeDelegate.onSignUpWithoutCard();
                }
            }
        });
    }

    private final AnalyticsManager getAnalyticsManager() {
        Lazy lazy = this.analyticsManager;
        return (AnalyticsManager) lazy.getValue();
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id that was not found is searched again next time.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no root view, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
