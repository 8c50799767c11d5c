package com.valtavik.fidelite.card.presentation.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveDataKt;
import androidx.viewpager.widget.ViewPager;

import com.valtavik.fidelite.card.presentation.ResultTrackingActivity;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.resources3.ColorResources;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources3.StringResourceIds;
import com.valtavik.fidelite.resources3.ViewIds;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.ui.pager.ViewPagerExtensionsKt;

import app.view.TextHelper;
import app.view.ViewUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/card/presentation/enrollment/PaymentSliderActivity;",
        "Lcom/valtavik/fidelite/card/presentation/StepInProcessActivity;", "()V", "paymentBusinessModel",
        "Lcom/valtavik/fidelite/card/business/PaymentBusinessModel;", "getPaymentBusinessModel",
        "()Lcom/valtavik/fidelite/card/business/PaymentBusinessModel;", "paymentBusinessModel$delegate", "Lkotlin/Lazy;",
        "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "card_jumboProdRelease"}, mv = {1, 1,
        15})
public final class PaymentSliderActivity extends ResultTrackingActivity {
    private final Lazy<Object> paymentBusinessModel$delegate = LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(PaymentBusinessModel.class), null, null));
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

    public final PaymentBusinessModel getPaymentBusinessModel() {
        return (PaymentBusinessModel) paymentBusinessModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_payment_slider);
        ViewPager slideshow = (ViewPager) _$_findCachedViewById(ViewIds.payement_slideshow);
        slideshow.setOffscreenPageLimit(5);
        slideshow.setPageMargin((int) getResources().getDimension(R.dimen.activity_margin));
        List<Integer> slides = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.layout.item_payment_slide0),
                Integer.valueOf(R.layout.item_payment_slide1),
                Integer.valueOf(R.layout.item_payment_slide2),
                Integer.valueOf(R.layout.item_payment_slide3),
                Integer.valueOf(R.layout.item_payment_slide4),
                Integer.valueOf(R.layout.item_payment_slide5)});
        LinearLayout indicator = (LinearLayout) _$_findCachedViewById(ViewIds.payment_slideshow_indicator);
        ViewPagerExtensionsKt.setupSlides(slideshow, slides, 10, indicator, ColorResources.cherry_red);
        ((TextView) _$_findCachedViewById(ViewIds.payement_slider_previous)).setVisibility(View.INVISIBLE);
        ((ViewPager) _$_findCachedViewById(ViewIds.payement_slideshow)).addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Pages 1 and 2 only set up their links; the arrows are updated for the other pages.
            @Override
            public void onPageSelected(int position) {
                TextView shown;
                if (position != 0) {
                    if (position == 1) {
                        TextView cgu = (TextView) _$_findCachedViewById(ViewIds.payement_slider1_cgu);
                        TextHelper.underline(cgu);
                        ((TextView) _$_findCachedViewById(ViewIds.payement_slider1_cgu)).setOnClickListener(view ->
                                NavigationKt.goToWebViewActivity(PaymentSliderActivity.this,
                                        getString(StringResourceIds.card_slider_more_infos_url),
                                        getString(StringResourceIds.card_slider_more_infos_title)));
                        return;
                    }
                    if (position == 2) {
                        TextView stores = (TextView) _$_findCachedViewById(ViewIds.payement_slider2_magasins);
                        TextHelper.underline(stores);
                        ((TextView) _$_findCachedViewById(ViewIds.payement_slider2_magasins)).setOnClickListener(view ->
                                NavigationKt.goToWebViewActivity(PaymentSliderActivity.this,
                                        getString(StringResourceIds.card_slider_store_list_url),
                                        getString(StringResourceIds.card_slider_store_list_title)));
                        return;
                    }
                    if (position != 5) {
                        ((TextView) _$_findCachedViewById(ViewIds.payement_slider_previous)).setVisibility(View.VISIBLE);
                        shown = (TextView) _$_findCachedViewById(ViewIds.payement_slider_next);
                    } else {
                        ((TextView) _$_findCachedViewById(ViewIds.payement_slider_next)).setVisibility(View.INVISIBLE);
                        shown = (TextView) _$_findCachedViewById(ViewIds.payement_slider_previous);
                    }
                } else {
                    ((TextView) _$_findCachedViewById(ViewIds.payement_slider_previous)).setVisibility(View.INVISIBLE);
                    shown = (TextView) _$_findCachedViewById(ViewIds.payement_slider_next);
                }
                shown.setVisibility(View.VISIBLE);
            }
        });
        ((TextView) _$_findCachedViewById(ViewIds.payement_slider_previous)).setOnClickListener(view -> {
            ViewPager pager = (ViewPager) _$_findCachedViewById(ViewIds.payement_slideshow);
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
            TextView previous = (TextView) _$_findCachedViewById(ViewIds.payement_slider_previous);
            if (pager.getCurrentItem() == 0) {
                previous.setVisibility(View.INVISIBLE);
            } else {
                previous.setVisibility(View.VISIBLE);
            }
            ((TextView) _$_findCachedViewById(ViewIds.payement_slider_next)).setVisibility(View.VISIBLE);
        });
        ((TextView) _$_findCachedViewById(ViewIds.payement_slider_next)).setOnClickListener(view -> {
            ViewPager pager = (ViewPager) _$_findCachedViewById(ViewIds.payement_slideshow);
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            TextView next = (TextView) _$_findCachedViewById(ViewIds.payement_slider_next);
            if (pager.getCurrentItem() == 5) {
                next.setVisibility(View.INVISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
            ((TextView) _$_findCachedViewById(ViewIds.payement_slider_previous)).setVisibility(View.VISIBLE);
        });
        ((ImageButton) _$_findCachedViewById(ViewIds.btnClose)).setOnClickListener(view -> finish());
        LiveDataKt.observe(getPaymentBusinessModel().getCards(), this, cards -> {
            LinearLayout activateButton = (LinearLayout) _$_findCachedViewById(ViewIds.btnActivatePayment);
            ViewUtils.setVisible(activateButton, cards.isEmpty());
            return Unit.INSTANCE;
        });
        // Without a confirmed phone number, the phone confirmation step comes first.
        ((LinearLayout) _$_findCachedViewById(ViewIds.btnActivatePayment)).setOnClickListener(view ->
                startActivityWithResultCode(getPaymentBusinessModel().isPhoneNumberConfirmed()
                        ? AddBankCardActivity.Companion.createIntent(this)
                        : ConfirmPhoneNumberActivity.Companion.createIntent(this), CODE_ADD_CARD));
    }

    public PaymentSliderActivity() {
        super();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, PaymentSliderActivity.class);
        }
    }
}
