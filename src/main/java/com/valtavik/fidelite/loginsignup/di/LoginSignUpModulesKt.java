package com.valtavik.fidelite.loginsignup.di;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.repository.UserRepository;
import com.valtavik.fidelite.usecase.FavoriteStoreFromSapCodeUseCase;
import com.valtavik.fidelite.usecase.GetStoresUseCase;
import com.valtavik.fidelite.usecase.RemoveTransactionIdUseCase;
import com.valtavik.fidelite.usecase.StoreCompletableUseCase;
import com.valtavik.fidelite.usecase.UpdateUserInfosUseCase;
import com.valtavik.fidelite.loginSignUp.data.AddressSearchApiService;
import com.valtavik.fidelite.loginSignUp.data.LoginSignUpAPIService;
import com.valtavik.fidelite.loginSignUp.data.repository.AddressRepository;
import com.valtavik.fidelite.loginSignUp.data.repository.AddressRepositoryImpl;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepositoryImpl;
import com.valtavik.fidelite.loginSignUp.presentation.addressSearch.AddressSearchViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.delete.DeleteMyAccountViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangeEmailViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangePasswordViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.contract.SearchArticleViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationViewModel;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.IdentifierViewModel;
import com.valtavik.fidelite.loginsignup.usecase.AuthenticateUserUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ChangeEmailUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ChangePasswordUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ChangeTemporaryPasswordUseCase;
import com.valtavik.fidelite.loginsignup.usecase.CheckSubscriptionUseCase;
import com.valtavik.fidelite.loginsignup.usecase.CreateUserFromCardUseCase;
import com.valtavik.fidelite.loginsignup.usecase.CreateUserFromEmailUseCase;
import com.valtavik.fidelite.loginsignup.usecase.DeleteAccountUseCase;
import com.valtavik.fidelite.loginsignup.usecase.FinalizeSignUpUseCase;
import com.valtavik.fidelite.loginsignup.usecase.GetAddressListUseCase;
import com.valtavik.fidelite.loginsignup.usecase.GetFullAddressUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ResetPasswordUseCase;
import com.valtavik.fidelite.loginsignup.usecase.SendActivationEmailUseCase;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.presentation.LoginSignUpActions;
import com.valtavik.fidelite.presentation.LoginSignUpActionsImpl;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.ui.fragment.FragmentMarker;
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate;

import io.reactivex.Scheduler;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import java.util.List;

@Metadata(d1 = {"\u0000\u0012\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u000b\"\u0011\u0010\u0000\u001a\u00020\u0001\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0002\u0010\u0003\"\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0011\u0010\b\u001a\u00020\u0001\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\u0003\"\u0011\u0010\n\u001a\u00020\u0001\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\u0003\"\u0011\u0010\f\u001a\u00020\u0001\u00a2\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u0003\"\u0011\u0010\u000e\u001a\u00020\u0001\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0003\u00a8\u0006\u0010"}, d2 = {"globalModule", "Lorg/koin/core/module/Module;", "getGlobalModule", "()Lorg/koin/core/module/Module;", "loginSignUpModules", "", "getLoginSignUpModules", "()Ljava/util/List;", "netModule", "getNetModule", "repositoryModule", "getRepositoryModule", "useCaseModule", "getUseCaseModule", "viewModelModule", "getViewModelModule", "login-signup_jumboProdRelease"}, mv = {1, 1, 15})
public final class LoginSignUpModulesKt {
    private static final Module netModule;
    private static final Module repositoryModule;
    private static final Module viewModelModule;
    private static final Module useCaseModule;
    private static final Module globalModule;
    private static final List<Module> loginSignUpModules;

    public static final List<Module> getLoginSignUpModules() {
        return loginSignUpModules;
    }
    static {
        netModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            Function2<Scope, DefinitionParameters, LoginSignUpAPIService> loginSignUpServiceDefinition = (scope, parameters) ->
                    ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(LoginSignUpAPIService.class);
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Single;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginSignUpAPIService.class));
            beanDefinition.setDefinition(loginSignUpServiceDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, AddressSearchApiService> addressSearchServiceDefinition = (scope, parameters) ->
                    ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(AddressSearchApiService.class);
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Single;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddressSearchApiService.class));
            beanDefinition.setDefinition(addressSearchServiceDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            return Unit.INSTANCE;
        });
        repositoryModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            Function2<Scope, DefinitionParameters, LoginSignUpRepository> loginSignUpRepositoryDefinition = (scope, parameters) -> {
                LoginSignUpAPIService service = (LoginSignUpAPIService) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpAPIService.class), null, null);
                return new LoginSignUpRepositoryImpl(service);
            };
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Single;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class));
            beanDefinition.setDefinition(loginSignUpRepositoryDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, AddressRepository> addressRepositoryDefinition = (scope, parameters) -> {
                AddressSearchApiService service = (AddressSearchApiService) scope.get(Reflection.getOrCreateKotlinClass(AddressSearchApiService.class), null, null);
                return new AddressRepositoryImpl(service);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Single;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class));
            beanDefinition.setDefinition(addressRepositoryDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            return Unit.INSTANCE;
        });
        viewModelModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            Function2<Scope, DefinitionParameters, IdentifierViewModel> identifierDefinition = (scope, parameters) -> {
                CheckSubscriptionUseCase checkSubscriptionUseCase = (CheckSubscriptionUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckSubscriptionUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new IdentifierViewModel(checkSubscriptionUseCase, networkManager, errorManager);
            };
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IdentifierViewModel.class));
            beanDefinition.setDefinition(identifierDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            // flags the definition as a view model
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, SignInViewModel> signInDefinition = (scope, parameters) -> {
                CheckSubscriptionUseCase checkSubscriptionUseCase = (CheckSubscriptionUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckSubscriptionUseCase.class), null, null);
                AuthenticateUserUseCase authenticateUserUseCase = (AuthenticateUserUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticateUserUseCase.class), null, null);
                ResetPasswordUseCase resetPasswordUseCase = (ResetPasswordUseCase) scope.get(Reflection.getOrCreateKotlinClass(ResetPasswordUseCase.class), null, null);
                SendActivationEmailUseCase sendActivationEmailUseCase = (SendActivationEmailUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendActivationEmailUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new SignInViewModel(checkSubscriptionUseCase, authenticateUserUseCase, resetPasswordUseCase, sendActivationEmailUseCase, networkManager, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SignInViewModel.class));
            beanDefinition.setDefinition(signInDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, SearchArticleViewModel> searchArticleDefinition = (scope, parameters) -> {
                AuthenticateUserUseCase authenticateUserUseCase = (AuthenticateUserUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticateUserUseCase.class), null, null);
                ChangeTemporaryPasswordUseCase changeTemporaryPasswordUseCase = (ChangeTemporaryPasswordUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChangeTemporaryPasswordUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new SearchArticleViewModel(authenticateUserUseCase, changeTemporaryPasswordUseCase, networkManager, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchArticleViewModel.class));
            beanDefinition.setDefinition(searchArticleDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, AddressSearchViewModel> addressSearchDefinition = (scope, parameters) -> {
                GetAddressListUseCase getAddressListUseCase = (GetAddressListUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAddressListUseCase.class), null, null);
                GetFullAddressUseCase getFullAddressUseCase = (GetFullAddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetFullAddressUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new AddressSearchViewModel(getAddressListUseCase, getFullAddressUseCase, networkManager, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class));
            beanDefinition.setDefinition(addressSearchDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, UserInformationViewModel> userInformationDefinition = (scope, parameters) -> {
                UserSessionModel userSessionModel = (UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
                UpdateUserInfosUseCase updateUserInfosUseCase = (UpdateUserInfosUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateUserInfosUseCase.class), null, null);
                CreateUserFromEmailUseCase createUserFromEmailUseCase = (CreateUserFromEmailUseCase) scope.get(Reflection.getOrCreateKotlinClass(CreateUserFromEmailUseCase.class), null, null);
                CreateUserFromCardUseCase createUserFromCardUseCase = (CreateUserFromCardUseCase) scope.get(Reflection.getOrCreateKotlinClass(CreateUserFromCardUseCase.class), null, null);
                AuthenticateUserUseCase authenticateUserUseCase = (AuthenticateUserUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticateUserUseCase.class), null, null);
                FinalizeSignUpUseCase finalizeSignUpUseCase = (FinalizeSignUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(FinalizeSignUpUseCase.class), null, null);
                SendActivationEmailUseCase sendActivationEmailUseCase = (SendActivationEmailUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendActivationEmailUseCase.class), null, null);
                GetStoresUseCase getStoresUseCase = (GetStoresUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetStoresUseCase.class), null, null);
                FavoriteStoreFromSapCodeUseCase favoriteStoreFromSapCodeUseCase = (FavoriteStoreFromSapCodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(FavoriteStoreFromSapCodeUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                AnalyticsManager analyticsManager = (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                return new UserInformationViewModel(userSessionModel, updateUserInfosUseCase, createUserFromEmailUseCase, createUserFromCardUseCase, authenticateUserUseCase, finalizeSignUpUseCase, sendActivationEmailUseCase, getStoresUseCase, favoriteStoreFromSapCodeUseCase, networkManager, errorManager, analyticsManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UserInformationViewModel.class));
            beanDefinition.setDefinition(userInformationDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, ChangePasswordViewModel> changePasswordDefinition = (scope, parameters) -> {
                ChangePasswordUseCase changePasswordUseCase = (ChangePasswordUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChangePasswordUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new ChangePasswordViewModel(changePasswordUseCase, networkManager, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class));
            beanDefinition.setDefinition(changePasswordDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, DeleteMyAccountViewModel> deleteMyAccountDefinition = (scope, parameters) -> {
                DeleteAccountUseCase deleteAccountUseCase = (DeleteAccountUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteAccountUseCase.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new DeleteMyAccountViewModel(deleteAccountUseCase, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeleteMyAccountViewModel.class));
            beanDefinition.setDefinition(deleteMyAccountDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, ChangeEmailViewModel> changeEmailDefinition = (scope, parameters) -> {
                ChangeEmailUseCase changeEmailUseCase = (ChangeEmailUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChangeEmailUseCase.class), null, null);
                NetworkManager networkManager = (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
                ErrorManager errorManager = (ErrorManager) scope.get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null);
                return new ChangeEmailViewModel(changeEmailUseCase, networkManager, errorManager);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class));
            beanDefinition.setDefinition(changeEmailDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            Function2<Scope, DefinitionParameters, LoginSignUpViewModel> loginSignUpDefinition = (scope, parameters) -> {
                RemoveTransactionIdUseCase removeTransactionIdUseCase = (RemoveTransactionIdUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveTransactionIdUseCase.class), null, null);
                StoreCompletableUseCase storeCompletableUseCase = (StoreCompletableUseCase) scope.get(Reflection.getOrCreateKotlinClass(StoreCompletableUseCase.class), null, null);
                UserSessionModel userSessionModel = (UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
                return new LoginSignUpViewModel(storeCompletableUseCase, removeTransactionIdUseCase, userSessionModel);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginSignUpViewModel.class));
            beanDefinition.setDefinition(loginSignUpDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
            // plain factory (not a view model) providing the user information screen in edit mode
            Function2<Scope, DefinitionParameters, UserInformationFragment> userInformationFragmentDefinition = (scope, parameters) ->
                    UserInformationFragment.Companion.newInstance(UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE);
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FragmentMarker.class));
            beanDefinition.setDefinition(userInformationFragmentDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            return Unit.INSTANCE;
        });
        useCaseModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            Function2<Scope, DefinitionParameters, CheckSubscriptionUseCase> checkSubscriptionDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new CheckSubscriptionUseCase(repository, workerScheduler, uiScheduler);
            };
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CheckSubscriptionUseCase.class));
            beanDefinition.setDefinition(checkSubscriptionDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, AuthenticateUserUseCase> authenticateUserDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                TokenStorage tokenStorage = (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
                ConnexionApplicativeModel connexionApplicativeModel = (ConnexionApplicativeModel) scope.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new AuthenticateUserUseCase(repository, tokenStorage, connexionApplicativeModel, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AuthenticateUserUseCase.class));
            beanDefinition.setDefinition(authenticateUserDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, ResetPasswordUseCase> resetPasswordDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new ResetPasswordUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordUseCase.class));
            beanDefinition.setDefinition(resetPasswordDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, CreateUserFromEmailUseCase> createUserFromEmailDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new CreateUserFromEmailUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CreateUserFromEmailUseCase.class));
            beanDefinition.setDefinition(createUserFromEmailDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, CreateUserFromCardUseCase> createUserFromCardDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new CreateUserFromCardUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CreateUserFromCardUseCase.class));
            beanDefinition.setDefinition(createUserFromCardDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, GetAddressListUseCase> getAddressListDefinition = (scope, parameters) -> {
                AddressRepository repository = (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new GetAddressListUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetAddressListUseCase.class));
            beanDefinition.setDefinition(getAddressListDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, DeleteAccountUseCase> deleteAccountDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new DeleteAccountUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeleteAccountUseCase.class));
            beanDefinition.setDefinition(deleteAccountDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, GetFullAddressUseCase> getFullAddressDefinition = (scope, parameters) -> {
                AddressRepository repository = (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new GetFullAddressUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetFullAddressUseCase.class));
            beanDefinition.setDefinition(getFullAddressDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, UpdateUserInfosUseCase> updateUserInfosDefinition = (scope, parameters) -> {
                UserRepository userRepository = (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                UserSessionModel userSessionModel = (UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new UpdateUserInfosUseCase(userRepository, userSessionModel, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UpdateUserInfosUseCase.class));
            beanDefinition.setDefinition(updateUserInfosDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, ChangePasswordUseCase> changePasswordDefinition = (scope, parameters) -> {
                UserSessionModel userSessionModel = (UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new ChangePasswordUseCase(userSessionModel, repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangePasswordUseCase.class));
            beanDefinition.setDefinition(changePasswordDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, ChangeTemporaryPasswordUseCase> changeTemporaryPasswordDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new ChangeTemporaryPasswordUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangeTemporaryPasswordUseCase.class));
            beanDefinition.setDefinition(changeTemporaryPasswordDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, ChangeEmailUseCase> changeEmailDefinition = (scope, parameters) -> {
                UserSessionModel userSessionModel = (UserSessionModel) scope.get(Reflection.getOrCreateKotlinClass(UserSessionModel.class), null, null);
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new ChangeEmailUseCase(userSessionModel, repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangeEmailUseCase.class));
            beanDefinition.setDefinition(changeEmailDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, SendActivationEmailUseCase> sendActivationEmailDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new SendActivationEmailUseCase(repository, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SendActivationEmailUseCase.class));
            beanDefinition.setDefinition(sendActivationEmailDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            Function2<Scope, DefinitionParameters, FinalizeSignUpUseCase> finalizeSignUpDefinition = (scope, parameters) -> {
                LoginSignUpRepository repository = (LoginSignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(LoginSignUpRepository.class), null, null);
                TokenStorage tokenStorage = (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
                ConnexionApplicativeModel connexionApplicativeModel = (ConnexionApplicativeModel) scope.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null);
                StringQualifier workerQualifier = QualifierKt.named("Worker");
                Scheduler workerScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
                StringQualifier uiQualifier = QualifierKt.named("UI");
                Scheduler uiScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
                return new FinalizeSignUpUseCase(repository, tokenStorage, connexionApplicativeModel, workerScheduler, uiScheduler);
            };
            definitions = DefinitionFactory.INSTANCE;
            kind = Kind.Factory;
            beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FinalizeSignUpUseCase.class));
            beanDefinition.setDefinition(finalizeSignUpDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            return Unit.INSTANCE;
        });
        globalModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            Function2<Scope, DefinitionParameters, LoginSignUpActions> loginSignUpActionsDefinition = (scope, parameters) -> new LoginSignUpActionsImpl();
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind kind = Kind.Factory;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginSignUpActions.class));
            beanDefinition.setDefinition(loginSignUpActionsDefinition);
            beanDefinition.setKind(kind);
            module.declareDefinition(beanDefinition, new Options(false, false));
            return Unit.INSTANCE;
        });
        loginSignUpModules = CollectionsKt.listOf(new Module[]{netModule, repositoryModule, viewModelModule, useCaseModule, globalModule});
    }
}
