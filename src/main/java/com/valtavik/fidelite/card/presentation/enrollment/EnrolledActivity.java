package com.valtavik.fidelite.card.presentation.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardBindingKt;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources3.ViewIds;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0013", d2 = {"Lcom/valtavik/fidelite/card/presentation/enrollment/EnrolledActivity;",
        "Lcom/valtavik/fidelite/card/presentation/StepInProcessActivity;", "()V", "commonPayment",
        "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "getCommonPayment",
        "()Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "commonPayment$delegate", "Lkotlin/Lazy;", "vm",
        "Lcom/valtavik/fidelite/card/presentation/enrollment/EnrolledViewModel;", "getVm",
        "()Lcom/valtavik/fidelite/card/presentation/enrollment/EnrolledViewModel;", "vm$delegate", "onCreate", "",
        "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class EnrolledActivity extends ResultTrackingActivity {
    private final Lazy<Object> vm$delegate = LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(EnrolledViewModel.class), null, null));
    private final Lazy<Object> commonPayment$delegate = LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(CommonPayment.class), null, null));
    private static final int CODE_ADD_CARD = 100;
    public static final Companion Companion = new Companion(null);
    private HashMap<Integer, View> _$_findViewCache;

    // Looks views up once and caches them by id.
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public final EnrolledViewModel getVm() {
        return (EnrolledViewModel) vm$delegate.getValue();
    }

    public final CommonPayment getCommonPayment() {
        return (CommonPayment) commonPayment$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_enrolled);
        LinearLayout boxAddMyCard = (LinearLayout) _$_findCachedViewById(ViewIds.boxAddMyCard);
        BoxAddMyBankCardBindingKt.bindToBoxAddMyBankCardVM(boxAddMyCard, getVm().getPaymentState(), getCommonPayment(), this);
        // Returns true when the action was handled here.
        OneShotSenderBindingKt.bindToOneShotSender(this, getVm().getPaymentState(), getCommonPayment(), action -> {
            if (Intrinsics.areEqual(action, OneShotAction.AddCard.INSTANCE)) {
                startActivityWithResultCode(AddBankCardActivity.Companion.createIntent(this), CODE_ADD_CARD);
                return true;
            }
            return false;
        });
    }

    public EnrolledActivity() {
        super();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, EnrolledActivity.class);
        }
    }
}
