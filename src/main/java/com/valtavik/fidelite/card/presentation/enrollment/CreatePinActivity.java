/*
 * Binds the PIN entry layout to CreatePinViewModel. The subtitle follows getMessage and the
 * progress bar follows getLoading. The PIN progress view and the keyboard are bound to
 * getPinProgress and getKeyboard. One-shot actions go through bindToOneShotSender with the
 * CommonPayment from the Koin root scope: EnrolledScreen starts EnrolledActivity with
 * CODE_ENROLLED, and the lambda leaves every other action to the binding.
 */
package com.valtavik.fidelite.card.presentation.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.binding.PinKeyboardBindingsKt;
import com.valtavik.fidelite.card.presentation.binding.PinProgressBindingsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.view.ViewUtils;
import kotlin.jvm.internal.Reflection;

/**
 * Chooses the payment PIN on the PIN keyboard (typed twice); once the card is enrolled with it,
 * the enrolled screen follows.
 */
public final class CreatePinActivity extends ResultTrackingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Request code for the enrolled screen shown once the card is enrolled with the new PIN.
     */
    private static final int CODE_ENROLLED = 100;

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, CreatePinActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_enter_pin);
        CreatePinViewModel vm = (CreatePinViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(CreatePinViewModel.class), null, null);
        // Looked up by Kotlin class with no qualifier or parameters, giving the single
        // CommonPayment of the root scope.
        CommonPayment commonPayment = (CommonPayment) ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CommonPayment.class), null, null);
        // The layout's lost-PIN button is hidden because this screen chooses a new PIN.
        ViewUtils.setVisible(findViewById(R.id.btnPinLost), false);
        final TextView message = findViewById(R.id.tvInfoStepSubTitle);
        vm.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                message.setText(text);
            }
        });
        final View progressBar = findViewById(R.id.progress_bar);
        vm.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // A null value counts as not loading, so the progress bar stays hidden.
                ViewUtils.setVisible(progressBar, Boolean.TRUE.equals(loading));
            }
        });
        // The progress view is bound with this activity as lifecycle owner, so it follows the
        // digits typed while the screen is active.
        PinProgressBindingsKt.bindToPinProgressVM(findViewById(R.id.pinProgress), vm.getPinProgress(), this);
        PinKeyboardBindingsKt.bindToPinKeyboardVM(findViewById(R.id.keyboard), vm.getKeyboard());
        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, action -> {
            if (action == OneShotAction.EnrolledScreen.INSTANCE) {
                // Returning true marks EnrolledScreen as handled; any other action returns false
                // below.
                startActivityWithResultCode(EnrolledActivity.Companion.createIntent(this), CODE_ENROLLED);
                return true;
            }
            return false;
        });
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close calls finish without setResult, so the caller gets the default
                // RESULT_CANCELED.
                finish();
            }
        });
    }
}
