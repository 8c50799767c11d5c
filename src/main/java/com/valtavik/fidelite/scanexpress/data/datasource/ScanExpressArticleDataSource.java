package com.valtavik.fidelite.scanexpress.data.datasource;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u001c\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0001\rJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007H&J\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\u0006\u0010\n\u001a\u00020\u000bH&J\u0010\u0010\f\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000bH&¨\u0006\u000e"}, d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource;", "", "add", "", "item", "Lcom/valtavik/fidelite/scanexpress/data/model/ScanExpressCart;", "items", "", "query", "Lio/reactivex/Observable;", "specification", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource$Spec;", "remove", "Spec", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public interface ScanExpressArticleDataSource {

    @Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002¢\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006¨\u0006\u0007"}, d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource$Spec;", "", "()V", "All", "ByRef", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource$Spec$ByRef;", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource$Spec$All;", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
    public static abstract class Spec {

        public static final class All extends Spec {
            public All() {
                super(null);
            }
        }

        public static final class ByRef extends Spec {
            private final String id;

            public ByRef(String id) {
                super(null);
                this.id = id;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ByRef) && Intrinsics.areEqual((Object) this.id, (Object) ((ByRef) obj).id);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.id;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "ByRef(id=" + this.id + ")";
            }

            public final String getId() {
                return this.id;
            }
        }

        private Spec() {
        }

        public Spec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    void add(ScanExpressCart scanExpressCart);

    void remove(Spec spec);

    Observable<ScanExpressCart> query(Spec spec);
}
