/*
 * Screen that reads the CVV and starts the option activation for the card held in the shared
 * PaymentApplicativeModel. Both the model and CommonPayment come from Koin's root scope, so the
 * card shown and activated is the one set up in the model before this screen opens. On success the
 * activation is stopped, the card-added screen may be shown, and RESULT_OK goes back to the
 * caller. On failure an error dialog appears, and the user can type again and retry.
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.binding.BigCardVMImpl;
import com.valtavik.fidelite.card.presentation.binding.ViewBindingsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Last step of the payment facilities activation: the user confirms the CVV of the card being
 * activated, which activates its options.
 */
public final class ConfirmCvvActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, ConfirmCvvActivity.class);
        }
    }

    private PaymentApplicativeModel paymentApplicativeModel;
    private CommonPayment commonPayment;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_confirm_cvv);
        // The root scope is not tied to this activity's lifecycle.
        paymentApplicativeModel = ComponentCallbackExtKt.getKoin(this).getRootScope().get(PaymentApplicativeModel.class);
        commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);
        progressBar = findViewById(R.id.progress_bar);
        // The big card view follows the card-in-activation LiveData, with this activity as
        // lifecycle owner.
        ViewBindingsKt.bindTo(findViewById(R.id.bigCardView),
                new BigCardVMImpl(paymentApplicativeModel.getBankCardInACtivation()), commonPayment, this);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final EditText inpCvv = (EditText) findViewById(R.id.inpCvv);
        findViewById(R.id.btnValidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CVV is sent exactly as typed, even when empty; this screen does no check of
                // its own.
                activateOptions(inpCvv.getText().toString());
            }
        });
    }

    private void activateOptions(String cvv) {
        progressBar.setVisibility(View.VISIBLE);
        // observeOn moves the result to the main thread, because both callbacks touch views.
        paymentApplicativeModel.activateOptions(cvv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        // Right after adding a card, the flow ends on the card added screen.
                        if (paymentApplicativeModel.stopActivatePaymentOptions()) {
                            // commonPayment shows the card-added screen only when
                            // stopActivatePaymentOptions reports that the flow began right after
                            // adding a card.
                            commonPayment.showCardAdded(ConfirmCvvActivity.this);
                        }
                        // RESULT_OK is set in both cases, so the caller learns that the activation
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The spinner is hidden before the alive check, so it never stays visible.
                        progressBar.setVisibility(View.GONE);
                        // The activation outlives the screen (the card is updated when it completes),
                        // so its error may come once the screen is gone: no dialog then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // The dialog only informs; the screen stays open so the user can enter the
                        // CVV again.
                        new AlertDialog.Builder(ConfirmCvvActivity.this)
                                .setTitle(R.string.card_card_confirm_cvv_ko_title)
                                .setMessage(R.string.card_card_confirm_cvv_ko_message)
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }
                });
    }
}
