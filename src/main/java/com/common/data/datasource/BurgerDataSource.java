package com.common.data.datasource;

import com.common.domain.model.Burger;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Local store of burgers, read and removed by {@link Spec}.
 */
public interface BurgerDataSource {

    Completable add(Iterable<Burger> items);

    Completable remove(Spec specification);

    Observable<Burger> query(Spec specification);

    /**
     * Which burgers an operation applies to: one by its ref, or all of them.
     */
    abstract class Spec {
        private Spec() {
        }

        public static final class ById extends Spec {
            private final String ref;

            public ById(String ref) {
                this.ref = ref;
            }

            public String getRef() {
                return ref;
            }
        }

        public static final class All extends Spec {
            public All() {
            }
        }
    }
}
