/*
 * Declares the payment contract: enrollment and PIN handling, adding, naming, selecting and
 * deleting bank cards, payment-facility checks and barcode generation. Server-bound work returns
 * RxJava Completable or Single, so the caller must subscribe to get the outcome or the error. Card
 * lists, the selected card and add-card progress are exposed as LiveData for observers. Add-card
 * progress is read through getAddingCardStatus, whose values are the AddCardStatus singletons
 * declared below.
 */
package com.valtavik.fidelite.payment.model;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.valtavik.fidelite.data.ManagedData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Payment related management
 */
public interface PaymentBusinessModel {

    /**
     * The result arrives only as completion or error of the returned Completable, so callers must
     * subscribe and handle onError.
     */
    Completable activatePaymentFacilities(String cardId, String confirmedCryptogram);

    Completable updateConsumerWithPaymentFacilitiesNeededAdditionnalInfos(List<String> isIdentityCardHolderAnswer, ValidatedFacilitiesInfos additionnalFacilitiesInfos);

    String computeDefaultCardName(CardNetwork card);

    LiveData<List<BankCard>> getCards();


    /**
     * Returns void, so a caller reads progress elsewhere, such as from getAddingCardStatus,
     * instead of from a return value.
     */
    void addCard(WebView webWiew, CardCandidate candidateCard);
    /**
     * Wrapped in ManagedData rather than LiveData, unlike the other getters here.
     */
    ManagedData<PaymentConfiguration> getPaymentConfiguration();
    LiveData<List<FeesRate>> getSplitFees();
    LiveData<List<Float>> getDeferredFees();
    void setDontWantFacilities(String amount, boolean dontWantFacilities);
    boolean isPinCorrect(String pin);

    /** The payment barcode of the selected card, for the given payment mode. */
    String generatePaymentBarcode(PaymentMode mode);
    /**
     * Takes the PIN as a list of integers, while isPinCorrect and modifyPin take it as a String.
     */
    boolean isPinTooSimple(List<Integer> pin);
    /**
     * The Single emits one Integer or an error; incorrectPinEntered has the same shape.
     */
    Single<Integer> getRemainingTries();
    Completable deleteCard(String cardId);
    Completable modifyCardName(String cardId, String newName);
    LiveData<BankCard> getSelectedCard();
    void instanciate();
    Completable modifyPin(String newPin);


    List<Question> getProfilForm();


    void selectCard(String cardId);
    boolean arePaymentFacilitiesNeededAdditionnalInfosAlreadySaved();


    /**
     * Immutable holder for a card entry as typed: number, expiry month and year, cvv and names are
     * all kept as Strings, with no parsing or checks here.
     */
    final class CardCandidate {
        private final String num;
        private final String validityMonth;
        private final String validityYear;
        private final String cvv;
        private final String ownerName;
        private final String cardName;

        public CardCandidate(String num, String validityMonth, String validityYear, String cvv, String ownerName, String cardName) {
            this.num = num;
            this.validityMonth = validityMonth;
            this.validityYear = validityYear;
            this.cvv = cvv;
            this.ownerName = ownerName;
            this.cardName = cardName;
        }

        public final String getCardName() {
            return cardName;
        }

        public final String getCvv() {
            return cvv;
        }

        public final String getNum() {
            return num;
        }

        public final String getOwnerName() {
            return ownerName;
        }

        public final String getValidityMonth() {
            return validityMonth;
        }

        public final String getValidityYear() {
            return validityYear;
        }
    }

    /**
     * Card network; computeDefaultCardName takes one of these values to build a default name.
     */
    enum CardNetwork
    {
        VI,
        MC
    }

    boolean userHasCardNamed(String newName);

    LiveData<AddCardStatus> getAddingCardStatus();

    Completable enroll(String pin);

    /**
     * Closed set of add-card states: the private constructor lets only the nested classes extend
     * it, and each has a single shared INSTANCE, so a state can be tested with == or instanceof.
     */
    abstract class AddCardStatus
    {
        private AddCardStatus() {}

        public static final class Loading extends AddCardStatus {
            public static final Loading INSTANCE = new Loading();

            private Loading() {}
        }

        public static final class FailOnRequestiongToken extends AddCardStatus {
            public static final FailOnRequestiongToken INSTANCE = new FailOnRequestiongToken();

            private FailOnRequestiongToken() {}
        }

        public static final class Verifying3DS extends AddCardStatus {
            public static final Verifying3DS INSTANCE = new Verifying3DS();

            private Verifying3DS() {}
        }

        public static final class Fail3DS extends AddCardStatus {
            public static final Fail3DS INSTANCE = new Fail3DS();

            private Fail3DS() {}
        }

        public static final class VerifyingCardOnServer extends AddCardStatus {
            public static final VerifyingCardOnServer INSTANCE = new VerifyingCardOnServer();

            private VerifyingCardOnServer() {}
        }

        public static final class FailCardOnServer extends AddCardStatus {
            public static final FailCardOnServer INSTANCE = new FailCardOnServer();

            private FailCardOnServer() {}
        }

        public static final class Succeed extends AddCardStatus {
            public static final Succeed INSTANCE = new Succeed();

            private Succeed() {}
        }
    }

    Single<Integer> incorrectPinEntered();

    /**
     * Expiry month and year come as Strings, the same form CardCandidate holds them in.
     */
    boolean notTooOldForFacilities(String validityMonth, String validityYear);

    void prepareAddingCard();
    boolean isEnrolled();
    Completable deleteConsumer();

    /** The card added last during this run, null before any. */
    LiveData<BankCard> getLastAddedCard();

    /** True when the profile form needs no answers (no questions, or details already sent). */
    boolean isProfilCompleted();

    /** True when the user may add a bank card (enrolled for payment). */
    boolean canAddCard();

    /** True when the payment consumer holds a phone number, confirmed at enrollment. */
    boolean isPhoneNumberConfirmed();

    /** The mobile number that the user confirmed; enrollment sends it and keeps it with the consumer. */
    void confirmPhoneNumber(String phoneNumber);
    /**
     * Returns a Completable, unlike incorrectPinEntered, which yields a Single<Integer>.
     */
    Completable correctPinManualyEntered();

}
