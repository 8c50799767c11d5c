/*
 * Shows one of two child screens in a container and switches between them when the shared
 * NavStoreViewModel emits navigation events. The view model is resolved lazily through
 * StoreViewModelInit on first access. onViewCreated subscribes to its event stream for the
 * lifetime of the view. A Map event shows StoreMapBoundWithCatalog and a Catalog event shows
 * StoreCatalogFragment, each animated only if the view model's last-animate flag was true, after
 * which the flag is reset to false.
 */
package com.valtavik.fidelite.store.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveDataKt;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.ui.tab.StoreTab;
import com.valtavik.fidelite.drawable3.ResourceIds;
import com.valtavik.fidelite.store.presentation.catalog.StoreCatalogFragment;
import com.valtavik.fidelite.store.presentation.map.StoreMapBoundWithCatalog;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreMainFragment extends StoreTab {

    private HashMap viewCache;
    /**
     * Lazy, so Koin is queried only on first read; it passes no qualifier and no parameters.
     */
    private final Lazy navStoreViewModel = LazyKt.lazy(new StoreViewModelInit(this, null, null));

    private NavStoreViewModel getNavStoreViewModel() {
        return (NavStoreViewModel) navStoreViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Implements Kotlin's Function1 so LiveDataKt.observe can call it; invoke casts the value
        // and delegates to onEvent.
        final class EventObserver extends Lambda implements Function1 {
            EventObserver() {
                super(1);
            }

            public final void onEvent(NavStoreViewModel.Event event) {
                if (Objects.equals(event, NavStoreViewModel.Event.Map.INSTANCE)) {
                    // A null flag counts as false, so there is no animation until something sets
                    // it true.
                    Boolean animate = (Boolean) getNavStoreViewModel().getLastAnimate().getValue();
                    // back is false here, so changeFragment uses the forward slide-in animation
                    // pair.
                    changeFragment(
                            new StoreMapBoundWithCatalog(),
                            false,
                            animate != null ? animate : false
                    );
                } else if (Objects.equals(event, NavStoreViewModel.Event.Catalog.INSTANCE)) {
                    Boolean animate = (Boolean) getNavStoreViewModel().getLastAnimate().getValue();
                    changeFragment(
                            new StoreCatalogFragment(),
                            true,
                            animate != null ? animate : false
                    );
                }
                // Reset after every event, even one matching neither case, so a true flag animates
                // only the next transition.
                getNavStoreViewModel().getLastAnimate().setValue(false);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((NavStoreViewModel.Event) o);
                return Unit.INSTANCE;
            }
        }
        // Bound to the view lifecycle, so delivery stops when the view is destroyed and a new
        // subscription is made each time the view is recreated.
        LiveDataKt.observe(getNavStoreViewModel().getEventsLiveData(), getViewLifecycleOwner(), new EventObserver());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * back selects the animation pair: true gives enter slide_out_right_little and exit
     * slide_out_right, false gives enter slide_in_right and exit slide_in_right_little.
     */
    private void changeFragment(Fragment fragment, boolean back, boolean animate) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(
                    back ? R.anim.slide_out_right_little : R.anim.slide_in_right,
                    back ? R.anim.slide_out_right : R.anim.slide_in_right_little
            );
        }
        // replace removes whatever fragment the container holds, and commit schedules the change
        // asynchronously.
        transaction.replace(
                ResourceIds.mainStoreContainer,
                fragment
        ).commit();
    }

}
