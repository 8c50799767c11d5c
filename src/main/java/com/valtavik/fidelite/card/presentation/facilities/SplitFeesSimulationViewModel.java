/*
 * Contract shared by the split simulation screen and its implementation: an amount input store and
 * a LiveData of State. State has exactly four kinds, and only Available carries a computed result.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;

/**
 * Simulates paying in four times: the amount input and the result as a LiveData of State.
 */
public abstract class SplitFeesSimulationViewModel extends ViewModel {

    /**
     * Store bound to the amount field. Its valid value is the text the simulation reads.
     */
    public abstract ValueStore<String, ValueState<String>> getInputAmountVM();

    /**
     * Emits null until a valid amount is typed, then one State per recomputation.
     */
    public abstract LiveData<State> getState();

    /** The result of a simulation; only Available carries the four payments and the fees. */
    public static abstract class State {
        /**
         * Kept as a float for display; the cent arithmetic is done by the implementation before a
         * State is built.
         */
        private final float amount;

        /**
         * Private, so only the four nested classes can extend State, and observers can tell the
         * kinds apart with instanceof alone.
         */
        private State(float amount) {
            this.amount = amount;
        }

        /** The amount simulated, in euros. */
        public final float getAmount() {
            return amount;
        }

        /**
         * In SplitFeesSimulationViewModelImpl, the three later payments are equal quarters and
         * amountNow adds the leftover cents and the fees.
         */
        public static final class Available extends State {
            private final float amountNow;
            private final float amountOneMonthLater;
            private final float amountTwoMonthsLater;
            private final float amountThreeMonthsLater;
            private final float fees;

            /**
             * All values are in euros. For 100.01 € at 2 %, the implementation passes 100.01,
             * 27.01, 25.00, 25.00, 25.00 and 2.00.
             */
            public Available(float amount, float amountNow, float amountOneMonthLater, float amountTwoMonthsLater,
                             float amountThreeMonthsLater, float fees) {
                super(amount);
                this.amountNow = amountNow;
                this.amountOneMonthLater = amountOneMonthLater;
                this.amountTwoMonthsLater = amountTwoMonthsLater;
                this.amountThreeMonthsLater = amountThreeMonthsLater;
                this.fees = fees;
            }

            public final float getAmountNow() {
                return amountNow;
            }

            public final float getAmountOneMonthLater() {
                return amountOneMonthLater;
            }

            public final float getAmountTwoMonthsLater() {
                return amountTwoMonthsLater;
            }

            public final float getAmountThreeMonthsLater() {
                return amountThreeMonthsLater;
            }

            public final float getFees() {
                return fees;
            }
        }

        /**
         * Built by the implementation when the amount is below the configured minimum.
         */
        public static final class NotEnough extends State {
            public NotEnough(float amount) {
                super(amount);
            }
        }

        /**
         * Built by the implementation when the amount is above the configured maximum.
         */
        public static final class TooMuch extends State {
            public TooMuch(float amount) {
                super(amount);
            }
        }

        /** The payment in four times is not available to the user now. */
        public static final class CeilReached extends State {
            public CeilReached(float amount) {
                super(amount);
            }
        }
    }
}
