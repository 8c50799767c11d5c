/*
 * Decides where the splash screen sends the user and records first launches. When it is built, it
 * also starts payment setup and a user profile refresh. checkFirstLaunch runs the first-launch use
 * case and reports a first launch to analytics. getToken reads the stored bearer token, sets the
 * connection state to match, and posts a Goto value on tokenLiveData for the activity to navigate
 * by.
 */
package com.valtavik.fidelite.presentation.splash;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.data.ManagedData;
import com.valtavik.fidelite.usecase.CheckFirstAppLaunchUseCase;
import com.valtavik.fidelite.usecase.BearerTokenProvider;
import com.valtavik.fidelite.usecase.ObservableInteractor;
import com.valtavik.fidelite.usecase.StoreCompletableUseCase;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivityViewModel extends ViewModel {
  private final BearerTokenProvider getStoredTokenUseCase;
  private final CheckFirstAppLaunchUseCase checkFirstAppLaunchUseCase;
  private final ConnexionApplicativeModel connexionApplicativeModel;
  private final AnalyticsManager analyticsManager;
  /**
   * Carries the navigation decision. It is written with postValue, so it can be set from any
   * thread.
   */
  private final MutableLiveData<Goto> tokenLiveData;

  public final MutableLiveData<Goto> getTokenLiveData() {
    return this.tokenLiveData;
  }

  /**
   * Every argument is null-checked first. The payment and user-profile calls below run once per
   * ViewModel instance, so an activity recreated with the same ViewModel does not repeat them.
   */
  public SplashActivityViewModel(BearerTokenProvider getStoredTokenUseCase, StoreCompletableUseCase removeStoreUsecase, CheckFirstAppLaunchUseCase checkFirstAppLaunchUseCase, ConnexionApplicativeModel connexionApplicativeModel, AnalyticsManager analyticsManager, UserSessionModel userBusinessModel, PaymentBusinessModel paymentBusinessModel) {
    super();
    Intrinsics.checkParameterIsNotNull(getStoredTokenUseCase, "getStoredTokenUseCase");
    Intrinsics.checkParameterIsNotNull(removeStoreUsecase, "removeStoreUsecase");
    Intrinsics.checkParameterIsNotNull(checkFirstAppLaunchUseCase, "checkFirstAppLaunchUseCase");
    Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");
    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
    Intrinsics.checkParameterIsNotNull(userBusinessModel, "userBusinessModel");
    Intrinsics.checkParameterIsNotNull(paymentBusinessModel, "paymentBusinessModel");
    this.getStoredTokenUseCase = getStoredTokenUseCase;
    this.checkFirstAppLaunchUseCase = checkFirstAppLaunchUseCase;
    this.connexionApplicativeModel = connexionApplicativeModel;
    this.analyticsManager = analyticsManager;
    paymentBusinessModel.instanciate();
    userBusinessModel.getMe().launchUpdate(false);
    this.tokenLiveData = new MutableLiveData<>();
  }

   @SuppressLint({"CheckResult"})
   public final void checkFirstLaunch() {
      // Runs the use case with its default argument. A true result calls trackFirstLaunch and
      // false does nothing. Any error goes to ThrowableIgnorer, where it is dropped.
      ObservableInteractor.DefaultImpls.execute$default((ObservableInteractor)this.checkFirstAppLaunchUseCase, (Object)null, 1, (Object)null).subscribe((Consumer)(new Consumer<Boolean>() {
    public final void accept(Boolean isFirstLaunch) {
        Intrinsics.checkExpressionValueIsNotNull(isFirstLaunch, "it");
        if(isFirstLaunch) {
            SplashActivityViewModel.access$getAnalyticsManager$p(SplashActivityViewModel.this).trackFirstLaunch();
        }
    }
}), (Consumer)ThrowableIgnorer.INSTANCE);
   }

   /**
    * Example: a null token or an empty string counts as missing, dispatches a log-out event and
    * posts LOGIN_SIGN_UP. Any non-empty string marks the connection as connected and posts MAIN.
    */
   public final void getToken() {
      CharSequence token = (CharSequence)this.getStoredTokenUseCase.getBearerToken();
      boolean missingToken;
      if(token != null && token.length() != 0) {
         missingToken = false;
      } else {
         missingToken = true;
      }

      if(missingToken) {
         // Calls dispatchLogOutEvent with its default argument.
         ConnexionApplicativeModel.DefaultImpls.dispatchLogOutEvent$default(this.connexionApplicativeModel, null, 1, null);
         this.tokenLiveData.postValue(SplashActivityViewModel.Goto.LOGIN_SIGN_UP);
      } else {
         this.connexionApplicativeModel.setConnected();
         this.tokenLiveData.postValue(SplashActivityViewModel.Goto.MAIN);
      }

   }

   /**
    * Gives the anonymous first-launch consumer access to the private analyticsManager.
    */
   public static final AnalyticsManager access$getAnalyticsManager$p(SplashActivityViewModel viewModel) {
      return viewModel.analyticsManager;
   }

  /**
   * The two destinations that SplashActivity navigates to.
   */
  public static enum Goto {
    MAIN,
    LOGIN_SIGN_UP;
  }
}
