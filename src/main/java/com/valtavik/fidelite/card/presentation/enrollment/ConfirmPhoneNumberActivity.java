/*
 * Binds the phone number layout to CardPaymentViewModel. getMessage fills the e-mail line,
 * getRequest backs the number field, canActivate enables the validate button, and submit sends the
 * number. When getEnabled becomes true, CreatePinActivity is started through
 * startActivityWithResultCode with CODE_CREATE_PIN.
 */
package com.valtavik.fidelite.card.presentation.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.internal.Reflection;

/**
 * Asks for the user's mobile number (06 or 07) before a first bank card is added, with the
 * user's e-mail shown above it. Once the number is confirmed, the PIN creation follows.
 */
public final class ConfirmPhoneNumberActivity extends ResultTrackingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Request code for the PIN creation screen started once the number is accepted.
     */
    private static final int CODE_CREATE_PIN = 100;

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, ConfirmPhoneNumberActivity.class);
        }
    }

    private CardPaymentViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_confirm_phone_number);
        vm = (CardPaymentViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(CardPaymentViewModel.class), null, null);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView email = findViewById(R.id.tvEmail);
        vm.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                email.setText(message);
            }
        });
        // The number field writes into the store returned by getRequest, which canActivate judges.
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpPhoneNumber), vm.getRequest(), this, null);
        final View validate = findViewById(R.id.btnValidate);
        vm.canActivate().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean valid) {
                // A null value counts as invalid, so the button stays disabled until canActivate
                // gives true.
                validate.setEnabled(Boolean.TRUE.equals(valid));
            }
        });
        validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submit only sends the number; moving on is driven by getEnabled below, not by
                // this click.
                vm.submit();
            }
        });
        vm.getEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                // Only true starts the PIN screen; false and null leave the user on this form.
                if (Boolean.TRUE.equals(sent)) {
                    startActivityWithResultCode(CreatePinActivity.Companion.createIntent(ConfirmPhoneNumberActivity.this), CODE_CREATE_PIN);
                }
            }
        });
    }
}
