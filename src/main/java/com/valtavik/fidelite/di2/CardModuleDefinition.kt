/*
 * Registers the card feature's objects with Koin: the card API, cache data sources, the balance
 * repository, the payment model and service, use cases, view models, the card tab and a context
 * launcher. Each get() call resolves a constructor argument by its parameter type at the moment
 * the instance is first built, not when the definition is declared. So declaration order inside
 * defineModules does not matter, but every requested type, including those qualified "Worker" and
 * "UI", must be registered in some loaded module. A single definition is shared for the
 * container's lifetime, a factory builds a new object per request, and a viewModel instance is
 * kept by the requesting owner's ViewModelStore.
 */
package com.valtavik.fidelite.di2

import com.valtavik.fidelite.account.repository.AccountBalanceRepository
import com.valtavik.fidelite.cache.room.AccountBalanceCacheDataSource
import com.valtavik.fidelite.cache.room.CardFeesCacheDataSource
import com.valtavik.fidelite.cache.room.CardPaymentConfigurationCacheDataSource
import com.valtavik.fidelite.card.data.network.CardAPIService
import com.valtavik.fidelite.card.presentation.CardFragment
import com.valtavik.fidelite.card.presentation.CardViewModel2
import com.valtavik.fidelite.card.presentation.CardViewModel2Impl
import com.valtavik.fidelite.card.presentation.CommonPayment
import com.valtavik.fidelite.card.presentation.CommonPaymentImpl
import com.valtavik.fidelite.card.presentation.ContextCheckHandler
import com.valtavik.fidelite.card.presentation.MyTransactionsViewModelImpl
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModelImpl
import com.valtavik.fidelite.card.presentation.MyTransactionsViewModel
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosViewModelImpl
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosViewModel
import com.valtavik.fidelite.card.presentation.activatefacilities.ProfilFormQuestionViewModel
import com.valtavik.fidelite.card.presentation.activatefacilities.ProfilFormQuestionViewModelImpl
import com.valtavik.fidelite.card.presentation.addingcard.CardAddedViewModel
import com.valtavik.fidelite.card.presentation.addingcard.CardAddedViewModelImpl
import com.valtavik.fidelite.card.presentation.addingcard.CardFormViewModel
import com.valtavik.fidelite.card.presentation.addingcard.CardFormViewModelImpl
import com.valtavik.fidelite.card.presentation.addingcard.VerifyCardViewModel
import com.valtavik.fidelite.card.presentation.addingcard.VerifyCardViewModelImpl
import com.valtavik.fidelite.card.presentation.enrollment.CreatePinViewModel
import com.valtavik.fidelite.card.presentation.enrollment.CreatePinViewModelImpl
import com.valtavik.fidelite.card.presentation.enrollment.EnrolledViewModel
import com.valtavik.fidelite.card.presentation.enrollment.EnrolledViewModelImpl
import com.valtavik.fidelite.card.presentation.enrollment.CardPaymentViewModel
import com.valtavik.fidelite.card.presentation.enrollment.ConfirmPhoneNumberViewModelImpl
import com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModel
import com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationViewModelImpl
import com.valtavik.fidelite.card.presentation.facilities.SplitFeesSimulationViewModel
import com.valtavik.fidelite.card.presentation.facilities.SplitFeesSimulationViewModelImpl
import com.valtavik.fidelite.card.presentation.settings.CardDetailViewModel
import com.valtavik.fidelite.card.presentation.settings.CardDetailViewModelImpl
import com.valtavik.fidelite.card.presentation.settings.ModifyCardNameViewModel
import com.valtavik.fidelite.card.presentation.settings.ModifyCardNameViewModelImpl
import com.valtavik.fidelite.card.presentation.settings.MyBankCardsViewModel
import com.valtavik.fidelite.card.presentation.settings.MyBaMyBankCardsViewModelImpl
import com.valtavik.fidelite.payment.model.FidelityPinManager
import com.valtavik.fidelite.payment.model.LyfPayServiceImpl
import com.valtavik.fidelite.payment.model.PaymentBusinessModel
import com.valtavik.fidelite.payment.model.PaymentCardService
import com.valtavik.fidelite.mapper.promo.ReceiptMapper
import com.valtavik.fidelite.presentation.ContextLauncher
import com.valtavik.fidelite.ui.tab.CardTab
import com.valtavik.fidelite.usecase.RenewCardUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

object CardModuleDefinition {

    /**
     * Declared as a member extension, so a caller needs both a Module receiver and
     * CardModuleDefinition in scope; CardModulesKt supplies the second with run inside a module
     * block.
     */
    fun Module.defineModules() {

        //api
        single<CardAPIService> { get<Retrofit>().create(CardAPIService::class.java) }

        //data
        single<AccountBalanceCacheDataSource> { AccountBalanceCacheDataSource(get(), get()) }

        // The fourth argument is the definition qualified "Worker", not an unqualified one of that
        // type; if no such qualified definition exists, resolution fails the first time the
        // repository is requested.
        single<AccountBalanceRepository> { AccountBalanceRepository(get(), get(), get(), get(named("Worker"))) }

        single<CardPaymentConfigurationCacheDataSource> { CardPaymentConfigurationCacheDataSource(get(), get()) }

        single<CardFeesCacheDataSource> { CardFeesCacheDataSource(get(), get()) }

        // Bound only under the PaymentBusinessModel type, so a request for FidelityPinManager by
        // its own class is not matched by this definition.
        single<PaymentBusinessModel> {
            // The application context, not an Activity context, is handed to this long-lived
            // singleton, so it holds no screen; androidApplication() requires Koin to have been
            // started with an Android context.
            FidelityPinManager(
                androidApplication().applicationContext,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("Worker"))
            )
        }

        single<PaymentCardService> {
            // Registered as a single, so every consumer of PaymentCardService shares this one
            // instance.
            LyfPayServiceImpl(androidApplication().applicationContext, get())
        }

        //use case
        single<PaymentApplicativeModel> {
            PaymentApplicativeModelImpl(
                get(), get()
            )
        }

        single<CommonPayment> {
            CommonPaymentImpl(
                get(), get()
            )
        }

        // A fresh use case for each injection; its last two arguments are chosen by the "Worker"
        // and "UI" qualifiers.
        factory { RenewCardUseCase(get(), get(), get(), get(named("Worker")), get(named("UI"))) }

        // Receives the Application object itself rather than its applicationContext.
        factory { ReceiptMapper(androidApplication()) }

        // The definition function is passed as a named argument instead of a trailing lambda, and
        // the registered type is whatever that function returns.
        factory(definition = GetReceiptUseCaseFactory.INSTANCE)

        //presentation
       viewModel<MyBankCardsViewModel> {
            // The ViewModelStore keeps this instance, so it survives configuration changes of its
            // owner instead of being rebuilt on each rotation.
            MyBaMyBankCardsViewModelImpl(
                get(), get()
            )
        }

        viewModel<CardPaymentViewModel> {
            ConfirmPhoneNumberViewModelImpl(
                get(), get()
            )
        }

        viewModel<CreatePinViewModel> {
            CreatePinViewModelImpl(
                get()
            )
        }

        viewModel<EnrolledViewModel> {
            EnrolledViewModelImpl(get())
        }

        viewModel<CardFormViewModel> {
            CardFormViewModelImpl(
                get(), get()
            )
        }

        viewModel<VerifyCardViewModel> {

            VerifyCardViewModelImpl(
                get(), get()
            )
        }

        viewModel<CardAddedViewModel> {

            CardAddedViewModelImpl(
                get()
            )
        }

        viewModel<CardDetailViewModel> { CardDetailViewModelImpl(get(), get()) }

        viewModel<ModifyCardNameViewModel> { ModifyCardNameViewModelImpl(get()) }

        viewModel<ProfilFormQuestionViewModel> {
            ProfilFormQuestionViewModelImpl(
                get(),
                get()
            )
        }

        viewModel<FacilitiesNeededInfosViewModel> {
            FacilitiesNeededInfosViewModelImpl(get(), get(), get())
        }

        viewModel<CardViewModel2> { CardViewModel2Impl(get()) }

        viewModel<SplitFeesSimulationViewModel> {SplitFeesSimulationViewModelImpl(get())}
        viewModel<DeferredFeesSimulationViewModel> {DeferredFeesSimulationViewModelImpl(get())}

        viewModel<MyTransactionsViewModel> { MyTransactionsViewModelImpl(get()) }

        // Every request builds a new CardFragment, exposed only under the CardTab type, so each
        // host gets its own fragment.
        factory<CardTab> { CardFragment() }

        //utils
        factory<ContextLauncher> { ContextCheckHandler.instance as ContextLauncher }
    }


}
