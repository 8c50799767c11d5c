/*
 * Stores and reads burgers through a DAO, converting between the Burger domain model and
 * BurgerEntity rows in both directions. Adds and removals are wrapped in Completables whose DAO
 * work runs only on subscription, so nothing is written until a caller subscribes. Reads pick a
 * DAO query by the specification: ById maps one lookup, All loads the whole list and re-emits it
 * item by item, and any other spec yields an empty stream.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.room.burger.BurgerDao;
import com.valtavik.fidelite.data.room.burger.BurgerEntity;
import com.common.data.datasource.BurgerDataSource;
import com.common.domain.model.Burger;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RoomBurgerDataSource implements BurgerDataSource {
    /**
     * The DAO behind every read, insert and delete; it is set once in the constructor.
     */
    private final BurgerDao burgerDao;

    @Override
    public Completable add(final Iterable<Burger> items) {
        // The loop and insert run on each subscription rather than when add is called, and any
        // exception thrown there becomes the Completable's error.
        Completable completable = Completable.fromAction((Action)(new Action() {
            @Override
            public final void run() {
                // Presizes the list to the iterable's size when it is a collection, else to 10,
                // then converts each burger, so the whole batch reaches a single insertAll call.
                List<BurgerEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Burger burger : items) {
                    entities.add(RoomBurgerDataSource.this.toEntity(burger));
                }
                RoomBurgerDataSource.this.burgerDao.insertAll(entities);
            }
        }));
        return completable;
    }

    @Override
    public Completable remove(final BurgerDataSource.Spec specification) {
        Completable completable = Completable.fromAction((Action)(new Action() {
            @Override
            public final void run() {
                // Only ById and All are handled, so any other spec completes without deleting
                // anything.
                if (specification instanceof BurgerDataSource.Spec.ById) {
                    RoomBurgerDataSource.this.burgerDao.deleteByRef(((BurgerDataSource.Spec.ById)specification).getRef());
                } else if (specification instanceof BurgerDataSource.Spec.All) {
                    RoomBurgerDataSource.this.burgerDao.deleteAll();
                }

            }
        }));
        return completable;
    }

    @Override
    public Observable<Burger> query(BurgerDataSource.Spec specification) {
        Observable<Burger> observable;
        if (specification instanceof BurgerDataSource.Spec.ById) {
            // The DAO's single-entity lookup is converted to a Burger and then widened to an
            // Observable.
            observable = this.burgerDao.getBurger(((BurgerDataSource.Spec.ById)specification).getRef()).map(new Function<BurgerEntity, Burger>() {
                @Override
                public final Burger apply(BurgerEntity it) {
                    return RoomBurgerDataSource.this.toBurger(it);
                }
            }).toObservable();
            return observable;
        } else {
            if (specification instanceof BurgerDataSource.Spec.All) {
                // Loads the full list once, then emits its entities one at a time as Burgers.
                observable = this.burgerDao.getBurgers().flatMapObservable(new Function<List<BurgerEntity>, Observable<Burger>>() {
                    @Override
                    public final Observable<Burger> apply(List<BurgerEntity> it) {
                        // An empty table completes without emitting.
                        return it.isEmpty() ? Observable.<Burger>empty() : Observable.fromIterable(it).map(new Function<BurgerEntity, Burger>() {
                            @Override
                            public final Burger apply(BurgerEntity entity) {
                                return RoomBurgerDataSource.this.toBurger(entity);
                            }
                        });
                    }
                });
                return observable;
            } else {
                // Specs other than ById and All complete at once with no items.
                observable = Observable.empty();
                return observable;
            }
        }
    }

    /**
     * A missing ref is replaced by the literal "???", so the entity never gets a null ref and
     * every ref-less burger gets that same ref.
     */
    private final BurgerEntity toEntity(Burger burger) {
        String burgerRef = burger.getRef();
        String ref = burgerRef != null ? burgerRef : "???";
        return new BurgerEntity(ref, burger.getThumbnail(), burger.getPrice(), burger.getDescription(), burger.getTitle());
    }

    /**
     * Copies the five fields back as stored, so a burger saved without a ref comes back with ref
     * "???".
     */
    private final Burger toBurger(BurgerEntity entity) {
        return new Burger(entity.getRef(), entity.getThumbnail(), entity.getPrice(), entity.getDescription(), entity.getTitle());
    }

    public RoomBurgerDataSource(BurgerDao burgerDao) {
        this.burgerDao = burgerDao;
    }
}
