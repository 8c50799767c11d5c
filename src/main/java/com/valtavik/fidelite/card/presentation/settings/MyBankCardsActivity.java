/*
 * Shows the user's bank cards screen. It sets up the toolbar, then wires the add-card box, the
 * card selector list and the add-card and PIN buttons to a view model and a CommonPayment helper,
 * both resolved lazily through Koin on first use. Button clicks go to the view model, and its
 * one-shot actions come back to open card detail or access management. Views are looked up once
 * and cached by id.
 */
package com.valtavik.fidelite.card.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.card.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardBindingKt;
import com.valtavik.fidelite.card.presentation.binding.CardSelectorViewKt;

import app.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class MyBankCardsActivity extends BaseActivity {

    static final KProperty[] properties;
    public static final Companion companion = new Companion(null);
    /**
     * Created on the first getVm call; MyBankCardsViewModelInitializer fetches it through Koin
     * with no qualifier or parameters.
     */
    private final Lazy vm$delegate = LazyKt.lazy(new MyBankCardsViewModelInitializer(this, null, null));
    private final Lazy commonPayment$delegate = LazyKt.lazy(new CommonPaymentInitializer(this, null, null));
    private HashMap viewCache;
    private MyBankCardsViewModel getVm() {
        Lazy lazy = this.vm$delegate;
        KProperty property = properties[0];
        return (MyBankCardsViewModel) lazy.getValue();
    }

    private CommonPayment getCommonPayment() {
        Lazy lazy = this.commonPayment$delegate;
        KProperty property = properties[1];
        return (CommonPayment) lazy.getValue();
    }

    /**
     * Returns a stored view when present, otherwise calls findViewById and stores the result. A
     * stored null counts as a miss, so that id is looked up again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, which would otherwise return
        // null.
        setContentView(R.layout.card_acticvity_my_bank_cards);
        setSupportActionBar((Toolbar) findCachedView(R.id.tool_bar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            // Shows the up arrow with a custom back icon; taps on it arrive in
            // onOptionsItemSelected as android.R.id.home.
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        }
        BoxAddMyBankCardBindingKt.bindToBoxAddMyBankCardVM(findCachedView(R.id.box_add_my_bank_card), getVm().getBoxAddMyBankCardVM(), getCommonPayment(), this);
        // Also listens to the box's own one-shot actions, passing null where the handler goes.
        OneShotSenderBindingKt.bindToOneShotSender$default(this, getVm().getBoxAddMyBankCardVM(), getCommonPayment(), null, 4, null);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvCardSelector);
        CardSelectorViewKt.bindTo(recyclerView, getVm().getCardSelectorVM(), getCommonPayment(), this);
        TextView textView = (TextView) findCachedView(R.id.btnAddCard);
        // Each button is shown or hidden as its view model flag changes.
        ViewUtils.linkVisibilityTo(textView, getVm().getDisplayAddBankCardBtn(), this);
        TextView textView2 = (TextView) findCachedView(R.id.btnManagePin);
        ViewUtils.linkVisibilityTo(textView2, getVm().getDisplayManagePinButton(), this);
        ((TextView) findCachedView(R.id.btnAddCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getVm().onClickAddBankCard();
            }
        });
        ((TextView) findCachedView(R.id.btnManagePin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getVm().onClickModifyPin();
            }
        });
        // A tapped card opens its detail; the PIN button opens the code settings.
        OneShotSenderBindingKt.bindToOneShotSender(this, getVm(), getCommonPayment(), action -> {
            // The action's query is passed to showCardDetail; returning true marks the action
            // handled here.
            if (action instanceof OneShotAction.QueryChanged) {
                getCommonPayment().showCardDetail(((OneShotAction.QueryChanged) action).getQuery(), this);
                return true;
            }
            // ModifyPin is a singleton, so an identity comparison is enough.
            if (action == OneShotAction.ModifyPin.INSTANCE) {
                getCommonPayment().showManageAccess(this);
                return true;
            }
            // Returning false leaves any other action unhandled by this lambda.
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is consumed here, acting like the back button; all other items go to
        // the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    static {
        Class<MyBankCardsActivity> cls = MyBankCardsActivity.class;
        // Order matters: getVm reads index 0 and getCommonPayment reads index 1.
        properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "vm", "getVm()Lcom/valtavik/fidelite/card/presentation/settings/MyBankCardsViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "commonPayment", "getCommonPayment()Lcom/valtavik/fidelite/card/presentation/CommonPayment;"))};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit Intent that opens this screen from any context.
         */
        public final Intent newIntent(Context context) {
            return new Intent(context, MyBankCardsActivity.class);
        }
    }
}
