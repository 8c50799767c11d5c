package com.valtavik.fidelite.card.presentation;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.binding.PinKeyboardBindingsKt;
import com.valtavik.fidelite.card.presentation.binding.PinProgressBindingsKt;

import app.view.TextHelper;
import app.view.ViewUtils;

import ui.barcode.BarcodesKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0013", d2 = {"Lcom/valtavik/fidelite/card/presentation/EnterPinActivity;", "Lcom/valtavik/fidelite/card/presentation/StepInProcessActivity;", "()V", "commonPayment", "Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "getCommonPayment", "()Lcom/valtavik/fidelite/card/presentation/CommonPayment;", "commonPayment$delegate", "Lkotlin/Lazy;", "vm", "Lcom/valtavik/fidelite/card/presentation/EnterPinViewModel;", "getVm", "()Lcom/valtavik/fidelite/card/presentation/EnterPinViewModel;", "vm$delegate", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class EnterPinActivity extends ResultTrackingActivity {

    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EnterPinActivity.class), "vm", "getVm()Lcom/valtavik/fidelite/card/presentation/EnterPinViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EnterPinActivity.class), "commonPayment", "getCommonPayment()Lcom/valtavik/fidelite/card/presentation/CommonPayment;"))};

    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;

    private final Lazy vmDelegate = LazyKt.lazy(new EnterPinViewModelProvider(this, null, null));

    private final Lazy commonPaymentDelegate = LazyKt.lazy(new CommonPaymentProvider(this, null, null));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, EnterPinActivity.class);
        }
    }

    // Resolves the CommonPayment instance from the Koin container
    public static final class CommonPaymentProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public CommonPaymentProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.callbacks;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPayment.class), qualifier, parameters);
        }
    }

    // Obtains the EnterPinViewModel bound to the given lifecycle owner
    public static final class EnterPinViewModelProvider extends Lambda implements Function0 {
        final LifecycleOwner owner;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public EnterPinViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            LifecycleOwner owner = this.owner;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CardViewModel2.class), qualifier, parameters);
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.card_activity_enter_pin);
        androidx.lifecycle.LiveDataKt.observe(getVm().getLoading(), this, new ProgressObserver(this));
        androidx.lifecycle.LiveDataKt.observe(getVm().getMessage(), this, new SubtitleObserver(this));
        androidx.lifecycle.LiveDataKt.observe(getVm().getPaymentBarcode(), this, new PaymentBarcodeObserver(this));
        View pinRecyclerView = _$_findCachedViewById(R.id.pinProgress);
        PinProgressBindingsKt.bindToPinProgressVM(pinRecyclerView, getVm().getCardState(), this);
        View pinKeyboard = _$_findCachedViewById(R.id.keyboard);
        PinKeyboardBindingsKt.bindToPinKeyboardVM(pinKeyboard, getVm().getCagnotte());
        OneShotSenderBindingKt.bindToOneShotSender$default(this, getVm(), getCommonPayment(), null, 4, null);
        TextView textView = (TextView) _$_findCachedViewById(R.id.btnPinLost);
        TextHelper.underline(textView);
        ((TextView) _$_findCachedViewById(R.id.btnPinLost)).setOnClickListener(new PinLostClickListener(this));
        ((ImageButton) _$_findCachedViewById(R.id.btnClose)).setOnClickListener(new CloseClickListener(this));
    }

    public final CardViewModel2 getVm() {
        Lazy lazy = this.vmDelegate;
        KProperty property = delegatedProperties[0];
        return (CardViewModel2) lazy.getValue();
    }

    public final CommonPayment getCommonPayment() {
        Lazy lazy = this.commonPaymentDelegate;
        KProperty property = delegatedProperties[1];
        return (CommonPayment) lazy.getValue();
    }

    static final class ProgressObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final EnterPinActivity activity;

        ProgressObserver(EnterPinActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(Boolean visible) {
            showProgress(visible);
            return Unit.INSTANCE;
        }

        public final void showProgress(boolean visible) {
            View progressBar = this.activity._$_findCachedViewById(R.id.progress_bar);
            ViewUtils.setVisible(progressBar, visible);
        }
    }

    static final class PaymentBarcodeObserver extends Lambda<Unit> implements Function1<String, Unit> {
        final EnterPinActivity activity;

        PaymentBarcodeObserver(EnterPinActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(String barcode) {
            ImageView image = (ImageView) this.activity._$_findCachedViewById(R.id.ivPaymentBarcode);
            BarcodesKt.setBarcode(image, barcode);
            ((TextView) this.activity._$_findCachedViewById(R.id.tvPaymentBarcode)).setText(barcode);
            ViewUtils.setVisible(image, true);
            ViewUtils.setVisible(this.activity._$_findCachedViewById(R.id.tvPaymentBarcode), true);
            ViewUtils.setVisible(this.activity._$_findCachedViewById(R.id.keyboard), false);
            return Unit.INSTANCE;
        }
    }

    static final class SubtitleObserver extends Lambda<Unit> implements Function1<String, Unit> {
        final EnterPinActivity activity;

        SubtitleObserver(EnterPinActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(String str) {
            showSubtitle(str);
            return Unit.INSTANCE;
        }

        public final void showSubtitle(String str) {
            TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.tvInfoStepSubTitle);
            textView.setText(str);
        }
    }

    static final class PinLostClickListener implements View.OnClickListener {
        final EnterPinActivity activity;

        PinLostClickListener(EnterPinActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(this.activity.getString(R.string.card_enter_pin_lost_alert_title));
            builder.setMessage(this.activity.getString(R.string.card_enter_pin_lost_alert_message));
            builder.setPositiveButton(R.string.card_enter_pin_lost_alert_ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    activity.getVm().onPinLost();
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton(R.string.card_enter_pin_lost_alert_abort, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
    }

    static final class CloseClickListener implements View.OnClickListener {
        final EnterPinActivity activity;

        CloseClickListener(EnterPinActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.finish();
        }
    }
}
