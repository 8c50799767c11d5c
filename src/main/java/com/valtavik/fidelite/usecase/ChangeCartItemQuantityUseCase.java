/*
 * Changes a cart item's quantity by a delta through CartRepository.addToCart and returns the
 * Integer it emits. A null Param gives a Single that fails with IllegalArgumentException on
 * subscription, instead of throwing at call time. Param carries the item id and the delta, and its
 * equality covers both fields.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.Single;

public final class ChangeCartItemQuantityUseCase extends com.valtavik.fidelite.usecase.BaseSingleUseCase<com.valtavik.fidelite.usecase.ChangeCartItemQuantityUseCase.Param, java.lang.Integer> {
    private final com.valtavik.fidelite.repository.CartRepository cartRepository;
    
    public ChangeCartItemQuantityUseCase(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.CartRepository cartRepository, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler worker, @org.jetbrains.annotations.NotNull
    io.reactivex.Scheduler ui) {
        super(worker, ui);
        this.cartRepository = cartRepository;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Single<java.lang.Integer> createObservable(@org.jetbrains.annotations.Nullable
    com.valtavik.fidelite.usecase.ChangeCartItemQuantityUseCase.Param input) {
        // Returning Single.error keeps the failure inside the stream, so it reaches the
        // subscriber's error handler.
        if (input == null) {
            Single<Integer> error = Single.error(new IllegalArgumentException("Param cannot be null"));
            return error;
        }
        // The delta is passed as given, so Param("a", 2) calls addToCart("a", 2).
        return cartRepository.addToCart(input.getId(), input.getDeltaQuantity());
    }
    
    public static final class Param {
        private java.lang.String id;
        private int deltaQuantity;
        
        /**
         * Leaves id null and deltaQuantity 0.
         */
        public Param() {
        }
        
        public Param(java.lang.String id, int deltaQuantity) {
            this.id = id;
            this.deltaQuantity = deltaQuantity;
        }
        
        public final int getDeltaQuantity() {
            return deltaQuantity;
        }
        
        public final java.lang.String getId() {
            return id;
        }
        
        @java.lang.Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param) o;
                    if (java.util.Objects.equals(id, other.id) && deltaQuantity == other.deltaQuantity) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        /**
         * Combines the fields as idHash * 31 + delta, using 0 for a null id. A null id with delta
         * 3 gives 3.
         */
        @java.lang.Override
        public int hashCode() {
            String id = this.id;
            return (id != null ? id.hashCode() : 0) * 31 + deltaQuantity;
        }
        
        @java.lang.Override
        public String toString() {
            return "Param(id=" + id + ", deltaQuantity=" + deltaQuantity + ")";
        }
    }
}
