/*
 * Holds the presentation state of the payment-options activation flow and delegates business calls
 * to PaymentBusinessModel. A flow starts with startActivatePaymentOptions, which records the card
 * id, clears the profile form answers and picks the first step. The screen then stores answers by
 * question number and asks getNextFormAction for each following step. It sends the answers through
 * updateUserForPaymentFacilities and the CVV through activateOptions, and ends with
 * stopActivatePaymentOptions. The card id in activation is shared with CardCandidateObserver,
 * which republishes the matching card whenever the business card list changes.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class PaymentApplicativeModelImpl implements PaymentApplicativeModel {

    private final com.valtavik.fidelite.payment.model.PaymentBusinessModel paymentBusinessModel;
    private final SharedPreferences sharedPreferences;
    /**
     * The answer list is built on first use with one null slot per profile form question. The
     * methods here only read, set or fill slots, so its size stays the question count and indices
     * run from 0 to size minus one.
     */
    private final Lazy profilFormAnswer$delegate;
    /**
     * Null outside an activation flow; set by startActivatePaymentOptions and cleared by
     * stopActivatePaymentOptions.
     */
    private String cardIdInActivation;
    /**
     * True when the flow was started without an explicit card id, meaning the card was just added;
     * returned by stopActivatePaymentOptions.
     */
    private boolean activationJustAfterAdding;
    private final MutableLiveData<Boolean> activatePaymentOptionsFinished;
    private final MediatorLiveData<com.valtavik.fidelite.payment.model.BankCard> bankCardInACtivation;
    private com.valtavik.fidelite.payment.model.PaymentBusinessModel.CardCandidate candidateCard;
    private final MutableLiveData<Boolean> favoriteModeWithPayment;

    static {
        new Companion(null);
    }

    public PaymentApplicativeModelImpl(com.valtavik.fidelite.payment.model.PaymentBusinessModel paymentBusinessModel, SharedPreferences sharedPreferences) {
        this.paymentBusinessModel = paymentBusinessModel;
        this.sharedPreferences = sharedPreferences;
        profilFormAnswer$delegate = LazyKt.lazy(new ProfilFormAnswerInitializer(this));
        activatePaymentOptionsFinished = new MutableLiveData();
        MediatorLiveData mediator = new MediatorLiveData();
        // The mediator follows the business card list, so bankCardInACtivation is refreshed with
        // the card being activated each time that list changes and contains it.
        mediator.addSource(this.paymentBusinessModel.getCards(), new CardCandidateObserver(mediator, this));
        bankCardInACtivation = mediator;
        this.favoriteModeWithPayment = new MutableLiveData();
        // Restores the persisted flag, defaulting to false when it was never saved.
        this.getFavoriteModeWithPayment().setValue((Boolean) this.sharedPreferences.getBoolean("KEY_FAVORITE_MODE_WITH_PAYMENT", false));
    }

    /**
     * Accès au champ privé pour {@link CardCandidateObserver}.
     */
    public static final String getCardIdInActivation(PaymentApplicativeModelImpl model) {
        return model.cardIdInActivation;
    }

    public final com.valtavik.fidelite.payment.model.PaymentBusinessModel getPaymentBusinessModel() {
        return this.paymentBusinessModel;
    }

    private final List<String> getProfilFormAnswer() {
        Lazy delegate = this.profilFormAnswer$delegate;
        return (List) delegate.getValue();
    }

    @Override
    public MutableLiveData<Boolean> getActivatePaymentOptionsFinished() {
        return this.activatePaymentOptionsFinished;
    }

    @Override
    public MediatorLiveData<com.valtavik.fidelite.payment.model.BankCard> getBankCardInACtivation() {
        return this.bankCardInACtivation;
    }

    @Override
    public void setCandidateCard(com.valtavik.fidelite.payment.model.PaymentBusinessModel.CardCandidate candidateCard) {
        this.candidateCard = candidateCard;
    }

    @Override
    public com.valtavik.fidelite.payment.model.PaymentBusinessModel.CardCandidate getCandidateCard() {
        return this.candidateCard;
    }

    public MutableLiveData<Boolean> getFavoriteModeWithPayment() {
        return this.favoriteModeWithPayment;
    }

    @Override
    public String getProfilFormAnswerAt(int questionNum) {
        // Throws IndexOutOfBoundsException for a question number outside the form; an unanswered
        // question returns null.
        return (String) this.getProfilFormAnswer().get(questionNum);
    }

    @Override
    public void setProfilFormAnswer(int questionNum, String answer) {
        this.getProfilFormAnswer().set(questionNum, answer);
    }

    @Override
    public Completable updateUserForPaymentFacilities(com.valtavik.fidelite.payment.model.ValidatedFacilitiesInfos additionalInfos) {
        List<String> answers = com.valtavik.fidelite.payment.model.ListCompletionKt.toCompleted(this.getProfilFormAnswer());
        Completable completable;
        // When toCompleted gives null, or the business model returns no Completable, the caller
        // gets an error Completable rather than a thrown exception.
        if (answers != null) {
            completable = this.paymentBusinessModel.updateConsumerWithPaymentFacilitiesNeededAdditionnalInfos(answers, additionalInfos);
            if (completable != null) {
                return completable;
            }
        }
        completable = Completable.error(new IllegalStateException("Données manquantes"));
        return completable;
    }

    @Override
    public OneShotAction startActivatePaymentOptions(String cardId) {
        // A null cardId means the card just added. Its id is then taken from the last added card,
        // and a NullPointerException is thrown if there is none.
        this.activationJustAfterAdding = cardId == null;
        String cardIdToActivate;
        if (cardId != null) {
            cardIdToActivate = cardId;
        } else {
            com.valtavik.fidelite.payment.model.BankCard addedCard = (com.valtavik.fidelite.payment.model.BankCard) this.paymentBusinessModel.getLastAddedCard().getValue();
            if (addedCard == null) {
                throw new NullPointerException();
            }
            cardIdToActivate = addedCard.getId();
        }

        this.cardIdInActivation = cardIdToActivate;
        this.getActivatePaymentOptionsFinished().setValue((Boolean) false);
        // Resets every answer to null without changing the list size, so answers from an earlier
        // flow are not carried into this one.
        Collections.fill(this.getProfilFormAnswer(), null);
        // A completed profile skips the questionnaire; otherwise the form starts at question 0.
        OneShotAction action = this.paymentBusinessModel.isProfilCompleted() ? (OneShotAction) OneShotAction.Completed.INSTANCE : (OneShotAction) (new OneShotAction.NextQuestion(0));
        return action;
    }

    @Override
    public Completable activateOptions(String confirmedCvv) {
        String cardId = this.cardIdInActivation;
        Completable completable;
        // With no flow in progress the id is null and the call resolves to an error Completable.
        if (cardId != null) {
            completable = this.paymentBusinessModel.activatePaymentFacilities(cardId, confirmedCvv);
            if (completable != null) {
                return completable;
            }
        }
        completable = Completable.error(new IllegalStateException("Données manquantes"));
        return completable;
    }

    @Override
    public boolean stopActivatePaymentOptions() {
        this.cardIdInActivation = null;
        // Publishing true tells observers that the flow has ended. LiveData.setValue must be
        // called on the main thread.
        this.getActivatePaymentOptionsFinished().setValue((Boolean) true);
        return this.activationJustAfterAdding;
    }

    @Override
    public OneShotAction getNextFormAction(int questionNum) {
        // With 3 questions: 0 gives NextQuestion(1), 1 gives NextQuestion(2), and 2 gives the
        // details form.
        return questionNum < this.getProfilFormAnswer().size() - 1 ? (OneShotAction) (new OneShotAction.NextQuestion(questionNum + 1)) : (OneShotAction) OneShotAction.FacilitiesNeededInfos.INSTANCE;
    }

    @Override
    public OneShotAction wantAddCardAction() {
        // Offers AddCard only when the business model allows another card, otherwise Cancel.
        return this.paymentBusinessModel.canAddCard() ? (OneShotAction) OneShotAction.AddCard.INSTANCE : (OneShotAction) OneShotAction.Cancel.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Crée une réponse vide par question du formulaire de profil.
     */
    static final class ProfilFormAnswerInitializer extends Lambda<List<String>> implements Function0<List<String>> {
        final PaymentApplicativeModelImpl owner;

        ProfilFormAnswerInitializer(PaymentApplicativeModelImpl owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final List<String> invoke() {
            // The question count is read from the business model at the first access to the
            // answers.
            int questionCount = this.owner.getPaymentBusinessModel().getProfilForm().size();
            return kotlin.collections.ArraysKt.toMutableList(new String[questionCount]);
        }
    }
}
