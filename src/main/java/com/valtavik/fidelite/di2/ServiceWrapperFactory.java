package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.usecase.SessionHolder;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

/**
 * No fields, so the shared INSTANCE serves every request; each call to a still builds a new
 * SessionHolder.
 */
final class ServiceWrapperFactory extends l_2<SessionHolder> implements p<j.b.b.m.a_2, j.b.b.j.a_2, SessionHolder> {
  public static final ServiceWrapperFactory INSTANCE = new ServiceWrapperFactory();

  ServiceWrapperFactory() {
    super(2);
  }

  @Override
  public final SessionHolder a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    TokenStorage tokenStorage = (TokenStorage) receiver.a(a0.a(TokenStorage.class), null, null);
    return new SessionHolder(tokenStorage);
  }
}
