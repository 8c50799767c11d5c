/*
 * Abstract ViewModel for a deferred-fee simulation screen. It exposes the entered amount as a
 * String value store, a day selector over dated facility states, and an observable simulation
 * result. Each result is one of four outcomes, and every outcome carries the simulated amount and
 * the deferred date as text. Three outcomes also carry a fee, while CeilReached carries none.
 */
package com.valtavik.fidelite.card.presentation.facilities;

public abstract class DeferredFeesSimulationViewModel extends androidx.lifecycle.ViewModel {
    
    public DeferredFeesSimulationViewModel() {
        super();
    }
    
    public abstract com.valtavik.fidelite.card.presentation.binding.ValueStore<java.lang.String, com.valtavik.fidelite.card.presentation.binding.ValueState<java.lang.String>> getInputAmountVM();
    
    public abstract com.valtavik.fidelite.card.presentation.facilities.SelectDayVM<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState> getSelectDayVM();
    
    public abstract androidx.lifecycle.LiveData<com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel.State> getState();
    
    /**
     * Closed set of results: the private constructor means only code inside
     * DeferredFeesSimulationViewModel can extend it, so observers can branch over Available,
     * NotEnough, TooMuch and CeilReached without expecting other subclasses.
     */
    public static abstract class State {
        private final long amount;
        private final java.lang.String deferredDate;
        
        private State(long amount, java.lang.String deferredDate) {
            super();
            this.amount = amount;
            this.deferredDate = deferredDate;
        }
        
        public final long getAmount() {
            return amount;
        }
        
        public final java.lang.String getDeferredDate() {
            return deferredDate;
        }
        
        public static final class Available extends com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel.State {
            /**
             * Boxed Float, so the fee may be null and consumers must check it before unboxing.
             */
            private final java.lang.Float fee;
            
            public Available(long amount, java.lang.String deferredDate, java.lang.Float fee) {
                super(amount, deferredDate);
                this.fee = fee;
            }
            
            public final java.lang.Float getFee() {
                return fee;
            }
        }
        
        public static final class NotEnough extends com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel.State {
            /**
             * Same nullable boxed fee as Available.
             */
            private final java.lang.Float fee;
            
            public NotEnough(long amount, java.lang.String deferredDate, java.lang.Float fee) {
                super(amount, deferredDate);
                this.fee = fee;
            }
            
            public final java.lang.Float getFee() {
                return fee;
            }
        }
        
        public static final class TooMuch extends com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel.State {
            /**
             * Same nullable boxed fee as Available.
             */
            private final java.lang.Float fee;
            
            public TooMuch(long amount, java.lang.String deferredDate, java.lang.Float fee) {
                super(amount, deferredDate);
                this.fee = fee;
            }
            
            public final java.lang.Float getFee() {
                return fee;
            }
        }
        
        /**
         * Only outcome without a fee field, so a screen showing it has just the amount and date to
         * display.
         */
        public static final class CeilReached extends com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel.State {
            
            public CeilReached(long amount, java.lang.String deferredDate) {
                super(amount, deferredDate);
            }
        }
    }
}
