/*
 * Completes a SingleEmitter from inside a map step: each Location the mapped Single emits goes to
 * the emitter's onSuccess, and Unit is returned as the mapped value. GetLastKnownLocationUseCase
 * uses it to finish its outer Single with a freshly fetched location.
 */
package com.valtavik.fidelite.usecase;

import android.location.Location;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class LocationForwarder<T, R> implements Function<Location, Object> {
    final SingleEmitter emitter;

    LocationForwarder(SingleEmitter singleEmitter) {
        super();
        this.emitter = singleEmitter;
    }

    /**
     * Function that forwards the location to the emitter.
     *
     * @param updatedLocation - the updated location of user
     */
    public final void forwardLocation(@NotNull Location updatedLocation) {
        // A null location fails here and never reaches the emitter.
        Intrinsics.checkParameterIsNotNull(updatedLocation, "updatedLocation");
        this.emitter.onSuccess(updatedLocation);
    }

    @Override
    public Object apply(Location location) {
        forwardLocation(location);
        return Unit.INSTANCE;
    }
}
