/*
 * Turns any error from a Single of StoreViewObject into a successful Single carrying a placeholder
 * StoreViewObject built from null, false and zero arguments, so the subscriber gets a value
 * instead of an error.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.StoreViewObject;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class ErrorFallbackMapper<T, R> implements Function<Throwable, SingleSource<? extends StoreViewObject>> {

    /**
     * One shared instance is enough because the mapper keeps no state; GetFavoriteStoreUseCase
     * passes it to onErrorResumeNext.
     */
    public static final ErrorFallbackMapper FALLBACK = new ErrorFallbackMapper();

    ErrorFallbackMapper() {
        super();
    }

    @NotNull
    @Override
    public Single<StoreViewObject> apply(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.just(new StoreViewObject(null, false, false, null, 0, false));
    }
}
