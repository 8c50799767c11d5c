package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.cache.CartDataSource;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Metadata;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000bH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000b0\u00130\u0012H\u0016J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00122\u0006\u0010\f\u001a\u00020\rH\u0016J\u000e\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00070\u0016H\u0016J\u0010\u0010\u0017\u001a\u00020\u00102\u0006\u0010\f\u001a\u00020\rH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0005\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/valtavik/fidelite/domain/repository/CartRepositoryImpl;",
        "Lcom/valtavik/fidelite/domain/repository/CartRepository;", "cartDataSource",
        "Lcom/valtavik/fidelite/data/datasource/CartDataSource;",
        "(Lcom/valtavik/fidelite/data/datasource/CartDataSource;)V", "observe", "Lio/reactivex/subjects/BehaviorSubject;",
        "", "kotlin.jvm.PlatformType", "addToCart", "Lio/reactivex/Single;", "", "id", "", "quantity", "clearCart",
        "Lio/reactivex/Completable;", "getItemsInCart", "Lio/reactivex/Maybe;", "", "getNbItemsInCart", "monitor",
        "Lio/reactivex/Observable;", "removeFromCart", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public final class CartRepositoryImpl implements CartRepository {
    private final CartDataSource cartDataSource;
    // emits whenever the cart content changes
    private BehaviorSubject<Object> observe = BehaviorSubject.create();

    public CartRepositoryImpl(CartDataSource cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public Completable clearCart() {
        Completable completable = this.cartDataSource.clear().doOnComplete(() -> observe.onNext(true));
        return completable;
    }

    @Override
    public Maybe<Integer> getNbItemsInCart(String id) {
        return this.cartDataSource.getQuantityForId(id);
    }

    @Override
    public Single<Integer> addToCart(String id, int quantity) {
        Single<Integer> single = this.cartDataSource.addToCart(id, quantity).doOnSuccess(count -> observe.onNext(true));
        return single;
    }
}
