/*
 * Assembles an UpdateCartArticlesUseCase from five dependencies pulled out of the Koin scope: the
 * user session, the ScanExpressRepository, a TicketMapper and two schedulers.
 * PresenterModuleDefinition registers it with Kind.Factory, so every request builds a new use
 * case, while the repository it receives is the Single built by ScanExpressRepositoryProvider and
 * the mapper is a fresh ArticleTicketMapper.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.scanexpress.mapper.TicketMapper;
import com.valtavik.fidelite.network.usecase.UpdateCartArticlesUseCase;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class PresenterProvider extends Lambda<UpdateCartArticlesUseCase> implements Function2<Scope, DefinitionParameters, UpdateCartArticlesUseCase> {
    public static final PresenterProvider INSTANCE = new PresenterProvider();

    PresenterProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UpdateCartArticlesUseCase invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        UserSessionModel userSessionModel = (UserSessionModel) receiver.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
        ScanExpressRepository scanExpressRepository = (ScanExpressRepository) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressRepository.class), null, null);
        TicketMapper ticketMapper = (TicketMapper) receiver.get(Reflection.getOrCreateKotlinClass(TicketMapper.class), null, null);
        // Both schedulers share the Scheduler class, so only the string qualifiers "Worker" and
        // "UI" tell the two lookups apart; each name must match a named definition.
        StringQualifier qualifier = QualifierKt.named("Worker");
        Scheduler scheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), qualifier, null);
        StringQualifier qualifier2 = QualifierKt.named("UI");
        Scheduler scheduler2 = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), qualifier2, null);
        // Arguments are positional: the Worker scheduler goes fourth and the UI scheduler fifth,
        // so swapping them would hand the use case each other's scheduler.
        return new UpdateCartArticlesUseCase(userSessionModel, scanExpressRepository, ticketMapper, scheduler, scheduler2);
    }
}
