/*
 * Collects a four-digit PIN from keyboard callbacks into a shared digit buffer and publishes its
 * length to the progress dots. Each time four digits are in, onPinTyped clears the buffer and does
 * one of three things: it keeps the PIN as the first entry unless the business model finds it too
 * simple, it starts over on a mismatch, or, when the second entry equals the first, it enrolls
 * with the digits joined into a string. The loading flag blocks typing and backspace while
 * enrolment runs. Success emits EnrolledScreen; failure restarts from the first entry and emits an
 * Error action.
 */
package com.valtavik.fidelite.card.presentation.enrollment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.binding.PinKeyboardVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVM;
import com.valtavik.fidelite.card.presentation.binding.PinProgressVMImpl;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Chooses the payment PIN: a PIN that is too simple (1111, 1234, 9876) is refused; once typed
 * twice alike, the fidelity card is enrolled for payment with it and EnrolledScreen follows.
 */
public final class CreatePinViewModelImpl extends CreatePinViewModel {
    private static final int PIN_LENGTH = 4;

    private final PaymentBusinessModel paymentBusinessModel;
    private final MutableLiveData<OneShotAction> actions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>("Choisissez votre code à 4 chiffres.");
    private final PinProgressVMImpl progress = new PinProgressVMImpl();
    private final List<Integer> digits = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The PIN typed first, null until then. */
    private List<Integer> firstPin;

    private final PinKeyboardVM keyboard = new PinKeyboardVM() {
        @Override
        public void onBackspace() {
            // Backspace does nothing on an empty buffer or while enrolment runs. A loading value
            // of null, before any request, counts as not loading.
            if (!digits.isEmpty() && !Boolean.TRUE.equals(loading.getValue())) {
                digits.remove(digits.size() - 1);
                progress.getPinProgress().setValue(digits.size());
            }
        }

        @Override
        public void onDigit(int digit) {
            if (digits.size() < PIN_LENGTH && !Boolean.TRUE.equals(loading.getValue())) {
                digits.add(digit);
                progress.getPinProgress().setValue(digits.size());
                if (digits.size() == PIN_LENGTH) {
                    // A copy is passed because onPinTyped clears the buffer first. Keeping the
                    // buffer itself as firstPin would leave it empty, and later typing would
                    // change it.
                    onPinTyped(new ArrayList<>(digits));
                }
            }
        }

        @Override
        public void onFingerprint() {
        }
    };

    public CreatePinViewModelImpl(PaymentBusinessModel paymentBusinessModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        // The indicator starts at zero dots so it has a value before the first key.
        progress.getPinProgress().setValue(0);
    }

    private void onPinTyped(List<Integer> pin) {
        // The buffer is emptied before any outcome, including a refused PIN, so the next entry
        // always starts from zero.
        digits.clear();
        progress.getPinProgress().setValue(0);
        if (firstPin == null) {
            if (paymentBusinessModel.isPinTooSimple(pin)) {
                message.setValue("Ce code est trop simple, choisissez-en un autre.");
            } else {
                firstPin = pin;
                message.setValue("Confirmez votre code.");
            }
        } else if (!firstPin.equals(pin)) {
            // A mismatch also drops the first entry, so the user must choose a new PIN rather than
            // only retype the confirmation.
            firstPin = null;
            message.setValue("Les deux codes sont différents, choisissez à nouveau votre code.");
        } else {
            // The digits are joined in order, so [0, 4, 7, 2] gives "0472", and a leading zero is
            // kept.
            StringBuilder text = new StringBuilder();
            for (Integer digit : pin) {
                text.append(digit);
            }
            // Set before subscribing so keys are blocked from the start. doFinally clears it after
            // success and after failure alike.
            loading.setValue(true);
            // Results are observed on the main thread because LiveData.setValue must be called
            // there.
            disposables.add(paymentBusinessModel.enroll(text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> loading.setValue(false))
                    .subscribe(() -> actions.setValue(OneShotAction.EnrolledScreen.INSTANCE),
                            error -> {
                                // After a failed enrolment the flow goes back to choosing, so the
                                // prompt and firstPin both return to their starting values.
                                firstPin = null;
                                message.setValue("Choisissez votre code à 4 chiffres.");
                                actions.setValue(new OneShotAction.Error(error.getMessage()));
                            }));
        }
    }

    @Override
    public PinKeyboardVM getKeyboard() {
        return keyboard;
    }

    @Override
    public PinProgressVM getPinProgress() {
        return progress;
    }

    @Override
    public LiveData<String> getMessage() {
        return message;
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public LiveData<OneShotAction> getActions() {
        return actions;
    }

    @Override
    protected void onCleared() {
        // Disposes a pending enrolment so its callbacks no longer reach this view model's LiveData
        // once it is cleared.
        disposables.clear();
    }
}
