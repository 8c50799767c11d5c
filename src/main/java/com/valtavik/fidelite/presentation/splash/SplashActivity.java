/*
 * Sends the app launch either to MainActivity or to LoginSignUpActivity, depending on whether
 * SplashActivityViewModel finds a stored bearer token. onCreate starts the first-launch check and
 * the token check, then observes tokenLiveData. The destination it receives picks the next screen,
 * and this activity then finishes. The launch Intent's data is passed on to MainActivity, and
 * onNewIntent keeps that Intent current.
 */
package com.valtavik.fidelite.presentation.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveDataKt;

import com.batch.android.Batch;
import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.PlaceholderIntProvider;
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import re.vindemiadistribution.jsmax.R.anim;

public final class SplashActivity extends BaseActivity {
  static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "splashActivityViewModel", "getSplashActivityViewModel()Lcom/valtavik/fidelite/presentation/splash/SplashActivityViewModel;"))};
  /**
   * Created on first use through Koin and scoped to this activity; the same instance serves every
   * call in onCreate.
   */
  private final Lazy splashActivityViewModel$delegate = LazyKt.lazy((Function0)(new Function0() {
      public final SplashActivityViewModel invoke() {
         return (SplashActivityViewModel)LifecycleOwnerExtKt.getViewModel(SplashActivity.this, Reflection.getOrCreateKotlinClass(SplashActivityViewModel.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
      }
   }));

   /**
    * These bridges let the anonymous observer call the private navigation methods.
    */
   public static final void access$goToLoginSignUpScreen(SplashActivity activity) {
      activity.goToLoginSignUpScreen();
   }

   public static final void access$goToMainActivity(SplashActivity activity) {
      activity.goToMainActivity();
   }

   private final SplashActivityViewModel getSplashActivityViewModel() {
      Lazy delegate = this.splashActivityViewModel$delegate;
      KProperty property = $$delegatedProperties[0];
      return (SplashActivityViewModel)delegate.getValue();
   }

   /**
    * finish takes the splash off the back stack, so pressing back on the login screen does not
    * return here.
    */
   private final void goToLoginSignUpScreen() {
      this.startActivity(new Intent(this, LoginSignUpActivity.class));
      this.finish();
   }

   private final void goToMainActivity() {
      Intent mainIntent = new Intent(this, MainActivity.class);
      Intent currentIntent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(currentIntent, "this.intent");
      // Passes on the launch Intent's data URI, which may be null, so MainActivity gets the link
      // the app was opened with.
      mainIntent.setData(currentIntent.getData());
      this.startActivity(mainIntent);
      // Uses the anim.nothing resource for both the entering and the exiting screen.
      this.overridePendingTransition(anim.nothing, anim.nothing);
      this.finish();
   }

   /**
    * Overrides the BaseActivity hook with false, so this screen does not require a connected
    * session.
    */
   @Override
   protected boolean mustBeConnected() {
      return false;
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout id is optional. When the provider returns null, no content view is set and the
      // launch still goes ahead.
      Number layoutId = PlaceholderIntProvider.INSTANCE.getPlaceholderValue();
      if (layoutId != null) {
         this.setContentView(layoutId.intValue());
      }

      this.getSplashActivityViewModel().checkFirstLaunch();
      // getToken posts the destination before the observer is attached. LiveData keeps the latest
      // value and delivers it once the observer becomes active, so this order still works.
      this.getSplashActivityViewModel().getToken();
      LiveDataKt.observe(this.getSplashActivityViewModel().getTokenLiveData(), this, (Function1)(new Function1() {
         public final Object invoke(Object value) {
            SplashActivityViewModel.Goto destination = (SplashActivityViewModel.Goto)value;
            // Only MAIN opens the main screen. LOGIN_SIGN_UP and a null value both fall through to
            // the login and sign-up screen.
            if (destination != null) {
               switch(destination) {
               case MAIN:
                  SplashActivity.access$goToMainActivity(SplashActivity.this);
                  return Unit.INSTANCE;
               }
            }

            SplashActivity.access$goToLoginSignUpScreen(SplashActivity.this);
            return Unit.INSTANCE;
         }
      }));
      Batch.Messaging.setDoNotDisturbEnabled(true);
   }

   /**
    * Replacing the stored Intent makes goToMainActivity pass on the data of the newest Intent, not
    * the one that created the activity.
    */
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.setIntent(intent);
   }
}
