/*
 * Contract for the local store cache, which is queried and pruned through StoreSpec values: one
 * store by id, every store, or favorites only. Writes take a single store with a favorite flag or
 * whole batches.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.model.response.Store;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Local data source for stores, queried by {@link StoreSpec}.
 */
public interface StoreDataSource {

    void clear();

    /**
     * Results arrive as an Observable, so a single spec can match many stores.
     */
    Observable<Store> query(StoreSpec specification);

    void remove(StoreSpec specification);

    void addStore(Store store, boolean isFavorite);

    void addAll(Iterable<Store> items);

    /** Removes every store and adds these at once, so that a concurrent query never finds none. */
    void replaceAll(Iterable<Store> items);

    abstract class StoreSpec {
        /**
         * The private constructor lets only the classes nested here extend StoreSpec, which fixes
         * the query kinds to ById, AllStores and FavoriteStores.
         */
        private StoreSpec() {
        }

        public static final class ById extends StoreSpec {
            private final String id;

            public ById(String id) {
                super();
                Intrinsics.checkParameterIsNotNull(id, "id");
                this.id = id;
            }

            public final String getId() {
                return this.id;
            }

            /**
             * Two ById specs are equal when their ids match, so they compare by value and can
             * serve as map keys.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ById) {
                        ById byId = (ById) other;
                        if (Intrinsics.areEqual(this.id, byId.id)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String currentId = this.id;
                int hash;
                if (currentId != null) {
                    hash = currentId.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            @Override
            public String toString() {
                return "ByRef(id=" + this.id + ")";
            }
        }

        /**
         * AllStores and FavoriteStores carry no state and keep Object equality, so two separate
         * instances never compare equal; matching them needs an instanceof check rather than
         * equals.
         */
        public static final class AllStores extends StoreSpec {
            public AllStores() {
                super();
            }
        }

        public static final class FavoriteStores extends StoreSpec {
            public FavoriteStores() {
                super();
            }
        }
    }
}
