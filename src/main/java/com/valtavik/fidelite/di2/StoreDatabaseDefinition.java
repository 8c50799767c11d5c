/*
 * Koin definition that builds the separate Room database in store_database.db, with the Context
 * taken from the scope. DatabaseModule registers it as a single, and StoreDaoDefinition is the
 * only shown reader of it.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valtavik.fidelite.data.room.StoreDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StoreDatabaseDefinition extends Lambda<StoreDatabase> implements Function2<Scope, DefinitionParameters, StoreDatabase> {
    public static final StoreDatabaseDefinition INSTANCE = new StoreDatabaseDefinition();

    StoreDatabaseDefinition() {
        super(2);
    }

    @Override
    public final StoreDatabase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The file name differs from the main database.db, so the two databases keep separate
        // schemas and version numbers.
        RoomDatabase.Builder<StoreDatabase> databaseBuilder = Room.databaseBuilder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), StoreDatabase.class, "store_database.db");
        // A schema version change with no migration path makes Room drop and recreate this file's
        // tables, losing the store data.
        databaseBuilder.fallbackToDestructiveMigration();
        return databaseBuilder.build();
    }
}
