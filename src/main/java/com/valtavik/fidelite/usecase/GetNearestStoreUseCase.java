/*
 * Builds the list of stores in order of distance from the device. createObservable checks the
 * input and the fine-location permission first, then zips the repository's store list with the
 * last known location. nearestFirst sorts a copy of the stores by the distance that distanceTo
 * gives, then hands the sorted list to StoreListMapper. If either Single fails, the zip fails with
 * that error and no sorting runs.
 */
package com.valtavik.fidelite.usecase;

import android.content.Context;
import android.location.Location;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.format.LocationUtils;
import com.valtavik.fidelite.repository.StoreRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * The stores, nearest first, from the user's last known location. Callers keep the ones they need
 * (for example those with scan express). Without the location permission it fails with a
 * SecurityException and asks nothing.
 */
public final class GetNearestStoreUseCase extends ObservableUseCase<GetNearestStoreUseCase.Param, List<StoreViewObject>> {

    private final StoreRepository storeRepository;
    private final GetLastKnownLocationUseCase getLastKnownLocationUseCase;

    public GetNearestStoreUseCase(StoreRepository storeRepository, GetLastKnownLocationUseCase getLastKnownLocationUseCase,
                                  Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
        this.getLastKnownLocationUseCase = getLastKnownLocationUseCase;
    }

    @Override
    public Observable<List<StoreViewObject>> createObservable(Param input) {
        // The null check comes first, so a null Param ends in the error Observable instead of a
        // NullPointerException from getContext; no repository or location call is made in that
        // case.
        if (input == null || !LocationUtils.Companion.hasFineLocationPermission(input.getContext())) {
            return Observable.error(new SecurityException("The location permission is not granted"));
        }
        // zip subscribes to both Singles and calls nearestFirst once both have succeeded;
        // toObservable then emits that one list and completes.
        return Single.zip(storeRepository.getStores(null, null),
                getLastKnownLocationUseCase.execute(new GetLastKnownLocationUseCase.Param()),
                GetNearestStoreUseCase::nearestFirst)
                .toObservable();
    }

    /**
     * The sort works on a new ArrayList, so the list from the repository keeps its order;
     * Collections.sort is stable, so stores at equal distance stay in repository order.
     */
    private static List<StoreViewObject> nearestFirst(List<Store> stores, final Location location) {
        List<Store> sorted = new ArrayList<>(stores);
        Collections.sort(sorted, new Comparator<Store>() {
            @Override
            public int compare(Store first, Store second) {
                // Each comparison measures both stores again; for example, stores at 1200 m and
                // 350 m compare as positive, so the 350 m store comes first.
                return Float.compare(distanceTo(first, location), distanceTo(second, location));
            }
        });
        return StoreListMapper.INSTANCE.apply(sorted);
    }

    /**
     * The distance in metres from the location to the store.
     */
    private static float distanceTo(Store store, Location location) {
        // distanceBetween writes the distance into element 0 and, for longer arrays, bearings
        // after it; one element is enough because only the distance is read.
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), store.getLat(), store.getLon(), results);
        return results[0];
    }

    /**
     * Carries only the Context that the permission check needs.
     */
    public static final class Param {
        private final Context context;

        public Param(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
