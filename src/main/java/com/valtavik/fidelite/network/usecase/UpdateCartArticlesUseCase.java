/*
 * Sends the basket's articles to the ScanExpress repository and emits the cart the repository
 * returns. createObservable reads the current user's fidelity card id from the session. It maps
 * each business article to a ticket through TicketMapper, then calls updateCartArticles with the
 * tickets, the card id and the store id, subscribing on the IO scheduler. A null Param and a user
 * without a card id both lead to the same error observable.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.mapper.TicketMapper;
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @param userBusinessModel    the user business model.
 * @param scanExpressRepository the repository used to interact with ScanExpress data.
 * @param mapper               the mapper used to convert cart article business to data.*/
public final class UpdateCartArticlesUseCase extends ObservableUseCase<UpdateCartArticlesUseCase.Param, ScanExpressCart> {

    private final TicketMapper mapper;
    private final UserSessionModel userBusinessModel;
    private final ScanExpressRepository scanExpressRepository;

    public UpdateCartArticlesUseCase(UserSessionModel userBusinessModel, ScanExpressRepository scanExpressRepository, TicketMapper mapper, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.userBusinessModel = userBusinessModel;
        this.scanExpressRepository = scanExpressRepository;
        this.mapper = mapper;
    }

    @Override
    public Observable<ScanExpressCart> createObservable(Param input) {
        Observable<ScanExpressCart> observable;
        if (input != null) {
            // The session's current user is read once, when createObservable runs; later changes
            // to the user do not affect the observable already returned.
            Me me = (Me) userBusinessModel.getMe().getValue();

            String id = null;
            if (me != null) {
                FidelityCard fidelityCard = me.getFidelityCard();
                if (fidelityCard != null) {
                    id = fidelityCard.getId();
                }
            }

            // When the id is missing, control falls through to the IllegalArgumentException below,
            // so its "Param cannot be null" message also covers a user with no card.
            if (id != null) {
                ScanExpressRepository scanExpressRepository = this.scanExpressRepository;
                List<ScanExpressArticleBusisness> articles = input.getArticles();
                // The list is sized to the number of articles; each article becomes one ticket, in
                // the same order.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
                Iterator<ScanExpressArticleBusisness> it = articles.iterator();
                while (it.hasNext()) {
                    list.add(mapper.toTicket(it.next()));
                }
                // The session is read a second time here; if the user or card is no longer
                // present, the id sent falls back to an empty string rather than null.
                Me me1 = (Me) userBusinessModel.getMe().getValue();
                String id1 = "";
                if (me1 != null) {
                    FidelityCard fidelityCard = me1.getFidelityCard();
                    if (fidelityCard != null) {
                        String cardId = fidelityCard.getId();
                        if (cardId != null) {
                            id1 = cardId;
                        }
                    }

                }
                // The tickets are copied into a new ArrayList before the call, and the store id is
                // passed as the int from Param.
                Observable<ScanExpressCart> cart = scanExpressRepository.updateCartArticles(new ArrayList(list), id1, input.getStoreId());
                // If the base class adds its own subscribeOn later, this one still takes effect,
                // because RxJava honours the subscribeOn nearest the source.
                observable = cart.subscribeOn(Schedulers.io());
                return observable;
            }
        }
        // The error is emitted to the subscriber instead of being thrown by createObservable.
        observable = Observable.error(new IllegalArgumentException("Param cannot be null"));
        return observable;
    }


    public static final class Param {
        private final List<ScanExpressArticleBusisness> articles;
        private final int storeId;

        /**
         * @param articles the list of articles that will be used to update the cart on server side.
         * @param storeId  the current store identifier*/
        public Param(List<ScanExpressArticleBusisness> articles, int storeId) {
            this.articles = articles;
            this.storeId = storeId;
        }

        public final List<ScanExpressArticleBusisness> getArticles() {
            return articles;
        }

        public final int getStoreId() {
            return storeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param param = (Param) o;
                    // List equality is element by element and depends on order, so the same
                    // articles in a different order give unequal Params.
                    if (Intrinsics.areEqual((Object) articles, (Object) param.articles)) {
                        if (storeId == param.storeId) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<ScanExpressArticleBusisness> list = articles;
            // This is 31 times the list hash plus the store id; for example, null articles with
            // storeId 7 give 0*31 + 7 = 7.
            return ((list != null ? list.hashCode() : 0) * 31) + storeId;
        }

        @Override
        public String toString() {
            return "Param(articles=" + articles + ", storeId=" + storeId + ")";
        }
    }
}
