/*
 * Adds a store to favorites through StoreRepository and converts each emitted Store to a
 * StoreViewObject with StoreViewObjectMapper. For each emitted item it also clears the
 * PromoRepository cache. The worker and ui schedulers are handed to ObservableUseCase. A null
 * Param or null store gives an empty Observable, so subscribers see completion with no item and
 * the repository is not called. Param wraps the store and defines equality by it alone.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class AddFavoriteStoreUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<com.valtavik.fidelite.usecase.AddFavoriteStoreUseCase.Param, com.valtavik.fidelite.domain.model.StoreViewObject> {
    private final com.valtavik.fidelite.repository.StoreRepository storeRepository;
    private final com.valtavik.fidelite.repository.PromoRepository promoRepository;
    
    public AddFavoriteStoreUseCase(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.StoreRepository storeRepository, @org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.PromoRepository promoRepository, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler worker, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
        this.promoRepository = promoRepository;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Observable<com.valtavik.fidelite.domain.model.StoreViewObject> createObservable(@org.jetbrains.annotations.Nullable
    com.valtavik.fidelite.usecase.AddFavoriteStoreUseCase.Param input) {
        // A null input or null store falls through to the empty Observable below, not to an error.
        if (input != null) {
            Store store = input.getStore();
            if (store != null) {
                // Cached promos are dropped once the favorite store has changed
                Observable<StoreViewObject> observable = storeRepository.addFavoriteStore(store)
                        .map(StoreViewObjectMapper.INSTANCE)
                        .doOnNext(new Consumer<StoreViewObject>() {
                            @Override
                            public final void accept(StoreViewObject storeViewObject) {
                                // Runs after mapping, once per emitted store and only on success.
                                // An error from addFavoriteStore or from the mapper skips it, so
                                // clear is not called.
                                promoRepository.clear();
                            }
                        });
                if (observable != null) {
                    return observable;
                }
            }
        }
        // Completes at once without emitting, so callers get neither a StoreViewObject nor an
        // error.
        Observable<StoreViewObject> empty = Observable.empty();
        return empty;
    }
    
    /**
     * Input for createObservable. The store is annotated non-null, yet createObservable still
     * checks it.
     */
    public static final class Param {
        @org.jetbrains.annotations.NotNull
        private final com.valtavik.fidelite.data.model.response.Store store;
        
        public Param(@org.jetbrains.annotations.NotNull
        com.valtavik.fidelite.data.model.response.Store store) {
            super();
            this.store = store;
        }
        
        @org.jetbrains.annotations.NotNull
        public final com.valtavik.fidelite.data.model.response.Store getStore() {
            return store;
        }
        
        /**
         * Equal when the other object is a Param whose store matches by Objects.equals, and the
         * same instance returns true straight away.
         */
        @java.lang.Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param) o;
                    if (java.util.Objects.equals(store, other.store)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        /**
         * Matches equals by using the store's hash, or 0 for a null store.
         */
        @java.lang.Override
        public int hashCode() {
            Store store = this.store;
            return store != null ? store.hashCode() : 0;
        }
        
        @java.lang.Override
        public String toString() {
            return "Param(store=" + store + ")";
        }
    }
}
