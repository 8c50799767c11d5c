/*
 * Pairs a fixed store list, captured at construction, with each location it receives, building the
 * value the enrollment view model publishes.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment;

import android.location.Location;

import com.valtavik.fidelite.domain.model.StoreViewObject;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

final class StoreLocationPairMapper
        implements Function<Location, Pair<List<StoreViewObject>, Location>> {
    final List<StoreViewObject> $list;

    StoreLocationPairMapper(List<StoreViewObject> list) {
        this.$list = list;
    }

    @Override
    public final Pair<List<StoreViewObject>, Location> apply(Location location) {
        // The same list instance goes into every pair this mapper builds.
        return TuplesKt.to(this.$list, location);
    }
}
