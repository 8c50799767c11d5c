package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.ValidatedFacilitiesInfos;

import io.reactivex.Completable;

/**
 * State of one payment-option activation, shared by the card screens: the card being activated,
 * the profile form answers and whether the activation has finished.
 */
public interface PaymentApplicativeModel {

    MutableLiveData<Boolean> getActivatePaymentOptionsFinished();

    MediatorLiveData<BankCard> getBankCardInACtivation();

    void setCandidateCard(PaymentBusinessModel.CardCandidate candidateCard);

    PaymentBusinessModel.CardCandidate getCandidateCard();

    String getProfilFormAnswerAt(int questionNum);

    void setProfilFormAnswer(int questionNum, String answer);

    Completable updateUserForPaymentFacilities(ValidatedFacilitiesInfos additionalInfos);

    /**
     * Starts activating the options of the card with this id, or of the last added card when the
     * id is null, and returns the first step.
     */
    OneShotAction startActivatePaymentOptions(String cardId);

    Completable activateOptions(String confirmedCvv);

    /**
     * Ends the activation; true when it had started right after adding a card.
     */
    boolean stopActivatePaymentOptions();

    OneShotAction getNextFormAction(int questionNum);

    OneShotAction wantAddCardAction();
}
