/*
 * Wires the bank card form layout to CardFormViewModel. Each of the five text fields is bound to
 * its input store. The validate button follows getValidateEnabled and calls validate. One-shot
 * actions go through bindToOneShotSender, with the CommonPayment taken from the Koin root scope.
 * When the view model sends VerifyCard, VerifyCardActivity is started through
 * startActivityWithResultCode with REQUEST_VERIFY_CARD; this handler leaves any other action to
 * the binding.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The bank card form: number, expiry date, CVV, holder and a name for the card. Once the form is
 * sent, the card is verified on the next screen; this one closes when that one does.
 */
public final class AddBankCardActivity extends ResultTrackingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Request code for VerifyCardActivity, which sets RESULT_OK once the card is added or payment
     * facilities are offered.
     */
    private static final int REQUEST_VERIFY_CARD = 100;

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, AddBankCardActivity.class);
        }
    }

    private CardFormViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_add_bank_card);
        // Obtained through Koin as an androidx ViewModel, so the typed values outlive a
        // configuration change of this activity.
        vm = (CardFormViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(CardFormViewModel.class), null, null);
        CommonPayment commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The field ids and the store getters must stay paired one to one; swapping two would feed
        // one field's text into another field's validation.
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpCardNumber), vm.getInpCardNumberVM(), this, null);
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpExpirationDate), vm.getInpExpirationDateVM(), this, null);
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpCvv), vm.getInpCvvVM(), this, null);
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpHolderName), vm.getInpHolderNameVM(), this, null);
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpCardName), vm.getInpCardNameVM(), this, null);

        final View btnValidate = findViewById(R.id.btnValidate);
        vm.getValidateEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // Boolean.TRUE.equals treats a null value as disabled.
                btnValidate.setEnabled(Boolean.TRUE.equals(enabled));
            }
        });
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CardFormViewModelImpl.validate returns without effect while any field is
                // invalid, so a tap never sends an incomplete card.
                vm.validate();
            }
        });

        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                // Actions are singletons compared by identity. Returning true marks VerifyCard as
                // handled here; false leaves every other action to bindToOneShotSender.
                if (action == OneShotAction.VerifyCard.INSTANCE) {
                    startActivityWithResultCode(VerifyCardActivity.Companion.createIntent(AddBankCardActivity.this), REQUEST_VERIFY_CARD);
                    return true;
                }
                return false;
            }
        });
    }
}
