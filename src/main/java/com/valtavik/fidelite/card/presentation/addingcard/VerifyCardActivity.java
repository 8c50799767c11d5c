/*
 * Shows the verification layout and mirrors VerifyCardViewModel's loading flag on the progress
 * bar. On a fresh start it hands the web view to verifyCard, and the outcome returns as a one-shot
 * action routed to handleAction. ThreeDSFail and CardAdded go through CommonPayment, while
 * PaymentOptions opens SuggestFacilitiesActivity. Only the last two set RESULT_OK for the screen
 * that started this one.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the card typed on the form: the bank's 3-D Secure page shows in the web view, then
 * the screen hands over to the next step (card added, payment facilities offer, or 3-D Secure
 * failure) and closes.
 */
public final class VerifyCardActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, VerifyCardActivity.class);
        }
    }

    private VerifyCardViewModel vm;
    /**
     * Kept in a field because handleAction needs it whenever an action arrives after onCreate.
     */
    private CommonPayment commonPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_verify_card);
        vm = (VerifyCardViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(VerifyCardViewModel.class), null, null);
        commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final View progressBar = findViewById(R.id.progress_bar);
        vm.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // GONE frees the progress bar's space, and a null value counts as not loading.
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
        });

        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                return handleAction(action);
            }
        });

        // The registration runs once; a recreated screen keeps following the one under way.
        if (savedInstanceState == null) {
            // The web view is passed in so the bank's page can load inside this layout.
            vm.verifyCard((WebView) findViewById(R.id.webView));
        }
    }

    /**
     * Each outcome opens its screen in place of this one; true when handled here.
     */
    private boolean handleAction(OneShotAction action) {
        // A 3-D Secure failure finishes without calling setResult, so the caller gets the default
        // RESULT_CANCELED.
        if (action == OneShotAction.ThreeDSFail.INSTANCE) {
            commonPayment.show3DSFail(this);
            finish();
            return true;
        }
        if (action == OneShotAction.CardAdded.INSTANCE) {
            commonPayment.showCardAdded(this);
            setResult(RESULT_OK);
            finish();
            return true;
        }
        if (action == OneShotAction.PaymentOptions.INSTANCE) {
            startActivity(SuggestFacilitiesActivity.Companion.createIntent(this));
            setResult(RESULT_OK);
            finish();
            return true;
        }
        // Error and any other action fall back to bindToOneShotSender.
        return false;
    }
}
