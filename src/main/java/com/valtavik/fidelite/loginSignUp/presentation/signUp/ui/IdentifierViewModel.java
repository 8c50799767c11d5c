package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;
import com.valtavik.fidelite.loginsignup.usecase.CheckSubscriptionUseCase;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

@Metadata(d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001/B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u000bH\u0007J\u0018\u0010$\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010\u000b2\u0006\u0010%\u001a\u00020\u000bJ \u0010&\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010\u000b2\u0006\u0010%\u001a\u00020\u000b2\u0006\u0010'\u001a\u00020\u000bJ2\u0010(\u001a\u00020\"2\u0006\u0010)\u001a\u00020\u000b2\u0012\u0010*\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\"0+2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\"0-H\u0003J\b\u0010.\u001a\u00020\"H\u0002R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\rR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\rR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\rR\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00140\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\rR\u0017\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\rR\u0017\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\rR\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\n\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\r\u00a8\u00060"}, d2 = {"Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel;", "Landroidx/lifecycle/ViewModel;", "checkSubscriptionUseCase", "Lcom/valtavik/fidelite/loginSignUp/domain/usecase/CheckSubscriptionUseCase;", "networkManager", "Lcom/valtavik/fidelite/domain/manager/NetworkManager;", "errorManager", "Lcom/valtavik/fidelite/domain/manager/ErrorManager;", "(Lcom/valtavik/fidelite/loginSignUp/domain/usecase/CheckSubscriptionUseCase;Lcom/valtavik/fidelite/domain/manager/NetworkManager;Lcom/valtavik/fidelite/domain/manager/ErrorManager;)V", "cardCancelledLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "getCardCancelledLiveData", "()Landroidx/lifecycle/MutableLiveData;", "errorLiveData", "getErrorLiveData", "existingUserLiveData", "Lcom/valtavik/fidelite/loginSignUp/data/response/VerifySubscriptionResponse;", "getExistingUserLiveData", "nonexistentCardNumberLiveData", "", "getNonexistentCardNumberLiveData", "progressLiveData", "getProgressLiveData", "unknownCardNumberLiveData", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$CardNumber;", "getUnknownCardNumberLiveData", "unknownEmailLiveData", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$Email;", "getUnknownEmailLiveData", "unknownPhoneLiveData", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$Phone;", "getUnknownPhoneLiveData", "checkCardNumber", "", "cardNumber", "checkEmail", "email", "checkPhone", "phoneNumber", "checkSubscription", "identifier", "actionIfExistingUser", "Lkotlin/Function1;", "actionIfUnknownUser", "Lkotlin/Function0;", "manageNotConnectedStatus", "UnknownUserCase", "login-signup_storeProdRelease"}, mv = {1, 1, 15})
public final class IdentifierViewModel extends ViewModel {
    private final CheckSubscriptionUseCase checkSubscriptionUseCase;
    private final MutableLiveData<String> cardCancelledLiveData;
    private final ErrorManager errorManager;
    private final MutableLiveData<String> errorLiveData;
    private final MutableLiveData<VerifySubscriptionResponse> existingUserLiveData;
    private final MutableLiveData<Boolean> nonexistentCardNumberLiveData;
    private final NetworkManager networkManager;
    private final MutableLiveData<Boolean> progressLiveData;
    private final MutableLiveData<UnknownUserCase.CardNumber> unknownCardNumberLiveData;
    private final MutableLiveData<UnknownUserCase.Email> unknownEmailLiveData;
    private final MutableLiveData<UnknownUserCase.Phone> unknownPhoneLiveData;

    @Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t"}, d2 = {"Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase;", "", "()V", "CardNumber", "Email", "Phone", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$CardNumber;", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$Email;", "Lcom/valtavik/fidelite/loginSignUp/presentation/signUp/identifier/IdentifierViewModel$UnknownUserCase$Phone;", "login-signup_storeProdRelease"}, mv = {1, 1, 15})
    public static abstract class UnknownUserCase {

        public static final class CardNumber extends UnknownUserCase {
            private final String cardNumber;

            public CardNumber(String str) {
                super(null);
                Intrinsics.checkParameterIsNotNull(str, "cardNumber");
                this.cardNumber = str;
            }

            public final String getCardNumber() {
                return this.cardNumber;
            }
        }

        public static final class Email extends UnknownUserCase {
            private final String cardNumber;
            private final String email;

            public Email(String str, String str2) {
                super(null);
                Intrinsics.checkParameterIsNotNull(str2, "email");
                this.cardNumber = str;
                this.email = str2;
            }

            public final String getCardNumber() {
                return this.cardNumber;
            }

            public final String getEmail() {
                return this.email;
            }
        }

        public static final class Phone extends UnknownUserCase {
            private final String cardNumber;
            private final String email;
            private final String phoneNumber;

            public Phone(String str, String str2, String str3) {
                super(null);
                Intrinsics.checkParameterIsNotNull(str2, "email");
                Intrinsics.checkParameterIsNotNull(str3, "phoneNumber");
                this.cardNumber = str;
                this.email = str2;
                this.phoneNumber = str3;
            }

            public final String getCardNumber() {
                return this.cardNumber;
            }

            public final String getEmail() {
                return this.email;
            }

            public final String getPhoneNumber() {
                return this.phoneNumber;
            }
        }

        private UnknownUserCase() {
        }

        public UnknownUserCase(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public IdentifierViewModel(CheckSubscriptionUseCase checkSubscriptionUseCase, NetworkManager networkManager, ErrorManager errorManager) {
        Intrinsics.checkParameterIsNotNull(checkSubscriptionUseCase, "checkSubscriptionUseCase");
        Intrinsics.checkParameterIsNotNull(networkManager, "networkManager");
        Intrinsics.checkParameterIsNotNull(errorManager, "errorManager");
        this.checkSubscriptionUseCase = checkSubscriptionUseCase;
        this.networkManager = networkManager;
        this.errorManager = errorManager;
        this.existingUserLiveData = new MutableLiveData<>();
        this.cardCancelledLiveData = new MutableLiveData<>();
        this.unknownEmailLiveData = new MutableLiveData<>();
        this.unknownPhoneLiveData = new MutableLiveData<>();
        this.unknownCardNumberLiveData = new MutableLiveData<>();
        this.nonexistentCardNumberLiveData = new MutableLiveData<>();
        this.progressLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
    }

    @SuppressLint({"CheckResult"})
    private final void verifySubscription(String str, Function1<? super VerifySubscriptionResponse, Unit> function1, Function0<Unit> function0) {
        if (this.networkManager.isConnected()) {
            this.checkSubscriptionUseCase.execute(new CheckSubscriptionUseCase.Param(str)).doOnSubscribe(disposable -> getProgressLiveData().postValue(Boolean.valueOf(true))).doOnTerminate(() -> getProgressLiveData().postValue(Boolean.valueOf(false))).subscribe(new ResponseConsumer(function1), throwable -> {
                // A 404 means no subscription matches the identifier
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                    function0.invoke();
                } else {
                    getErrorLiveData().postValue(this.errorManager.getErrorMessage(throwable));
                }
            });
        } else {
            manageNotConnectedStatus();
        }
    }

    private final void manageNotConnectedStatus() {
        this.errorLiveData.postValue(this.errorManager.getErrorMessageText(ApiError.ConnectionError.INSTANCE));
    }

    @SuppressLint({"CheckResult"})
    public final void checkCardNumber(String str) {
        Intrinsics.checkParameterIsNotNull(str, "cardNumber");
        if (this.networkManager.isConnected()) {
            verifySubscription(str, response -> {
                if (response.hasPassword()) {
                    getExistingUserLiveData().postValue(response);
                } else if (response.isCardCancelled()) {
                    getCardCancelledLiveData().postValue(null);
                } else {
                    getUnknownCardNumberLiveData().postValue(new UnknownUserCase.CardNumber(str));
                }
                return Unit.INSTANCE;
            }, () -> {
                getNonexistentCardNumberLiveData().postValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            });
        } else {
            manageNotConnectedStatus();
        }
    }

    public final void checkEmail(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str2, "email");
        if (this.networkManager.isConnected()) {
            verifySubscription(str2, response -> {
                if (response.isCardCancelled()) {
                    getCardCancelledLiveData().postValue(null);
                } else {
                    getExistingUserLiveData().postValue(response);
                }
                return Unit.INSTANCE;
            }, () -> {
                getUnknownEmailLiveData().postValue(new UnknownUserCase.Email(str, str2));
                return Unit.INSTANCE;
            });
        } else {
            manageNotConnectedStatus();
        }
    }

    public final void checkPhone(String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str2, "email");
        Intrinsics.checkParameterIsNotNull(str3, "phoneNumber");
        if (this.networkManager.isConnected()) {
            verifySubscription(str3, response -> {
                if (response.hasPassword()) {
                    getExistingUserLiveData().postValue(response);
                } else if (response.isCardCancelled()) {
                    getCardCancelledLiveData().postValue(null);
                } else {
                    getUnknownPhoneLiveData().postValue(new UnknownUserCase.Phone(str, str2, str3));
                }
                return Unit.INSTANCE;
            }, () -> {
                getUnknownPhoneLiveData().postValue(new UnknownUserCase.Phone(str, str2, str3));
                return Unit.INSTANCE;
            });
        } else {
            manageNotConnectedStatus();
        }
    }

    public final MutableLiveData<String> getCardCancelledLiveData() {
        return this.cardCancelledLiveData;
    }

    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final MutableLiveData<VerifySubscriptionResponse> getExistingUserLiveData() {
        return this.existingUserLiveData;
    }

    public final MutableLiveData<Boolean> getNonexistentCardNumberLiveData() {
        return this.nonexistentCardNumberLiveData;
    }

    public final MutableLiveData<Boolean> getProgressLiveData() {
        return this.progressLiveData;
    }

    public final MutableLiveData<UnknownUserCase.CardNumber> getUnknownCardNumberLiveData() {
        return this.unknownCardNumberLiveData;
    }

    public final MutableLiveData<UnknownUserCase.Email> getUnknownEmailLiveData() {
        return this.unknownEmailLiveData;
    }

    public final MutableLiveData<UnknownUserCase.Phone> getUnknownPhoneLiveData() {
        return this.unknownPhoneLiveData;
    }
}
