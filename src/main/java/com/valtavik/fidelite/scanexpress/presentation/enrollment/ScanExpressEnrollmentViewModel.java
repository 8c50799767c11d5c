/*
 * Backs the scan-express enrollment screen by loading nearby stores that offer scan express,
 * together with the last known location, and by gating authentication on connectivity. Results
 * reach the screen only through LiveData fields set with postValue, so observers get them on the
 * main thread whatever thread did the work. Store loading chains the store use case, the
 * availability filter, a location lookup and a pairing mapper into one subscription held in a
 * CompositeDisposable, which onCleared empties. When offline, both public actions skip their work
 * and post a connection error message instead.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.usecase.GetLastKnownLocationUseCase;
import com.valtavik.fidelite.usecase.GetNearestStoreUseCase;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class ScanExpressEnrollmentViewModel
        extends ViewModel {
    private final Context context;
    private final ErrorManager errorManager;
    /**
     * Receives display-ready error text, both from offline checks and from failures while loading
     * stores.
     */
    private final MutableLiveData<String> errorLiveData = new MutableLiveData();
    private final GetLastKnownLocationUseCase getLastKnownLocationUseCase;
    private final GetNearestStoreUseCase getNearestStoreUseCase;
    /**
     * Holds the filtered stores paired with the location that was found when they were loaded.
     */
    private final MutableLiveData<Pair<List<StoreViewObject>, Location>> nearestStoresLiveData = new MutableLiveData();
    private final NetworkManager netWorkManager;
    /**
     * True while a store load runs, and false once it has delivered a result or an error.
     */
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData();
    /**
     * Set to the store passed to authenticateScanExpress when authentication goes ahead.
     */
    private final MutableLiveData<StoreViewObject> scanExpressAuthenticatedLiveData = new MutableLiveData();
    private final ScanExpressEnrollmentViewModelDelegate viewModelDelegate = new ScanExpressEnrollmentViewModelDelegate();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScanExpressEnrollmentViewModel(NetworkManager netWorkManager, GetNearestStoreUseCase getNearestStoreUseCase, GetLastKnownLocationUseCase getLastKnownLocationUseCase, Context context, ErrorManager errorManager) {
        this.netWorkManager = netWorkManager;
        this.getNearestStoreUseCase = getNearestStoreUseCase;
        this.getLastKnownLocationUseCase = getLastKnownLocationUseCase;
        this.context = context;
        this.errorManager = errorManager;
    }

    @SuppressLint("CheckResult")
    private final Single<Location> getCurrentLocation() {
        // The use case gets a null parameter and chooses the location source itself.
        return this.getLastKnownLocationUseCase.execute(null);
    }

    private final void manageNotConnectedStatus() {
        final ApiError.ConnectionError connectionError = ApiError.ConnectionError.INSTANCE;
        // Posts the text the error manager gives for the fixed connection error, not for any
        // thrown exception.
        this.errorLiveData.postValue(this.errorManager.getErrorMessageText(connectionError));
    }

    public final void authenticateScanExpress(StoreViewObject currentStore) {
        if (this.netWorkManager.isConnected()) {
            // The delegate returns false, so every connected call posts the store, while offline
            // calls post only the connection error.
            if (!this.viewModelDelegate.shouldSkipAuthentication()) {
                this.scanExpressAuthenticatedLiveData.postValue(currentStore);
            }
            return;
        }
        manageNotConnectedStatus();
    }

    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<Pair<List<StoreViewObject>, Location>> getNearestStoresLiveData() {
        return this.nearestStoresLiveData;
    }

    public final MutableLiveData<Boolean> getProgressLiveData() {
        return this.progressLiveData;
    }

    public final MutableLiveData<StoreViewObject> getScanExpressAuthenticatedLiveData() {
        return this.scanExpressAuthenticatedLiveData;
    }

    @SuppressLint({"CheckResult"})
    public final void loadNearestStoresAndLocation() {
        if (this.netWorkManager.isConnected()) {
            // Each list the store use case emits is reduced to scan-express stores and then paired
            // with the result of a fresh location lookup.
            this.disposables.add(this.getNearestStoreUseCase.execute(new GetNearestStoreUseCase.Param(this.context)).map(ScanExpressAvailableFilter.INSTANCE).flatMapSingle(new Function<List<StoreViewObject>, Single<Pair<List<StoreViewObject>, Location>>>()
            {
                @Override
                public final Single<Pair<List<StoreViewObject>, Location>> apply(List<StoreViewObject> storeViewObjectList)
                {
                    // Copies the filtered list into a new mutable list, so each pair carries its
                    // own list instance.
                    List<StoreViewObject> stores = CollectionsKt.toMutableList((Collection<StoreViewObject>) storeViewObjectList);
                    return ScanExpressEnrollmentViewModel.this.getCurrentLocation().map(new StoreLocationPairMapper(stores));
                }
            }).doOnSubscribe(new Consumer<Disposable>()
            {
                @Override
                public final void accept(Disposable disposable)
                {
                    // Progress turns on when the chain is subscribed.
                    ScanExpressEnrollmentViewModel.this.getProgressLiveData().postValue(Boolean.valueOf(true));
                }
            }).doAfterTerminate(new Action()
            {
                @Override
                public final void run()
                {
                    // Runs after the success or error consumer, so progress turns off whichever
                    // way the load ends.
                    ScanExpressEnrollmentViewModel.this.getProgressLiveData().postValue(Boolean.valueOf(false));
                }
            }).subscribe(new Consumer<Pair<List<StoreViewObject>, Location>>()
            {
                @Override
                public final void accept(Pair<List<StoreViewObject>, Location> storesAndLocation)
                {
                    ScanExpressEnrollmentViewModel.this.getNearestStoresLiveData().postValue(storesAndLocation);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public final void accept(Throwable throwable)
                {
                    MutableLiveData<String> liveData = ScanExpressEnrollmentViewModel.this.getErrorLiveData();
                    ErrorManager manager = ScanExpressEnrollmentViewModel.this.errorManager;
                    // Any failure in the chain, including one in the location lookup, becomes
                    // message text here instead of being rethrown.
                    liveData.postValue(manager.getErrorMessage(throwable));
                }
            }));
            return;
        }
        manageNotConnectedStatus();
    }

    @Override
    protected void onCleared() {
        // clear disposes the pending loads and leaves the container usable.
        this.disposables.clear();
        super.onCleared();
    }
}
