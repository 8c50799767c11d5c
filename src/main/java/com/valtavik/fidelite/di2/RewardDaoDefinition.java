/*
 * Koin definition that returns the SectionMarketingDao of the shared main Database. DatabaseModule
 * registers it as a single under SectionMarketingDao, so every consumer receives the same DAO
 * instance.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class RewardDaoDefinition extends Lambda<SectionMarketingDao> implements Function2<Scope, DefinitionParameters, SectionMarketingDao> {
    public static final RewardDaoDefinition INSTANCE = new RewardDaoDefinition();

    RewardDaoDefinition() {
        super(2);
    }

    @Override
    public final SectionMarketingDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The definition parameters are checked for null here, but nothing in them is read.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Database is resolved lazily. It is built when the first of its six DAOs is requested.
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).sectionMarketingDao();
    }
}
