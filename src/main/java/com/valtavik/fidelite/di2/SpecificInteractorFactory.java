/*
 * Koin factory lambda behind the DisconnectUseCase binding. Each call resolves token storage, the
 * Room database, the sync controller, the connection model and two named schedulers, then passes
 * them to a new DisconnectUseCase in constructor order. CoreSingletonsModule and SchedulerModule
 * register the storage, sync and scheduler types it asks for.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SpecificInteractorFactory extends Lambda<DisconnectUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DisconnectUseCase> {
    public static final SpecificInteractorFactory INSTANCE = new SpecificInteractorFactory();

    SpecificInteractorFactory() {
        super(2);
    }

    @Override
    public final DisconnectUseCase invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // TokenStorage is resolved by type alone. CoreSingletonsModule binds it as a Single, so
        // each use case gets the shared instance.
        TokenStorage tokenStorage = (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
        Database database = (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        Database database2 = (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        // The last two arguments are chosen by name. "Worker" resolves Schedulers.io() and "UI"
        // the main-thread scheduler, and the worker scheduler comes first. Swapping the names
        // would swap the threads the use case is given.
        return new DisconnectUseCase(tokenStorage, database, database2, (SyncStatusController) scope.get(Reflection.getOrCreateKotlinClass(SyncStatusController.class), null, null), (ConnexionApplicativeModel) scope.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("Worker"), null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), org.koin.core.qualifier.QualifierKt.named("UI"), null));
    }
}
