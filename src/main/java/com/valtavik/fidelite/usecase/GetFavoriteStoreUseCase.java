/*
 * Loads the favorite store from the store repository, maps it to a StoreViewObject and swaps any
 * failure for a placeholder value, with threading added by BaseSingleUseCase.execute. Param
 * carries the RefreshStrategy handed to the repository; a null Param and the no-argument Param
 * both lead to a new DefaultRefresh.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.repository.DefaultRefresh;
import com.valtavik.fidelite.repository.RefreshStrategy;
import com.valtavik.fidelite.repository.StoreRepository;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Get the Details of the store selected as favorite
 */
public final class GetFavoriteStoreUseCase extends BaseSingleUseCase<GetFavoriteStoreUseCase.Param, StoreViewObject> {

    /* The repository to retrieve the stores */
    private final StoreRepository storeRepository;

    public GetFavoriteStoreUseCase(StoreRepository storeRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
    }

    @Override
    public Single<StoreViewObject> createObservable(Param input) {
        // The fallback sits after map, so a failure from the repository or from the mapper ends as
        // the placeholder StoreViewObject rather than an error.
        return storeRepository.getFavoriteStore(input != null ? input.getForceUpdate() : new DefaultRefresh())
                .map(StoreToViewObjectMapper.MAPPER)
                .onErrorResumeNext(ErrorFallbackMapper.FALLBACK);
    }

    public static final class Param {
        @NotNull
        private final RefreshStrategy forceUpdate;

        public Param() {
            // Mask 1 marks forceUpdate as omitted, so the three-argument constructor puts a
            // DefaultRefresh in its place.
            this(null, 1, null);
        }

        public Param(@NotNull RefreshStrategy forceUpdate) {
            Intrinsics.checkParameterIsNotNull(forceUpdate, "forceUpdate");
            this.forceUpdate = forceUpdate;
        }

        /**
         * With bit 1 of mask set, foo is ignored; for example mask 1 with foo null gives a
         * DefaultRefresh, while mask 0 passes foo on, and a null foo then fails the not-null
         * check.
         */
        public Param(RefreshStrategy foo, int mask, DefaultConstructorMarker self) {
            this((mask & 1) != 0 ? new DefaultRefresh() : foo);
        }

        @NotNull
        public final RefreshStrategy getForceUpdate() {
            return this.forceUpdate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Param)) {
                return false;
            }
            // Equality rests on forceUpdate alone, using the strategy's own equals.
            return Intrinsics.areEqual(forceUpdate, ((Param) o).forceUpdate);
        }

        @Override
        public int hashCode() {
            // Kept in step with equals: equal strategies give equal hash codes.
            return forceUpdate != null ? forceUpdate.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "Param(forceUpdate=" + forceUpdate + ")";
        }
    }
}
