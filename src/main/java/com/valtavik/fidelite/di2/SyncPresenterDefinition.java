/*
 * Builds a LinkCardUsecase from four Koin lookups: the UserRepository and ErrorManager found by
 * type alone, plus two Schedulers that share one type and are told apart by name.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.repository.UserRepository;
import com.valtavik.fidelite.usecase.LinkCardUsecase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class SyncPresenterDefinition extends Lambda<LinkCardUsecase> implements Function2<Scope, DefinitionParameters, LinkCardUsecase> {
    public static final SyncPresenterDefinition INSTANCE = new SyncPresenterDefinition();

    SyncPresenterDefinition() {
        super(2);
    }

    @Override
    public final LinkCardUsecase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The arguments go in this fixed order: repository, error manager, the Worker scheduler,
        // then the UI scheduler. The two schedulers share one type, so swapping them would still
        // compile. Every dependency must be bound in Koin, or resolution fails before the use case
        // exists.
        return new LinkCardUsecase((UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ErrorManager) receiver.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("Worker"), null), (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("UI"), null));
    }
}
