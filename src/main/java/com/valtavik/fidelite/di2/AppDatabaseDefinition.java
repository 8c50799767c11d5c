/*
 * Koin definition that builds the main Room database in the file database.db, using the Context
 * taken from the same Koin scope. DatabaseModule registers it as a single, so this builder runs
 * only on the first request and every later lookup shares that instance.
 */
package com.valtavik.fidelite.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valtavik.fidelite.data.room.Database;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the main Room database, kept in a file separate from StoreDatabase. All six DAOs bound
 * after it in DatabaseModule come from this single.
 */
final class AppDatabaseDefinition extends Lambda<Database> implements Function2<Scope, DefinitionParameters, Database> {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    AppDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Database invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        RoomDatabase.Builder<Database> databaseBuilder = Room.databaseBuilder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), Database.class, "database.db");
        // When no migration path links the stored schema version to the current one, Room drops
        // and recreates the tables instead of failing, so data in database.db is lost on such an
        // upgrade.
        databaseBuilder.fallbackToDestructiveMigration();
        return databaseBuilder.build();
    }
}
