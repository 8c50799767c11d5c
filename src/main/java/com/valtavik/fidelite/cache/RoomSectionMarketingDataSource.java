/*
 * Persists section marketing items through a Room DAO and wraps each write in a Completable, so
 * the DAO calls run only when the caller subscribes. Removal picks its DAO call from the
 * specification's subclass. Adding converts domain items to entities before one bulk insert.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingEntity;
import com.valtavik.fidelite.domain.model.SectionMarketing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;

/**
 * Room Implementation of DataSource for Section Marketing entities
 */
public final class RoomSectionMarketingDataSource implements SectionMarketingDataSource {
    private final SectionMarketingDao sectionMarketingDao;

    public RoomSectionMarketingDataSource(SectionMarketingDao sectionMarketingDao) {
        this.sectionMarketingDao = sectionMarketingDao;
    }


    @Override
    public Completable remove(final SectionMarketingSpec specification) {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                SectionMarketingSpec spec = specification;
                // A code spec deletes that code and the all spec clears the table. Any other spec
                // does nothing and the Completable still completes normally.
                if (spec instanceof SectionMarketingSpec.SectionMarketingByCodeSpec) {
                    sectionMarketingDao.deleteByCode(((SectionMarketingSpec.SectionMarketingByCodeSpec) specification).getId());
                } else if (spec instanceof SectionMarketingSpec.SectionMarketingAllSpec) {
                    sectionMarketingDao.deleteAll();
                }
            }
        });
        return completable;
    }

    @Override
    public Completable add(final Iterable<SectionMarketing> items) {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                SectionMarketingDao dao = sectionMarketingDao;
                Iterable<SectionMarketing> iterable = items;
                // The list is sized from the iterable when it is a collection and starts at 10
                // otherwise; for example, a list of 3 items allocates 3 slots.
                List<SectionMarketingEntity> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<SectionMarketing> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    collection.add(toEntity(iterator.next()));
                }
                // All converted items reach the DAO in a single insertAll call.
                dao.insertAll(collection);
            }
        });
        return completable;
    }

    private SectionMarketingEntity toEntity(SectionMarketing marketing) {
        // Only the code, categories and title are copied into the entity.
        return new SectionMarketingEntity(marketing.getCode(), marketing.getCategories(), marketing.getTitle());
    }
}
