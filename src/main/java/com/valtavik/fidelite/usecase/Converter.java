package com.valtavik.fidelite.usecase;

/**
 * Generic type with no methods of its own.
 */
public abstract interface Converter<I, T> {
}
