/*
 * Gives Koin a SessionHolder built from the TokenStorage it resolves from the receiving scope.
 * Unlike the use case factories in this package, it resolves no Schedulers.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.usecase.SessionHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceWrapperFactory extends Lambda<SessionHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SessionHolder> {
  public static final ServiceWrapperFactory INSTANCE = new ServiceWrapperFactory();

  ServiceWrapperFactory() {
    super(2);
  }

  @Override
  public final SessionHolder invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // This is the only lookup; a missing TokenStorage definition fails the call before any
    // SessionHolder exists.
    TokenStorage tokenStorage = (TokenStorage) receiver.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
    return new SessionHolder(tokenStorage);
  }
}
