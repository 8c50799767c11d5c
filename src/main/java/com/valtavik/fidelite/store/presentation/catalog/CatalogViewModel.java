/*
 * Loads a store's catalogs through GetCatalogUseCase and publishes the outcome on separate
 * LiveData streams: the non-empty list, an empty-result flag, an error flag and a loading flag.
 * getCatalog keeps a single subscription in catalogDisposable and disposes any earlier one before
 * starting another, as onCleared also does, so only the latest request can post results.
 * showCatalog forwards a chosen catalog id to a CatalogNavigator that is resolved from the Koin
 * root scope on first use.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.store.usecase.GetCatalogUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * ViewModel for the list of catalogs of a store. It loads the catalogs of the selected store
 * with {@link GetCatalogUseCase} and exposes them for display.
 */
public final class CatalogViewModel extends ViewModel implements KoinComponent {

    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), "showCatalogInterface", "getShowCatalogInterface()Lcom/valtavik/fidelite/store/presentation/catalog/ShowCatalogInterface;"))};
    private final GetCatalogUseCase catalogUseCase;
    /**
     * Subscription of the current load; null until getCatalog first runs.
     */
    private Disposable catalogDisposable;
    private final Lazy showCatalogInterfaceLazy;

    @SuppressLint("CheckResult")
    public final void getCatalog(Context context, String storeId) {
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        // Cancelling the previous request keeps a slower earlier load from overwriting the results
        // for a newer store id.
        if (this.catalogDisposable != null) this.catalogDisposable.dispose();
        this.catalogDisposable = this.catalogUseCase
                .execute(new GetCatalogUseCase.Param(null, storeId, context, 1, null))
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        getLoading().setValue(false);
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object t) {
                        handleCatalog((List) t);
                    }

                    public final void handleCatalog(List<GetCatalogUseCase.CatalogViewObject> it) {
                        // An empty list raises noCatalog instead of posting to catalogLoaded, so
                        // observers of the list never receive an empty one. For example, a store
                        // with zero catalogs sets noCatalog to true and leaves catalogLoaded
                        // unchanged.
                        if(it.isEmpty())
                            getNoCatalog().setValue(true);
                        else
                            getCatalogLoaded().setValue(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // Any failure from the use case only sets the error flag; the throwable
                        // itself is not kept.
                        getCatalogError().setValue(true);
                    }
                });
    }

    public final MutableLiveData<List<GetCatalogUseCase.CatalogViewObject>> getCatalogLoaded() {
        return this.catalogLoaded;
    }

    private final MutableLiveData<List<GetCatalogUseCase.CatalogViewObject>> catalogLoaded = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getCatalogError() {
        return this.catalogError;
    }

    private final MutableLiveData<Boolean> catalogError = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getNoCatalog() {
        return this.noCatalog;
    }

    private final MutableLiveData<Boolean> noCatalog = new MutableLiveData<>();

    public final MediatorLiveData<Boolean> getLoading() {
        return this.loading;
    }

    private final MediatorLiveData<Boolean> loading = new MediatorLiveData<>();

    /**
     * Gets an instance of {@link CatalogNavigator}.
     */
    private final CatalogNavigator getShowCatalogInterface() {
        Lazy lazy = this.showCatalogInterfaceLazy;
        KProperty property = delegatedProperties[0];
        return (CatalogNavigator)lazy.getValue();
    }

    /**
     * Show a catalog.
     *
     * @param id Id of the catalog which should be displayed.
     */
    public final void showCatalog(Activity activity, String id) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Reading the navigator here triggers the Koin lookup, which happens on the first call
        // only.
        this.getShowCatalogInterface().shareCatalog(activity, id);
    }

    @Override
    protected void onCleared() {
        // Stops a pending load when the view model is destroyed so that it no longer posts to its
        // LiveData.
        if (this.catalogDisposable != null) this.catalogDisposable.dispose();
        super.onCleared();
    }

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default Koin lookup.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public CatalogViewModel(GetCatalogUseCase getCatalogUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getCatalogUseCase, "getCatalogUseCase");
        this.catalogUseCase = getCatalogUseCase;
        // Only the scope is fetched here; the Lazy creates the navigator later, on the first
        // showCatalog call.
        final Scope scope = this.getKoin().getRootScope();
        this.showCatalogInterfaceLazy = LazyKt.lazy(new CatalogNavigatorInitializer(scope, null, null));
    }
}
