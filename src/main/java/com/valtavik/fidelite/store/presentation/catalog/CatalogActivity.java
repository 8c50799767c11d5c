/*
 * Shows the catalogs of one store, chosen by the STORE_ID intent extra, in a RecyclerView that
 * snaps to items. Companion.createIntent sets that extra. onCreate reads it, asks the lazily
 * resolved CatalogViewModel to load, and observes catalogLoaded to fill the adapter. A tap on a
 * catalog goes from the adapter callback to the view model's showCatalog, which hands the id to
 * the navigator. Back and the toolbar close icon both leave through onBackPressed, which plays the
 * reverse transition.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.drawable3.DrawableIds;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.drawable3.ResourceIds;
import com.valtavik.fidelite.store.usecase.GetCatalogUseCase.CatalogViewObject;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Displays the catalogs of a store in fullscreen, in a scroll-based view.
 */
public final class CatalogActivity extends BaseActivity {

    /**
     * Built together with the activity object. The callback receives a catalog id and passes this
     * activity on so the navigator can start the next screen. The view model is resolved only when
     * this callback or onCreate first reaches it.
     */
    private final CatalogFullscreenAdapter adapter = new CatalogFullscreenAdapter(it -> {
        Intrinsics.checkParameterIsNotNull(it, "it");
        getCatalogViewModel().showCatalog(this, it);
        return Unit.INSTANCE;
    });

    /**
     * Defers the Koin lookup until getCatalogViewModel is first called.
     */
    private final Lazy catalogViewModel$delegate = LazyKt.lazy(new CatalogViewModelInitializer(this, null, null));

    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CatalogActivity.class), "catalogViewModel", "getCatalogViewModel()Lcom/valtavik/fidelite/store/presentation/catalog/CatalogViewModel;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views for _$_findCachedViewById and is created on the first lookup.
     */
    private HashMap viewCache;

    private final CatalogViewModel getCatalogViewModel() {
        Lazy lazy = this.catalogViewModel$delegate;
        KProperty property = delegatedProperties[0];
        return (CatalogViewModel) lazy.getValue();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must come after the finish done by super so the back animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_catalogs);
        this.setSupportActionBar((Toolbar)this._$_findCachedViewById(ResourceIds.catalogToolbar));
        // Each setting below is guarded because getSupportActionBar may return null.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Shows a close icon in place of the up arrow.
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_close_yellow_generic);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        CatalogViewModel viewModel = this.getCatalogViewModel();
        // Reads the extra set by Companion.createIntent; the check below throws if the activity
        // was started without it.
        String storeId = this.getIntent().getStringExtra("STORE_ID");
        Intrinsics.checkExpressionValueIsNotNull(storeId, "intent.getStringExtra(STORE_ID)");
        // Loading starts on every onCreate. getCatalog disposes any earlier request of the same
        // view model before starting this one.
        viewModel.getCatalog((Context)this, storeId);
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.catalogsRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "catalogsRecyclerView");
        recyclerView.setAdapter(this.adapter);
        // Snaps the list so that a fling settles with one catalog centered.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView((RecyclerView)this._$_findCachedViewById(ResourceIds.catalogsRecyclerView));
        // Observer that replaces the adapter's contents with each list posted to catalogLoaded.
        // The view model posts only non-empty lists there.
        final class OnCatalogsLoaded extends Lambda
                implements Function1 {
            public final void onCatalogs(List<CatalogViewObject> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                adapter.setCatalogs(it);
            }

            @Override
            public Object invoke(Object value) {
                onCatalogs((List<CatalogViewObject>) value);
                return Unit.INSTANCE;
            }

            OnCatalogsLoaded() {
                super(1);
            }
        }

        // The observation is bound to this activity's lifecycle, so updates arrive only while it
        // is started and stop when it is destroyed.
        androidx.lifecycle.LiveDataKt.observe(this.getCatalogViewModel().getCatalogLoaded(), this,
                new OnCatalogsLoaded());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        switch(item.getItemId()) {
            // The home button is the close icon set in onCreate. Routing it through onBackPressed
            // gives it the same animation as back.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks each view up once and keeps it in viewCache. An id with no view maps to null and is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Companion of this activity which creates intents for it, see {@link #createIntent}.
     */
    public static final class Companion {
        /**
         * Create intent for a given store.
         *
         * @param context The context.
         * @param storeId The id of the store for which the catalog should be displayed.
         *
         * @return The created intent for this activity with a given store id.
         */
        public final Intent createIntent(Context context, String storeId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(storeId, "storeId");
            Intent intent;
            (intent = new Intent(context, CatalogActivity.class)).putExtra("STORE_ID", storeId);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
