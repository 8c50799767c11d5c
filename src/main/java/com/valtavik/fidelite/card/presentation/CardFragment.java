package com.valtavik.fidelite.card.presentation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.presentation.PromoNavigation;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u0012\u0010\t\u001a\u00020\u00042\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\f"}, d2 = {"Lcom/valtavik/fidelite/card/presentation/CardFragment;", "Lcom/valtavik/fidelite/card/presentation/CardFragmentCommon;", "()V", "onViewCreated", "", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "openDetailTicket", "invoice", "Lcom/valtavik/fidelite/domain/model/Invoice;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class CardFragment extends com.valtavik.fidelite.card.presentation.CardFragmentCommon {
    private java.util.HashMap _$_findViewCache;
    
    public CardFragment() {
        super();
    }
    
    @java.lang.Override()
    public void openDetailTicket(@org.jetbrains.annotations.NotNull()
    com.valtavik.fidelite.domain.model.Invoice invoice) {
        super.openDetailTicket(invoice);
        TransactionActivity.Companion companion = TransactionActivity.Companion;
        Context context = requireContext();
        startActivity(companion.createIntent(context, invoice));
    }
    
    public android.view.View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Redraw the first row whenever the number of clipped promos changes
        androidx.lifecycle.LiveDataKt.observe(getViewModel().getNbPromosClipped(), getViewLifecycleOwner(), (Integer position) -> {
            RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            }
            return Unit.INSTANCE;
        });
        // On request, resolve the navigator from Koin and open the clipped offers with their count
        androidx.lifecycle.LiveDataMaps.observeEvents(getViewModel().getDisplayClippedPromos(), getViewLifecycleOwner(), (Boolean requested) -> {
            if (requested) {
                Context context = getContext();
                if (context != null) {
                    PromoNavigation navigation = (PromoNavigation) ComponentCallbackExtKt.getKoin(CardFragment.this).getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(PromoNavigation.class), null, null);
                    navigation.openClippedOffers(context, (Integer) getViewModel().getNbPromosClipped().getValue());
                }
            }
            return Unit.INSTANCE;
        });
    }
}
