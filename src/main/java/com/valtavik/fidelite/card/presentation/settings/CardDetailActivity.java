/*
 * Shows one bank card, chosen by the card id passed in the launch intent. Clicks and the
 * facilities switch are forwarded to CardDetailViewModel, while visibility follows its LiveData.
 * One-shot actions from the view model are bound with handleAction as the callback, and it returns
 * whether this screen dealt with the action. Accepting the data-treatment warning calls
 * onDataTreatmentAccepted, which starts the options activation through PaymentApplicativeModel and
 * routes its first step through handleAction as well.
 */
package com.valtavik.fidelite.card.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.activatefacilities.DataTreatmentWarningDialogFragment;
import com.valtavik.fidelite.card.presentation.binding.ViewBindingsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * One bank card: its picture, its payment facilities switch, renaming and deletion.
 */
public final class CardDetailActivity extends BaseActivity implements DataTreatmentWarningDialogFragment.Host {
    public static final Companion Companion = new Companion();
    /**
     * Key used both by createIntent and by the two reads of the card id in this activity.
     */
    private static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, String cardId) {
            Intent intent = new Intent(context, CardDetailActivity.class);
            intent.putExtra(EXTRA_CARD_ID, cardId);
            return intent;
        }
    }

    private CardDetailViewModel vm;
    private CommonPayment commonPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_card_detail);
        vm = (CardDetailViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(CardDetailViewModel.class), null, null);
        // Taken from Koin's root scope rather than the activity's scope.
        commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);
        // getStringExtra returns null when the activity was started without the extra.
        vm.setCardId(getIntent().getStringExtra(EXTRA_CARD_ID));

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewBindingsKt.bindTo(findViewById(R.id.bigCardView), vm.getBigCardVM(), commonPayment, this);

        final View progressBar = findViewById(R.id.progress_bar);
        vm.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // A null loading value hides the bar.
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
        });

        // The switch shows for a card that has the facilities; the activation button shows when
        // the facilities are offered but this card doesn't have them yet.
        Observer<Boolean> facilitiesObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ignored) {
                // Both values are read on every emission, so a change in either source redraws
                // both views consistently. Null values count as false.
                boolean displayBox = Boolean.TRUE.equals(vm.getShoudDisplayPaymentFacilitiesBox().getValue());
                boolean offered = Boolean.TRUE.equals(vm.getPaymentOptionsActivated().getValue());
                findViewById(R.id.boxFacilities).setVisibility(displayBox ? View.VISIBLE : View.GONE);
                findViewById(R.id.btnActivateFacilities).setVisibility(offered && !displayBox ? View.VISIBLE : View.GONE);
            }
        };
        // The same observer is attached to both sources so either one can trigger the redraw.
        vm.getShoudDisplayPaymentFacilitiesBox().observe(this, facilitiesObserver);
        vm.getPaymentOptionsActivated().observe(this, facilitiesObserver);
        View btnActivateFacilities = findViewById(R.id.btnActivateFacilities);
        btnActivateFacilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only ever asks to turn the facilities on.
                vm.togglePaymentFacilities(true);
            }
        });
        CompoundButton swActivateFacilities = (CompoundButton) findViewById(R.id.swActivateFacilities);
        swActivateFacilities.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Any change to the checked state, whether made by the user or by code, is passed
                // on to the view model.
                vm.togglePaymentFacilities(checked);
            }
        });

        findViewById(R.id.btnModifyCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vm.modifyCard();
            }
        });
        findViewById(R.id.btnDeleteCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vm.deleteCard();
            }
        });

        // Each action is handed to handleAction; a false result leaves the action to the shared
        // binding.
        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                return handleAction(action);
            }
        });
    }

    /**
     * The actions of this screen that the shared handling doesn't know; true when handled here.
     */
    private boolean handleAction(OneShotAction action) {
        if (action instanceof OneShotAction.Modify) {
            // The card id comes from the action, not from the intent.
            commonPayment.showModifyCardName(((OneShotAction.Modify) action).getCardId(), this);
            return true;
        }
        // Unlike Modify, this takes the card id from the launch intent again rather than from the
        // action.
        if (action instanceof OneShotAction.Execute) {
            // Activating the facilities of this card: the data-treatment warning first.
            DataTreatmentWarningDialogFragment.newInstance(getIntent().getStringExtra(EXTRA_CARD_ID)).show(getSupportFragmentManager(), null);
            return true;
        }
        // Compared by identity with the singleton. RESULT_OK lets the caller know the card was
        // deleted before this screen closes.
        if (action == OneShotAction.CardDeleted.INSTANCE) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        if (action instanceof OneShotAction.Failure) {
            // The dialog only reports the failure; OK dismisses it with no further step.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.card_card_detail_title)
                    .setMessage(((OneShotAction.Failure) action).getMessage())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        }
        // Steps of the facilities activation started by the switch.
        if (action == OneShotAction.Completed.INSTANCE) {
            // The next step after a completed activation step is confirming the card's CVV.
            commonPayment.showConfirmCvv(this);
            return true;
        }
        if (action instanceof OneShotAction.NextQuestion) {
            // The question number tells the profile form which question to open.
            commonPayment.showProfilForm(((OneShotAction.NextQuestion) action).getQuestionNumber(), this);
            return true;
        }
        // Every other action is left to the shared handling.
        return false;
    }

    /** The warning accepted: the activation of the card's options starts with its first step. */
    @Override
    public void onDataTreatmentAccepted(String cardId) {
        // The first step comes back as an action and goes through the same handling as view-model
        // actions; the boolean result is not used here.
        PaymentApplicativeModel paymentApplicativeModel = ComponentCallbackExtKt.getKoin(this).getRootScope().get(PaymentApplicativeModel.class);
        handleAction(paymentApplicativeModel.startActivatePaymentOptions(cardId));
    }
}
