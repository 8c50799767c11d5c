package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.repository.SyncStatusController;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.usecase.DisconnectUseCase;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import f.c.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SpecificInteractorFactory extends Lambda<DisconnectUseCase> implements Function2<j.b.b.m.a_2, j.b.b.j.a_2, DisconnectUseCase> {
    public static final SpecificInteractorFactory INSTANCE = new SpecificInteractorFactory();

    SpecificInteractorFactory() {
        super(2);
    }

    /**
     * Looks up every dependency each time it is called, because the definition using it is a
     * Factory.
     */
    @Override
    public final DisconnectUseCase invoke(j.b.b.m.a_2 scope, j.b.b.j.a_2 parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        TokenStorage tokenStorage = (TokenStorage) scope.a(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
        Database database = (Database) scope.a(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        // Database is looked up once per constructor slot. Whether both slots get the same object
        // depends on how Database is registered.
        Database database2 = (Database) scope.a(Reflection.getOrCreateKotlinClass(Database.class), null, null);
        // Argument order follows the constructor: the "Worker" scheduler comes before the "UI"
        // one. Swapping the qualifiers would hand each slot the other scheduler.
        return new DisconnectUseCase(tokenStorage, database, database2, (SyncStatusController) scope.a(Reflection.getOrCreateKotlinClass(SyncStatusController.class), null, null), (ConnexionApplicativeModel) scope.a(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null), (v) scope.a(Reflection.getOrCreateKotlinClass(v.class), j.b.b.k.b_2.a("Worker"), null), (v) scope.a(Reflection.getOrCreateKotlinClass(v.class), j.b.b.k.b_2.a("UI"), null));
    }
}
