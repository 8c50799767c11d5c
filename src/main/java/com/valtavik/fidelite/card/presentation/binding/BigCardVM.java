package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b&\u0018\u00002\u00020\u0001:\u0001\bB\u0005\u00a2\u0006\u0002\u0010\u0002R\u0018\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\t", d2 = {"Lcom/valtavik/fidelite/card/presentation/components/BigCardVM;",
        "", "()V", "state", "Landroidx/lifecycle/LiveData;",
        "Lcom/valtavik/fidelite/card/presentation/components/BigCardVM$State;", "getState",
        "()Landroidx/lifecycle/LiveData;", "State", "card_sampleProdRelease"}, mv = {1, 1, 15})
public abstract class BigCardVM {

    public static final class State {

        private final String network;

        private final String truncatedNumber;

        private final String name;

        private final String month;

        private final String year;

        public State(String network, String truncatedNumber, String name, String month, String year) {
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(truncatedNumber, "truncatedNumber");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(month, "month");
            Intrinsics.checkNotNullParameter(year, "year");
            this.network = network;
            this.truncatedNumber = truncatedNumber;
            this.name = name;
            this.month = month;
            this.year = year;
        }

        public final String getMonth() {
            return this.month;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNetwork() {
            return this.network;
        }

        public final String getTruncatedNumber() {
            return this.truncatedNumber;
        }

        public final String getYear() {
            return this.year;
        }
    }

    public abstract LiveData<State> getState();
}
