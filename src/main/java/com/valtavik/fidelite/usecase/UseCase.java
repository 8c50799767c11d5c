package com.valtavik.fidelite.usecase;

public interface UseCase<I, T> {}
