package com.valtavik.fidelite.card.presentation.addingcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.ConfirmCvvActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.DataTreatmentWarningDialogFragment;
import com.valtavik.fidelite.card.presentation.activatefacilities.ProfilFormQuestionActivity;
import com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationActivity;
import com.valtavik.fidelite.card.presentation.facilities.SplitFeesSimulationActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/card/presentation/addingcard/SuggestFacilitiesActivity;", "Lcom/valtavik/fidelite/card/presentation/StepInProcessActivity;", "()V", "paymentApplicativeModel", "Lcom/valtavik/fidelite/card/presentation/PaymentApplicativeModel;", "getPaymentApplicativeModel", "()Lcom/valtavik/fidelite/card/presentation/PaymentApplicativeModel;", "paymentApplicativeModel$delegate", "Lkotlin/Lazy;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class SuggestFacilitiesActivity extends ResultTrackingActivity implements DataTreatmentWarningDialogFragment.Host {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SuggestFacilitiesActivity.class), "paymentApplicativeModel", "getPaymentApplicativeModel()Lcom/valtavik/fidelite/card/presentation/PaymentApplicativeModel;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private final Lazy paymentModelLazy = LazyKt.lazy(new PaymentModelFactory(this, null, null));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SuggestFacilitiesActivity.class);
        }
    }

    // Looks up a view by id once and keeps it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final PaymentApplicativeModel getPaymentApplicativeModel() {
        Lazy lazy = this.paymentModelLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (PaymentApplicativeModel) lazy.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.card_acticvity_suggest_facilities);
        ((ImageButton) _$_findCachedViewById(R.id.btnBack)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                SuggestFacilitiesActivity.this.finish();
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnNoThanks)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                SuggestFacilitiesActivity.this.startActivityWithResultCode(CardAddedActivity.Companion.createIntent(SuggestFacilitiesActivity.this), 100);
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnWantOptions)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                final FragmentManager supportFragmentManager = SuggestFacilitiesActivity.this.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // Accepting goes on in onDataTreatmentAccepted, with the card just added.
                    DataTreatmentWarningDialogFragment.newInstance(null).show(supportFragmentManager, null);
                }
            }
        });
        ((ImageButton) _$_findCachedViewById(R.id.btnInfosDeffered)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = SuggestFacilitiesActivity.this;
                activity.startActivity(DeferredFeesSimulationActivity.Companion.createIntent(activity));
            }
        });
        ((ImageButton) _$_findCachedViewById(R.id.btnInfosSplit)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = SuggestFacilitiesActivity.this;
                activity.startActivity(SplitFeesSimulationActivity.Companion.createIntent(activity));
            }
        });
    }

    /** The warning accepted: opens the next activation step for the current action. */
    @Override
    public void onDataTreatmentAccepted(String cardId) {
        OneShotAction action = getPaymentApplicativeModel().startActivatePaymentOptions(cardId);
        if (action instanceof OneShotAction.Completed) {
            startActivityWithResultCode(ConfirmCvvActivity.Companion.createIntent(this), 100);
        } else if (action instanceof OneShotAction.NextQuestion) {
            startActivityWithResultCode(ProfilFormQuestionActivity.Companion.createIntent(this, 0), 100);
        }
    }
}
