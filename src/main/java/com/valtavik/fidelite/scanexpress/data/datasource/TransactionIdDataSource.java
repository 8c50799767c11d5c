package com.valtavik.fidelite.scanexpress.data.datasource;

import io.reactivex.Maybe;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.UUID;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0001\u000bJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0016\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00072\u0006\u0010\b\u001a\u00020\tH&J\u0010\u0010\n\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\f", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressTransactionIdDataSource;",
        "", "add", "", "item", "Ljava/util/UUID;", "query", "Lio/reactivex/Maybe;", "specification",
        "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressTransactionIdDataSource$Spec;", "remove", "Spec",
        "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public interface TransactionIdDataSource {

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0001\u0004\u00a8\u0006\u0005", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressTransactionIdDataSource$Spec;",
            "", "()V", "All",
            "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressTransactionIdDataSource$Spec$All;",
            "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
    public static abstract class Spec {

        public static final class All extends Spec {
            public All() {
                super(null);
            }
        }

        private Spec() {
        }

        public Spec(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    void add(UUID uuid);

    Maybe<UUID> query(Spec spec);

    void remove(Spec spec);
}
