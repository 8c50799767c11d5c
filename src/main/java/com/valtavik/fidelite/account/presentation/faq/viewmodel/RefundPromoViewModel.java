/*
 * Holds the choices of a refund request as LiveData for the screens that share this view model,
 * and loads what those screens need to choose from. The ticket list comes straight from the
 * invoice source. chooseInvoice stores the ticket and starts a receipt request whose articles land
 * in ticketArticles, with loading and error updated around it. loadFeedbackContact separately
 * pairs the user with the favourite store's id for the feedback page. Both requests go into one
 * CompositeDisposable, and only the latest receipt request is kept running.
 */
package com.valtavik.fidelite.account.presentation.faq.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.InvoiceListSource;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.ManagedData;
import com.valtavik.fidelite.datetime.DateUtils;
import com.valtavik.fidelite.domain.model.IngredientBusiness;
import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;

/**
 * State of a refund request, shared by its screens (Koin single): the promo chosen, the ticket it
 * was used on and the names of the articles concerned, with the tickets and the articles of the
 * chosen ticket to choose from.
 */
public final class RefundPromoViewModel extends ViewModel {
    private final InvoiceListSource invoiceListSource;
    private final UserSessionModel userSession;
    private final ClippedPromoOfferUseCase clippedPromoOfferUseCase;
    private final GetFavoriteStoreUseCase getFavoriteStoreUseCase;
    private final GetReceiptUseCase getReceiptUseCase;
    private final MutableLiveData<PromoVPViewModel> promo = new MutableLiveData<>();
    private final MutableLiveData<Invoice> invoice = new MutableLiveData<>();
    private final MutableLiveData<List<String>> articles = new MutableLiveData<>();
    private final MutableLiveData<List<IngredientBusiness>> ticketArticles = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final MutableLiveData<Pair<Me, String>> feedbackContact = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The receipt request for the last chosen ticket, kept apart from the other subscriptions so
     * that the next choice can cancel it.
     */
    private Disposable receiptDisposable;

    public RefundPromoViewModel(InvoiceListSource invoiceListSource, UserSessionModel userSession,
                                ClippedPromoOfferUseCase clippedPromoOfferUseCase,
                                GetFavoriteStoreUseCase getFavoriteStoreUseCase, GetReceiptUseCase getReceiptUseCase) {
        this.invoiceListSource = invoiceListSource;
        this.userSession = userSession;
        this.clippedPromoOfferUseCase = clippedPromoOfferUseCase;
        this.getFavoriteStoreUseCase = getFavoriteStoreUseCase;
        this.getReceiptUseCase = getReceiptUseCase;
    }

    /**
     * promo and articles are never written in this class; they change only through the
     * MutableLiveData these getters return.
     */
    public MutableLiveData<PromoVPViewModel> getPromo() {
        return promo;
    }

    public MutableLiveData<Invoice> getInvoice() {
        return invoice;
    }

    public MutableLiveData<List<String>> getArticles() {
        return articles;
    }

    /** The account's tickets. */
    public ManagedData<List<Invoice>> getInvoices() {
        return invoiceListSource.getInvoices();
    }

    /** The articles of the chosen ticket, once loaded by {@link #chooseInvoice}. */
    public MutableLiveData<List<IngredientBusiness>> getTicketArticles() {
        return ticketArticles;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    /** Keeps the ticket chosen and loads its receipt's articles. */
    public void chooseInvoice(Invoice chosen) {
        // setValue, unlike the postValue calls below, must run on the main thread, so
        // chooseInvoice must be called from it; chosen must not be null, since its date and ids
        // are read at once.
        invoice.setValue(chosen);
        // Clears the previous ticket's articles so they are not shown for the new ticket while its
        // receipt loads.
        ticketArticles.setValue(null);
        // The receipt request takes the ticket date as an ISO 8601 string, not as the raw date.
        String date = DateUtils.formatIso8601(chosen.getDate());
        // CompositeDisposable.remove also disposes the request, so a slow answer for the ticket
        // chosen before cannot overwrite the articles of this one; the null check covers the first
        // choice.
        if (receiptDisposable != null) {
            disposables.remove(receiptDisposable);
        }
        // doFinally runs on success, on error and on disposal, so cancelling an earlier request
        // lowers the spinner too, just before the new one raises it again. On a failure the error
        // is posted and ticketArticles stays null.
        receiptDisposable = getReceiptUseCase.execute(new GetReceiptUseCase.Params(chosen.getAudit(), chosen.getCardId(), date, chosen.getAuditKey()))
                .doOnSubscribe(disposable -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false))
                .subscribe((ReceiptBusiness receipt) -> ticketArticles.postValue(receipt.getMIngredientViewModels()), error::postValue);
        disposables.add(receiptDisposable);
    }

    /** The user and the favourite store's id ("" without one) that the feedback (contact) page is built from. */
    public MutableLiveData<Pair<Me, String>> getFeedbackContact() {
        return feedbackContact;
    }

    /** Loads the user and the favourite store, for the feedback page of the refund request. */
    public void loadFeedbackContact() {
        // A missing store, a store without an id and a failed lookup all become "", so only the
        // user lookup can make this request fail.
        Single<String> storeId = getFavoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param())
                .map((StoreViewObject store) -> store.getStore() == null || store.getStore().getId() == null ? "" : store.getStore().getId())
                .onErrorReturnItem("");
        // zipWith waits for both the user and the store id and emits them as one Pair; if the user
        // lookup fails, the error is posted and no pair is.
        disposables.add(userSession.getMe().getSingle(false).zipWith(storeId, Pair<Me, String>::new)
                .subscribe(feedbackContact::postValue, error::postValue));
    }
}
