/*
 * Shows an entry screen with sign-up and login buttons, each logging an analytics event and then
 * starting the matching activity. Each time the activity is created it also asks its view model to
 * clear the favorite store, the transaction id and the user session model, then records a screen
 * view. The view model and analytics manager come from Koin through Kotlin lazy delegates, so each
 * is resolved on first use and reused after that. Views found by id are cached in a map so
 * repeated lookups skip findViewById.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.SignUpActivity;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class LoginSignUpActivity extends BaseActivity {

    // Property references backing the lazily resolved delegates.
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginSignUpActivity.class), "loginSignUpViewModel",
                    "getLoginSignUpViewModel()Lcom/valtavik/fidelite/loginSignUp/presentation/loginSignUp/LoginSignUpViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginSignUpActivity.class), "analyticsManager",
                    "getAnalyticsManager()Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;"))};

    /**
     * Maps view ids to views for _$_findCachedViewById. It stays null until the first lookup
     * creates it.
     */
    private HashMap _$_findViewCache;

    @Override
    protected boolean mustBeConnected() {
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the lookups below, or findViewById returns null and the
        // cast view throws when its listener is set.
        setContentView(R.layout.activity_login_sign_up);

        ((LinearLayout) _$_findCachedViewById(R.id.singUpBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getAnalyticsManager().trackSignUpClick();
                startActivity(new Intent(LoginSignUpActivity.this, SignUpActivity.class));
            }
        });
        ((LinearLayout) _$_findCachedViewById(R.id.loginBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getAnalyticsManager().trackLoginClick();
                startActivity(new Intent(LoginSignUpActivity.this, LoginActivity.class));
            }
        });

        // These clears run on every onCreate, including recreation, not only on the first launch.
        // removeTransactionId needs this activity as its Context.
        getLoginSignUpViewModel().removeFavoriteStore();
        getLoginSignUpViewModel().removeTransactionId(this);
        getLoginSignUpViewModel().removeFid();
        getAnalyticsManager().trackLoginSignUpScreen();
    }

    /**
     * The first lazy.getValue() runs the delegate's invoke. Later calls return that same instance.
     */
    private final AnalyticsManager getAnalyticsManager() {
        Lazy lazy = this.analyticsManager$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (AnalyticsManager) lazy.getValue();
    }

    private final LoginSignUpViewModel getLoginSignUpViewModel() {
        Lazy lazy = this.loginSignUpViewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (LoginSignUpViewModel) lazy.getValue();
    }

    /**
     * Example: the first call for R.id.loginBtn misses, calls findViewById and stores the view. A
     * second call returns it from the map. A null result is also stored, but it looks like a miss,
     * so it is searched for again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The activity is passed as ComponentCallbacks to reach Koin. With a null qualifier and no
     * parameters, the root scope returns its default AnalyticsManager definition.
     */
    private final Lazy analyticsManager$delegate = LazyKt.lazy(new Function0<AnalyticsManager>() {
        public final AnalyticsManager invoke() {
            ComponentCallbacks componentCallbacks = LoginSignUpActivity.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 function0 = null;
            return (AnalyticsManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, function0);
        }
    });

    /**
     * Koin's getViewModel binds the LoginSignUpViewModel to this activity as a lifecycle owner, so
     * the same instance outlives a configuration change.
     */
    private final Lazy loginSignUpViewModel$delegate = LazyKt.lazy(new Function0<ViewModel>() {
        public final ViewModel invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 function0 = null;
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(LoginSignUpActivity.this, Reflection.getOrCreateKotlinClass(LoginSignUpViewModel.class), qualifier, function0);
        }
    });
}
