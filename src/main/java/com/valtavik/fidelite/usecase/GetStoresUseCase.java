/*
 * Fetches stores from StoreRepository, optionally narrowed by filter and store-type lists, and
 * maps the returned Store list into StoreViewObjects through StoreListMapper before the Single
 * reaches the caller.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.repository.StoreRepository;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetStoresUseCase extends BaseSingleUseCase<GetStoresUseCase.GetStoresParam, List<StoreViewObject>> {
    private final StoreRepository storeRepository;

    /**
     * Either list may be null; both references are stored as given and later passed straight to
     * the repository.
     */
    public static final class GetStoresParam {
        private final List<String> filters;
        private final List<String> storeTypes;

        public GetStoresParam(List<String> filters, List<String> storeTypes) {
            this.filters = filters;
            this.storeTypes = storeTypes;
        }

        public final List<String> getFilters() {
            return this.filters;
        }

        public final List<String> getStoreTypes() {
            return this.storeTypes;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof GetStoresParam)) {
                    return false;
                }
                GetStoresParam getStoresParam = (GetStoresParam) other;
                if (!Intrinsics.areEqual(this.filters, getStoresParam.filters) || !Intrinsics.areEqual(this.storeTypes, getStoresParam.storeTypes)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<String> list = this.filters;
            // Computes 31 times the filters hash plus the storeTypes hash, with null counting as
            // 0; for example, filters null and storeTypes hashing to 5 give 0*31+5 = 5.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            List<String> list2 = this.storeTypes;
            return hashCode + (list2 != null ? list2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(filters=" + this.filters + ", storeTypes=" + this.storeTypes + ")";
        }
    }

    public GetStoresUseCase(StoreRepository storeRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(storeRepository, "storeRepository");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.storeRepository = storeRepository;
    }

    @Override
    public Single<List<StoreViewObject>> createObservable(GetStoresParam input) {
        // A null input sends null for both filters and storeTypes; the repository's list is then
        // converted element by element by the shared StoreListMapper instance.
        Single stores = this.storeRepository.getStores(input != null ? input.getFilters() : null, input != null ? input.getStoreTypes() : null).map(StoreListMapper.INSTANCE);
        // The Kotlin intrinsic throws if map yielded null, before anything is returned.
        Intrinsics.checkExpressionValueIsNotNull((Object) stores, "storeRepository.getStore\u2026  }\n                    }");
        return stores;
    }
}
