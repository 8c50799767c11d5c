/*
 * Holds the five field stores of the add-card form and derives the validate button from them
 * through FormValidators.allValid. The card number store is built in the constructor with
 * ProposeCardName. ProposeCardName receives the number's ValueState and fills the card name store
 * from the detected network while that field is empty. validate collects every valid value into a
 * CardCandidate kept in PaymentApplicativeModel, then sends VerifyCard. VerifyCardViewModelImpl
 * later reads that candidate through getCandidateCard.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.binding.ExactDigitsInput;
import com.valtavik.fidelite.card.presentation.binding.FormStateMapper;
import com.valtavik.fidelite.card.presentation.binding.FormValidators;
import com.valtavik.fidelite.card.presentation.binding.NonEmptyInput;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The add-card form. The number is shown in groups of four ("4970 1012 3456 7890") and must hold
 * 16 digits of a Visa or Mastercard; the expiry date is shown "MM / YY" and must not be past; the
 * card name is proposed from the network ("Carte Visa") and must not be one the user already has.
 */
public final class CardFormViewModelImpl extends CardFormViewModel {
    private final PaymentBusinessModel paymentBusinessModel;
    private final PaymentApplicativeModel paymentApplicativeModel;
    private final MutableLiveData<OneShotAction> actions = new MutableLiveData<>();
    /**
     * True only when all five mappers listed in the constructor are valid; a new field must be
     * added to that list or it will not gate the button.
     */
    private final LiveData<Boolean> validateEnabled;

    private final FormStateMapper<String> inpCardNumberVM;

    private final FormStateMapper<String> inpExpirationDateVM = new FormStateMapper<String>() {
        @Override
        public boolean isValid(String value) {
            // The normalized "MM / YY" form is 7 characters, with the month at 0–1 and the year
            // from 5. For example, "09 / 27" gives month "09" and year "27".
            return value != null && value.length() == 7 && isNotPast(value.substring(0, 2), value.substring(5));
        }

        @Override
        public String normalize(String value) {
            return value == null ? null : CardFormattingKtKt.formatExpiryDate(value);
        }
    };

    private final ExactDigitsInput inpCvvVM = new ExactDigitsInput(3, null);

    private final NonEmptyInput inpHolderNameVM = new NonEmptyInput(null);

    private final FormStateMapper<String> inpCardNameVM = new FormStateMapper<String>() {
        @Override
        public boolean isValid(String value) {
            // The name is trimmed before the duplicate check, so " Carte Visa " clashes with an
            // existing "Carte Visa"; blank names fail.
            return value != null && !value.trim().isEmpty() && !paymentBusinessModel.userHasCardNamed(value.trim());
        }
    };

    public CardFormViewModelImpl(PaymentBusinessModel paymentBusinessModel, PaymentApplicativeModel paymentApplicativeModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        this.paymentApplicativeModel = paymentApplicativeModel;
        // Created here rather than as a field initializer so that ProposeCardName, an inner class,
        // can use paymentBusinessModel and inpCardNameVM. Both are already set when this line
        // runs.
        this.inpCardNumberVM = new FormStateMapper<String>(new ProposeCardName()) {
            @Override
            public boolean isValid(String value) {
                // Separators are dropped first, so "4970 1012 3456 7890" counts as 16 digits.
                // detectCardType must also recognize a network, otherwise the number is invalid.
                String digits = digitsOf(value);
                return digits.length() == 16 && CardFormattingKtKt.detectCardType(digits) != null;
            }

            @Override
            public String normalize(String value) {
                return value == null ? null : CardFormattingKtKt.formatCardNumber(value);
            }
        };
        // The order of this list only fixes which stores are combined; each store is checked on
        // its own.
        this.validateEnabled = FormValidators.allValid(Arrays.asList(
                inpCardNumberVM, inpExpirationDateVM, inpCvvVM, inpHolderNameVM, inpCardNameVM));
    }

    /** Proposes the network's default card name while the user has typed none. */
    private final class ProposeCardName implements Function1<ValueState<String>, Unit> {
        @Override
        public Unit invoke(ValueState<String> state) {
            PaymentBusinessModel.CardNetwork network = CardFormattingKtKt.detectCardType(digitsOf(state.getValue()));
            String name = inpCardNameVM.getValue();
            // A name is proposed only when the network is known and the card-name field is null or
            // empty, so a name the user typed is not overwritten.
            if (network != null && (name == null || name.isEmpty())) {
                inpCardNameVM.setValue(paymentBusinessModel.computeDefaultCardName(network));
            }
            return Unit.INSTANCE;
        }
    }

    private static String digitsOf(String value) {
        // Removes every non-digit, so "4970 1012" becomes "49701012"; null gives "" so callers can
        // take its length.
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** True when month MM of year 20YY has not ended yet. */
    private static boolean isNotPast(String month, String year) {
        try {
            int monthNumber = Integer.parseInt(month);
            // Two-digit years map into 2000–2099, so "27" becomes 2027.
            int yearNumber = 2000 + Integer.parseInt(year);
            Calendar now = Calendar.getInstance();
            int nowYear = now.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1 to compare with the card's 1–12 month.
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // The current month still passes: with today in March 2027, "03 / 27" is valid and "02
            // / 27" is not. Month "00" or "13" also fails.
            return monthNumber >= 1 && monthNumber <= 12
                    && (yearNumber > nowYear || (yearNumber == nowYear && monthNumber >= nowMonth));
        } catch (NumberFormatException e) {
            // Non-numeric text such as "AB" makes parseInt throw, and the date is treated as
            // invalid.
            return false;
        }
    }

    @Override
    public LiveData<OneShotAction> getActions() {
        return actions;
    }

    @Override
    public ValueStore<String, ValueState<String>> getInpCardNumberVM() {
        return inpCardNumberVM;
    }

    @Override
    public ValueStore<String, ValueState<String>> getInpExpirationDateVM() {
        return inpExpirationDateVM;
    }

    @Override
    public ValueStore<String, ValueState<String>> getInpCvvVM() {
        return inpCvvVM;
    }

    @Override
    public ValueStore<String, ValueState<String>> getInpHolderNameVM() {
        return inpHolderNameVM;
    }

    @Override
    public ValueStore<String, ValueState<String>> getInpCardNameVM() {
        return inpCardNameVM;
    }

    @Override
    public LiveData<Boolean> getValidateEnabled() {
        return validateEnabled;
    }

    /** Does nothing while a field is invalid. */
    @Override
    public void validate() {
        // getValidValue gives null for an invalid field. The null check repeats the button's rule,
        // so a call while the button is disabled does nothing.
        String number = inpCardNumberVM.getValidValue();
        String expiry = inpExpirationDateVM.getValidValue();
        String cvv = inpCvvVM.getValidValue();
        String holder = inpHolderNameVM.getValidValue();
        String cardName = inpCardNameVM.getValidValue();
        if (number == null || expiry == null || cvv == null || holder == null || cardName == null) {
            return;
        }
        // The number is stored as bare digits, and the expiry is split into its month and
        // two-digit year; holder and card name are trimmed as in the duplicate check.
        paymentApplicativeModel.setCandidateCard(new PaymentBusinessModel.CardCandidate(
                digitsOf(number), expiry.substring(0, 2), expiry.substring(5), cvv, holder.trim(), cardName.trim()));
        // Set only after the candidate is stored, because AddBankCardActivity reacts by opening
        // VerifyCardActivity, which reads it at once.
        actions.setValue(OneShotAction.VerifyCard.INSTANCE);
    }
}
