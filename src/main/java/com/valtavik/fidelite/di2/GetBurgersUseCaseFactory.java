/*
 * Builds GetBurgersUseCase for the Koin container from a BurgerRepository, a CartRepository and
 * the "Worker" and "UI" Schedulers. Each is fetched from the receiving scope and passed to the
 * constructor in that order. Unlike the other repositories in this package, BurgerRepository comes
 * from com.core.domain.repository and is written with its full name.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.CartRepository;
import com.valtavik.fidelite.usecase.GetBurgersUseCase;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetBurgersUseCaseFactory extends Lambda<GetBurgersUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetBurgersUseCase> {
  public static final GetBurgersUseCaseFactory INSTANCE = new GetBurgersUseCaseFactory();

  GetBurgersUseCaseFactory() {
    super(2);
  }

  @Override
  public final GetBurgersUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Looked up by the class BurgerRepository rather than by a named repository type; the cast ties it
    // to that exact class.
    com.core.domain.repository.BurgerRepository burgerRepository = (com.core.domain.repository.BurgerRepository) receiver.get(Reflection.getOrCreateKotlinClass(com.core.domain.repository.BurgerRepository.class), null, null);
    // CartRepository is resolved without a qualifier, after the burger repository. A missing
    // definition for either one stops the build at that lookup.
    CartRepository cartRepository = (CartRepository) receiver.get(Reflection.getOrCreateKotlinClass(CartRepository.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The worker scheduler is the third argument and the UI scheduler the fourth.
    return new GetBurgersUseCase(burgerRepository, cartRepository, workerScheduler, uiScheduler);
  }
}
