package com.valtavik.fidelite.scanexpress.data.datasource;

import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0001\rJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007H&J\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\u0006\u0010\n\u001a\u00020\u000bH&J\u0010\u0010\f\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000bH&\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource;",
        "", "add", "", "item", "Lcom/valtavik/fidelite/scanexpress/data/model/response/ClientModel;", "items", "",
        "query", "Lio/reactivex/Observable;", "specification",
        "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource$Spec;", "remove", "Spec",
        "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public interface ClientInfoDataSource {

    @Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource$Spec;",
            "", "()V", "All", "ByRef",
            "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource$Spec$ByRef;",
            "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource$Spec$All;",
            "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
    public static abstract class Spec {

        public static final class ByRef extends Spec {
            private final String id;

            public final String getId() {
                return id;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ByRef) {
                        ByRef other = (ByRef) o;
                        if (Intrinsics.areEqual(id, other.id)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String id = this.id;
                return id != null ? id.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ByRef(id=" + id + ")";
            }

            public ByRef(String id) {
                super(null);
                this.id = id;
            }
        }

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

    void add(ClientModel clientModel);

    Observable<ClientModel> query(Spec spec);

    void remove(Spec spec);
}
