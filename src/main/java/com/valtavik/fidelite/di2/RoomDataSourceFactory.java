/*
 * Koin definition function for the SectionMarketingDataSource: when the scope resolves this
 * single, invoke looks up the SectionMarketingDao in that same scope and wraps it in a
 * RoomSectionMarketingDataSource. The lambda holds no state, so one shared INSTANCE serves every
 * definition that uses it.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.RoomSectionMarketingDataSource;
import com.valtavik.fidelite.cache.SectionMarketingDataSource;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SectionMarketingDataSource single over SectionMarketingDao, which DatabaseModule
 * binds.
 */
final class RoomDataSourceFactory extends Lambda<SectionMarketingDataSource> implements Function2<Scope, DefinitionParameters, SectionMarketingDataSource> {
    public static final RoomDataSourceFactory INSTANCE = new RoomDataSourceFactory();

    RoomDataSourceFactory() {
        // Arity 2 matches Function2: the Koin scope as receiver and the definition parameters.
        super(2);
    }

    @Override
    public final SectionMarketingDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The DAO is resolved with no qualifier and no parameters; the definition parameters are
        // only null-checked, never read. If the scope cannot resolve a SectionMarketingDao, get
        // throws and no data source is built.
        return new RoomSectionMarketingDataSource((SectionMarketingDao) receiver.get(Reflection.getOrCreateKotlinClass(SectionMarketingDao.class), null, null));
    }
}
