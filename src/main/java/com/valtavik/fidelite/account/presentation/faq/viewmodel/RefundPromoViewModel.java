package com.valtavik.fidelite.account.presentation.faq.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.InvoiceListSource;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.GetReceiptUseCase;

import java.util.List;

/**
 * State of a refund request, shared by its screens (Koin single): the promo chosen, the ticket it
 * was used on and the names of the articles concerned.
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

    public RefundPromoViewModel(InvoiceListSource invoiceListSource, UserSessionModel userSession,
                                ClippedPromoOfferUseCase clippedPromoOfferUseCase,
                                GetFavoriteStoreUseCase getFavoriteStoreUseCase, GetReceiptUseCase getReceiptUseCase) {
        this.invoiceListSource = invoiceListSource;
        this.userSession = userSession;
        this.clippedPromoOfferUseCase = clippedPromoOfferUseCase;
        this.getFavoriteStoreUseCase = getFavoriteStoreUseCase;
        this.getReceiptUseCase = getReceiptUseCase;
    }

    public MutableLiveData<PromoVPViewModel> getPromo() {
        return promo;
    }

    public MutableLiveData<Invoice> getInvoice() {
        return invoice;
    }

    public MutableLiveData<List<String>> getArticles() {
        return articles;
    }
}
