/*
 * Opens the Room database behind every DAO provider here. DatabaseModuleDefinition registers it as
 * a Single, so the builder runs once on first request, and ExpressDaoProvider, ProductDaoProvider,
 * CartDaoProvider and PriceDaoProvider all call into that one instance.
 */
package com.valtavik.fidelite.di3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ScanExpressDatabaseProvider extends Lambda<ScanExpressDatabase> implements Function2<Scope, DefinitionParameters, ScanExpressDatabase> {
    public static final ScanExpressDatabaseProvider INSTANCE = new ScanExpressDatabaseProvider();

    ScanExpressDatabaseProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanExpressDatabase invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The file name is fixed, so the same on-disk database is reopened each time the instance
        // is built.
        RoomDatabase.Builder<ScanExpressDatabase> builderDatabaseBuilder = Room.databaseBuilder(context, ScanExpressDatabase.class, "scan_express_database.db");
        // When no migration path matches the stored schema version, Room drops and recreates the
        // tables, discarding saved rows instead of failing to open.
        builderDatabaseBuilder.fallbackToDestructiveMigration();
        RoomDatabase roomDatabaseBuild = builderDatabaseBuilder.build();
        return (ScanExpressDatabase) roomDatabaseBuild;
    }
}
