package com.valtavik.fidelite.scanexpress.data.datasource;

import android.annotation.SuppressLint;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItemViewObject;
import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;
import com.valtavik.fidelite.scanexpress.data.model.response.VindemiaPrices;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u001c\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0017J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0016J\u0016\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\b0\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\u000eH\u0016J\f\u0010\u0010\u001a\u00020\b*\u00020\u0011H\u0002J\f\u0010\u0012\u001a\u00020\u0011*\u00020\bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0013"}, d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/RoomScanExpressArticleDataSource;", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource;", "scanExpressDao", "Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressArticleDao;", "(Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressArticleDao;)V", "add", "", "item", "Lcom/valtavik/fidelite/scanexpress/data/model/ScanExpressCart;", "items", "", "query", "Lio/reactivex/Observable;", "specification", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressArticleDataSource$Spec;", "remove", "toArticle", "Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressArticleEntity;", "toEntity", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public final class RoomScanExpressArticleDataSource implements ScanExpressArticleDataSource {
    private final ScanExpressArticleDao articleDao;

    public RoomScanExpressArticleDataSource(ScanExpressArticleDao scanExpressDao) {
        Intrinsics.checkParameterIsNotNull(scanExpressDao, "scanExpressDao");
        this.articleDao = scanExpressDao;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void add(ScanExpressCart item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.articleDao.insert(toEntity(item));
    }

    @Override
    public void remove(Spec specification) {
        Intrinsics.checkParameterIsNotNull(specification, "specification");
        if (specification instanceof Spec.ByRef) {
            this.articleDao.remove(((Spec.ByRef) specification).getId());
        } else if (specification instanceof Spec.All) {
            this.articleDao.deleteAll();
        }
    }

    @Override
    public Observable<ScanExpressCart> query(Spec specification) {
        Observable<ScanExpressCart> observable;
        Intrinsics.checkParameterIsNotNull(specification, "specification");
        if (specification instanceof Spec.ByRef) {
            observable = this.articleDao.getById(((Spec.ByRef) specification).getId()).map(new Function<ScanExpressArticleEntity, ScanExpressCart>() {
                @Override
                public ScanExpressCart apply(ScanExpressArticleEntity it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return toCart(it);
                }
            }).toObservable();
            Intrinsics.checkExpressionValueIsNotNull(observable, "scanExpressDao\n         \u2026          .toObservable()");
        } else if (specification instanceof Spec.All) {
            observable = this.articleDao.getAll().flatMapObservable(new Function<List<ScanExpressArticleEntity>, Observable<ScanExpressCart>>() {
                @Override
                public Observable<ScanExpressCart> apply(List<ScanExpressArticleEntity> list) {
                    Intrinsics.checkParameterIsNotNull(list, "list");
                    return list.isEmpty() ? Observable.<ScanExpressCart>empty() : Observable.fromIterable(list).map(new Function<ScanExpressArticleEntity, ScanExpressCart>() {
                        @Override
                        public ScanExpressCart apply(ScanExpressArticleEntity it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            return toCart(it);
                        }
                    });
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(observable, "scanExpressDao\n         \u2026                        }");
        } else {
            observable = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
        }
        return observable;
    }

    private final ScanExpressCart toCart(ScanExpressArticleEntity entity) {
        ArrayList items;
        String ticketId = entity.getTransactionId();
        String clientId = entity.getClientId();
        TotalModel total = entity.getTotal();
        List tickets = entity.getArticles();
        if (tickets != null) {
            Iterable ticketIterable = tickets;
            Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tickets, 10));
            for (Object ticket : ticketIterable) {
                mapped.add(ScanExpressCartItemViewObject.mapFromNetwork((TicketModelResponse) ticket, false, false));
            }
            items = (ArrayList) mapped;
        } else {
            items = new ArrayList();
        }
        List<PromotionModel> promotion = entity.getPromotion();
        int storeId = entity.getStoreId();
        return new ScanExpressCart(ticketId, storeId, clientId, total, new ArrayList(items), promotion);
    }

    private final ScanExpressArticleEntity toEntity(ScanExpressCart cart) {
        List<ScanExpressCartItem> articles = cart.getArticles();
        List list = null;
        if (articles != null) {
            Iterable articleIterable = articles;
            Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(articles, 10));
            for (Object article : articleIterable) {
                ScanExpressCartItem item = (ScanExpressCartItem) article;
                Float strikeThrough = item.getStrikeThrough();
                if (strikeThrough == null) {
                    strikeThrough = Float.valueOf(-1.0f);
                }
                Float strikeThroughOrDefault = strikeThrough;
                String ean = item.getEan();
                String name = item.getName();
                int quantity = item.getQuantity();
                Float price = item.getPrice();
                Float totalPriceDiscount = item.getTotalPriceDiscount();
                VindemiaPrices vindemiaPrices = item.getVindemiaPrices();
                VindemiaPrices vindemiaPricesForEarn = item.getVindemiaPrices();
                // The first and eighth arguments (line id and future discount) are left null
                mapped.add(new TicketModelResponse(null, ean, name, quantity, price, totalPriceDiscount, strikeThroughOrDefault, null,
                        new VindemiaPrices(vindemiaPrices != null ? vindemiaPrices.getFinalPrice() : null,
                                vindemiaPricesForEarn != null ? vindemiaPricesForEarn.getEarnInCard() : null)));
            }
            list = (ArrayList) mapped;
        }
        return new ScanExpressArticleEntity(
                cart.getTransactionId(),
                cart.getClientId(),
                cart.getTotal(),
                list,
                cart.getPromotion(),
                cart.getStoreId());
    }
}
