/*
 * Shows the payment code settings screen and lets the user set a new code of up to four digits.
 * onCreate loads the layout, fetches PaymentBusinessModel from Koin's root scope and wires the
 * back and modify buttons. The modify button opens a dialog, and its OK button passes the typed
 * digits to modifyPin. modifyPin shows the progress bar while the business model's change runs and
 * handles the outcome on the main thread: success returns RESULT_OK and closes the screen, and
 * failure hides the bar and shows the error's message.
 */
package com.valtavik.fidelite.card.presentation.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Payment code settings: explains the code and lets the user replace it with a new one.
 */
public final class CodeParamsActivity extends BaseActivity {
    /**
     * Holds the static entry point, so callers write
     * CodeParamsActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras, because the screen reads nothing from its
         * intent.
         */
        public Intent createIntent(Context context) {
            return new Intent(context, CodeParamsActivity.class);
        }
    }

    /**
     * Both fields are null until onCreate sets them, and the click handlers rely on them being
     * set.
     */
    private PaymentBusinessModel paymentBusinessModel;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_code_params);
        // The lookup happens before any listener is attached, so modifyPin never runs without the
        // business model.
        paymentBusinessModel = ComponentCallbackExtKt.getKoin(this).getRootScope().get(PaymentBusinessModel.class);
        progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here sets no result, so the caller gets Android's default
                // RESULT_CANCELED.
                finish();
            }
        });
        findViewById(R.id.btnModifyPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askNewPin();
            }
        });
    }

    private void askNewPin() {
        // The field is built in code and kept final so the OK handler can read its text when the
        // button is pressed.
        final EditText input = new EditText(this);
        // The number class with the password variation gives a digit keyboard and masks what is
        // typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter only caps the length: a fifth digit is dropped, but a shorter entry such as
        // "12" is still accepted.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        new AlertDialog.Builder(this)
                .setTitle(R.string.card_code_params_title)
                .setMessage(R.string.card_code_params_modify_pin_alert)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read at the moment of the click, so an empty field sends ""
                        // to modifyPin; Cancel has no listener and only closes the dialog.
                        modifyPin(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void modifyPin(String newPin) {
        // The bar goes up before the call starts, and each of the two outcome handlers below hides
        // it again.
        progressBar.setVisibility(View.VISIBLE);
        // observeOn moves both outcomes to the main thread, because they touch views and start
        // dialogs.
        paymentBusinessModel.modifyPin(newPin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        // RESULT_OK is how the calling screen learns that the code was changed.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        progressBar.setVisibility(View.GONE);
                        // The change outlives the screen (the new code is saved when it completes),
                        // so its error may come once the screen is gone: no dialog then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // The dialog shows the throwable's message exactly as the business model
                        // produced it.
                        new AlertDialog.Builder(CodeParamsActivity.this)
                                .setTitle(R.string.card_code_params_title)
                                .setMessage(throwable.getMessage())
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }
                });
    }
}
