package com.valtavik.fidelite.scanexpress.data.repository.protocols;

import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel;
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel;
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Scan express data: the cart of the current transaction, the client's session, the checkout and
 * the feedback. Card ids are those of the user's fidelity card; store ids are numeric.
 */
public interface ScanExpressRepository {

    /**
     * The stored cart, with the lines not yet valued added; completes without a value when there is
     * no cart.
     */
    Observable<ScanExpressCart> getCart();

    /**
     * Sends the whole list of lines to the backend and answers the valued cart.
     */
    Observable<ScanExpressCart> updateCartArticles(List<TicketModel> tickets, String cardId, int storeId);

    Completable resetCart(String cardId, int storeId);

    Single<ClientModel> resetClientInfo(String cardId, int storeId);

    Completable finalizeCart(String checkoutBarcode, String cardId, int storeId);

    Single<Boolean> isClientBlocked();

    Observable<ArrayList<PieceProduct>> getPiecesProducts();

    Completable sendFeedback(String storeId, String numberOfProducts, String cartAmount, String rate, String userFeedback);
}
