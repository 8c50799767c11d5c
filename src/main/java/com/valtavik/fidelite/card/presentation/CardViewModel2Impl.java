/*
 * Runs the PIN screen's state machine. The keyboard callbacks add digits to a list whose size
 * drives the progress dots; the fourth digit joins them into a string and asks the business model
 * whether it matches. The reply then either resets the tries and produces a barcode, or counts the
 * failure. Business-model results are delivered on the main thread, and while one is pending the
 * loading flag makes the keyboard ignore input. The constructor calls refresh, so the tries left
 * are fetched when the model is created. Every subscription is held in one CompositeDisposable and
 * cleared with the view model.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.card.presentation.binding.PinKeyboardVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVMImpl;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.PaymentMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The payment PIN entry: four digits typed on the keyboard are checked against the stored PIN. A
 * right PIN resets the attempts and shows the payment barcode of the selected card; a wrong one uses an attempt and
 * says how many are left; the last wrong attempt drops the PIN (the card must be registered
 * again) and ends the screen.
 */
public final class CardViewModel2Impl extends CardViewModel2 {
    /**
     * The check starts as soon as the list reaches this size, with no confirm key.
     */
    private static final int PIN_LENGTH = 4;

    private final PaymentBusinessModel paymentBusinessModel;
    private final MutableLiveData<OneShotAction> actions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<String> paymentBarcode = new MutableLiveData<>();
    private final PinProgressVMImpl progress = new PinProgressVMImpl();
    /**
     * Typed digits in order; the progress value always mirrors its size.
     */
    private final List<Integer> digits = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final PinKeyboardVM keyboard = new PinKeyboardVM() {
        @Override
        public void onBackspace() {
            // Boolean.TRUE.equals treats a loading value that was never set (null) as not loading,
            // so input works before the first call.
            if (!digits.isEmpty() && !Boolean.TRUE.equals(loading.getValue())) {
                digits.remove(digits.size() - 1);
                progress.getPinProgress().setValue(digits.size());
            }
        }

        @Override
        public void onDigit(int digit) {
            // Extra digits past four are ignored. For example, typing 1, 2, 3, 4 sets the progress
            // to 1, 2, 3 and 4, and the fourth digit calls checkPin.
            if (digits.size() < PIN_LENGTH && !Boolean.TRUE.equals(loading.getValue())) {
                digits.add(digit);
                progress.getPinProgress().setValue(digits.size());
                if (digits.size() == PIN_LENGTH) {
                    checkPin();
                }
            }
        }

        /** No fingerprint check here: the PIN is asked. */
        @Override
        public void onFingerprint() {
        }
    };

    public CardViewModel2Impl(PaymentBusinessModel paymentBusinessModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        // Starts from an empty PIN with the tries message loaded.
        refresh();
    }

    @Override
    public PinKeyboardVM getCagnotte() {
        return keyboard;
    }

    @Override
    public PinProgressVM getCardState() {
        return progress;
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public LiveData<String> getMessage() {
        return message;
    }

    @Override
    public LiveData<String> getPaymentBarcode() {
        return paymentBarcode;
    }

    @Override
    public LiveData<OneShotAction> getActions() {
        return actions;
    }

    /** Clears the digits typed and shows the attempts left. */
    @Override
    public void refresh() {
        digits.clear();
        progress.getPinProgress().setValue(0);
        // On failure the error's own text, possibly null, is shown in place of the tries message.
        disposables.add(paymentBusinessModel.getRemainingTries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tries -> message.setValue(triesMessage(tries)),
                        error -> message.setValue(error.getMessage())));
    }

    /** The PIN is forgotten: the payment registration is deleted and the screen ends. */
    @Override
    public void onPinLost() {
        // Setting loading first blocks the keyboard until doFinally clears it, after success or
        // error alike.
        loading.setValue(true);
        disposables.add(paymentBusinessModel.deleteConsumer()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.setValue(false))
                .subscribe(() -> actions.setValue(OneShotAction.FinishWithCancel.INSTANCE),
                        error -> actions.setValue(new OneShotAction.Error(error.getMessage()))));
    }

    /**
     * Digits are appended as decimal text, so [0, 4, 2, 7] gives "0427" with its leading zero
     * kept.
     */
    private void checkPin() {
        StringBuilder pin = new StringBuilder();
        for (Integer digit : digits) {
            pin.append(digit);
        }
        // isPinCorrect runs synchronously on the calling thread; only the follow-up calls are
        // asynchronous.
        loading.setValue(true);
        if (paymentBusinessModel.isPinCorrect(pin.toString())) {
            // fromCallable defers barcode generation until the tries reset has completed, so a
            // failed reset produces no barcode and ends in an Error action. The digits are left in
            // place, so new digits are ignored until a backspace or refresh.
            disposables.add(paymentBusinessModel.correctPinManualyEntered()
                    .andThen(Single.fromCallable(() -> paymentBusinessModel.generatePaymentBarcode(PaymentMode.Direct.INSTANCE)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> loading.setValue(false))
                    .subscribe(paymentBarcode::setValue,
                            error -> actions.setValue(new OneShotAction.Error(error.getMessage()))));
        } else {
            // The Rx result carries the tries left after this failure, which onWrongPin receives.
            disposables.add(paymentBusinessModel.incorrectPinEntered()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> loading.setValue(false))
                    .subscribe(this::onWrongPin,
                            error -> actions.setValue(new OneShotAction.Error(error.getMessage()))));
        }
    }

    private void onWrongPin(int triesLeft) {
        digits.clear();
        progress.getPinProgress().setValue(0);
        // A count of zero or below opens a non-cancelable dialog whose OK closes the screen, with
        // no extra callback.
        if (triesLeft <= 0) {
            actions.setValue(new OneShotAction.InfoDialog("Code bloqué",
                    "Vous allez devoir enregistrer à nouveau votre carte bancaire et choisir un nouveau code.",
                    false, true, null));
        } else {
            // With 2 tries left this shows "Code incorrect. Il vous reste 2 essais."
            message.setValue("Code incorrect. " + triesMessage(triesLeft));
        }
    }

    private static String triesMessage(int tries) {
        // Only counts above 1 take the plural: 3 gives "essais", while 1 and 0 give "essai".
        return tries > 1 ? "Il vous reste " + tries + " essais." : "Il vous reste " + tries + " essai.";
    }

    @Override
    protected void onCleared() {
        // Disposing the pending subscriptions stops their callbacks from touching LiveData after
        // the view model is gone.
        disposables.clear();
    }
}
