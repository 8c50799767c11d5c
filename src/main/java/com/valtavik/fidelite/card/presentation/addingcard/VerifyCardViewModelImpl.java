/*
 * Turns the adding-card status of PaymentBusinessModel into a loading flag and one-shot actions.
 * The constructor makes the actions MediatorLiveData follow getAddingCardStatus, so statuses are
 * only processed while someone observes getActions. verifyCard reads the candidate stored by
 * CardFormViewModelImpl, calls prepareAddingCard, then starts addCard on the given web view.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

/**
 * Follows the adding of the card kept by the form: loading while the server or the bank is asked,
 * then ThreeDSFail, an Error, PaymentOptions (the card can have payment facilities) or CardAdded.
 */
public final class VerifyCardViewModelImpl extends VerifyCardViewModel {
    private final PaymentBusinessModel paymentBusinessModel;
    private final PaymentApplicativeModel paymentApplicativeModel;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * A MediatorLiveData so that it can follow the status source and also take the Error that
     * verifyCard sets directly.
     */
    private final MediatorLiveData<OneShotAction> actions = new MediatorLiveData<>();

    public VerifyCardViewModelImpl(PaymentBusinessModel paymentBusinessModel, PaymentApplicativeModel paymentApplicativeModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        this.paymentApplicativeModel = paymentApplicativeModel;
        actions.addSource(paymentBusinessModel.getAddingCardStatus(), new Observer<PaymentBusinessModel.AddCardStatus>() {
            @Override
            public void onChanged(PaymentBusinessModel.AddCardStatus status) {
                onStatus(status);
            }
        });
    }

    private void onStatus(PaymentBusinessModel.AddCardStatus status) {
        // A null status is ignored, leaving both loading and the last action untouched.
        if (status == null) {
            return;
        }
        // Only Loading and VerifyingCardOnServer show the progress; every other status, failures
        // included, hides it.
        loading.setValue(status instanceof PaymentBusinessModel.AddCardStatus.Loading
                || status instanceof PaymentBusinessModel.AddCardStatus.VerifyingCardOnServer);
        if (status instanceof PaymentBusinessModel.AddCardStatus.Fail3DS) {
            actions.setValue(OneShotAction.ThreeDSFail.INSTANCE);
        } else if (status instanceof PaymentBusinessModel.AddCardStatus.FailOnRequestiongToken
                || status instanceof PaymentBusinessModel.AddCardStatus.FailCardOnServer) {
            // A failed token request and a failed server check send the same Error message.
            actions.setValue(new OneShotAction.Error("Erreur Serveur"));
        } else if (status instanceof PaymentBusinessModel.AddCardStatus.Succeed) {
            BankCard card = paymentBusinessModel.getLastAddedCard().getValue();
            // Facilities are offered only for an eligible card that has no facilities option yet.
            // A missing last card falls back to CardAdded.
            boolean facilitiesPossible = card != null && card.isEligibleForFacilities() && !card.hasFacilitiesOption();
            actions.setValue(facilitiesPossible ? OneShotAction.PaymentOptions.INSTANCE : OneShotAction.CardAdded.INSTANCE);
        }
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public LiveData<OneShotAction> getActions() {
        return actions;
    }

    /** Sends an Error when the form kept no card. */
    @Override
    public void verifyCard(WebView webView) {
        PaymentBusinessModel.CardCandidate candidate = paymentApplicativeModel.getCandidateCard();
        if (candidate == null) {
            // Without a candidate, no card is added and no status changes; the screen only gets
            // this Error.
            actions.setValue(new OneShotAction.Error("Données manquantes"));
            return;
        }
        paymentBusinessModel.prepareAddingCard();
        paymentBusinessModel.addCard(webView, candidate);
    }
}
