package com.valtavik.fidelite.card.presentation.addingcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.binding.ViewBindingsKt;

import com.valtavik.fidelite.card.presentation.binding.PaymentFacilitiesBindingKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0013", d2 = {"Lcom/valtavik/fidelite/card/presentation/addingcard/CardAddedActivity;", "Lcom/valtavik/fidelite/BaseActivity;", "()V", "commonPayment", "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "getCommonPayment", "()Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "commonPayment$delegate", "Lkotlin/Lazy;", "vm", "Lcom/valtavik/fidelite/card/presentation/addingcard/CardAddedViewModel;", "getVm", "()Lcom/valtavik/fidelite/card/presentation/addingcard/CardAddedViewModel;", "vm$delegate", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class CardAddedActivity extends BaseActivity {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardAddedActivity.class), "vm", "getVm()Lcom/valtavik/fidelite/card/presentation/addingcard/CardAddedViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardAddedActivity.class), "commonPayment", "getCommonPayment()Lcom/valtavik/fidelite/card/presentation/CommonPayment;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private final Lazy vmLazy = LazyKt.lazy(new ViewModelFactory(this, null, null));
    private final Lazy commonPaymentLazy = LazyKt.lazy(new CommonPaymentFactory(this, null, null));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, CardAddedActivity.class);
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

    public final CommonPayment getCommonPayment() {
        Lazy lazy = this.commonPaymentLazy;
        KProperty kProperty = $$delegatedProperties[1];
        return (CommonPayment) lazy.getValue();
    }

    public final CardAddedViewModel getVm() {
        Lazy lazy = this.vmLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (CardAddedViewModel) lazy.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.card_activity_card_added);
        ((ImageButton) _$_findCachedViewById(R.id.btnClose)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                CardAddedActivity.this.finish();
            }
        });
        final ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.boxFacilities);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "boxFacilities");
        PaymentFacilitiesBindingKt.bindTo(constraintLayout, getVm().getSDKFacilities(), this);
        // Returns true when the action was handled here: the flow ends with a success result.
        OneShotSenderBindingKt.bindToOneShotSender(this, getVm(), getCommonPayment(), new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                if (action instanceof OneShotAction.Done) {
                    CardAddedActivity.this.getCommonPayment().notifyCardAdded(CardAddedActivity.this);
                    CardAddedActivity.this.setResult(-1);
                    CardAddedActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        View bigCardView = _$_findCachedViewById(R.id.bigCardView);
        Intrinsics.checkExpressionValueIsNotNull(bigCardView, "bigCardView");
        ViewBindingsKt.bindTo(bigCardView, getVm().getSdkCardValue(), getCommonPayment(), this);
        ((Button) _$_findCachedViewById(R.id.btnOk)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                CardAddedActivity.this.getVm().triggerGoHome();
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnAnother)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                CardAddedActivity.this.getVm().performAddAnotherCard();
            }
        });
    }
}
