/*
 * Koin module that wires the network stack and app-wide services. The BearerAuthenticator feeds
 * one OkHttpClient, which Retrofit uses with the container's Gson to create FideliteAPIService.
 * Singles here keep state for the app's life, such as the session and invoice models, while each
 * use case is a factory built fresh per injection, taking the "Worker" and then the "UI" binding
 * last.
 */
package com.valtavik.fidelite.di2

import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.business.InvoiceListSource
import com.valtavik.fidelite.business.InvoicesBusinessModelImpl
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.business.UserSessionModelImpl
import com.valtavik.fidelite.data.network.ApiSettings
import com.valtavik.fidelite.data.network.BearerAuthenticator
import com.valtavik.fidelite.data.network.FideliteAPIService
import com.valtavik.fidelite.domain.manager.ErrorManager
import com.valtavik.fidelite.domain.manager.NetworkManager
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel
import com.valtavik.fidelite.presentation.ConnexionApplicativeModelImpl
import com.valtavik.fidelite.usecase.BearerTokenProvider
import com.valtavik.fidelite.domain.usecase.GetCurrentLocationOnceUseCase
import com.valtavik.fidelite.usecase.CheckFirstAppLaunchUseCase
import com.valtavik.fidelite.usecase.GetLastKnownLocationUseCase
import com.valtavik.fidelite.usecase.GetNearestStoreUseCase
import com.valtavik.fidelite.usecase.GetSectionMarketingUseCase
import com.valtavik.fidelite.usecase.RemoveTransactionIdUseCase
import com.valtavik.fidelite.usecase.SessionKeyProvider
import com.valtavik.fidelite.usecase.StoreCompletableUseCase
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the other modules inject and no module defines: the API client on the base-URL setting,
 * the session, the managers and the use cases of the start.
 */
val coreServicesModule = module {
    factory { BearerTokenProvider(get()) }
    factory { SessionKeyProvider(get()) }
    single { BearerAuthenticator(get(), get(), get(), get()) }
    // One BearerAuthenticator object serves both OkHttp hooks: as interceptor it sees every
    // request, and as authenticator OkHttp calls it when a response comes back 401.
    single {
        val authenticator: BearerAuthenticator = get()
        OkHttpClient.Builder().addInterceptor(authenticator).authenticator(authenticator).build()
    }
    single {
        // Built once, on first injection, so ApiSettings.getBaseUrl() is read only then and later
        // changes do not reach this Retrofit. Retrofit rejects a base URL whose path does not end
        // in '/'.
        Retrofit.Builder()
            .baseUrl(ApiSettings.getBaseUrl())
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            // Calls run on the io scheduler, as the token client's (TokenStorageImpl) do: a call
            // that a chain subscribes on the main thread stays off it.
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }
    // Every FideliteAPIService user shares this one proxy, and through it the client and
    // authenticator above.
    single<FideliteAPIService> { get<Retrofit>().create(FideliteAPIService::class.java) }
    single<ConnexionApplicativeModel> { ConnexionApplicativeModelImpl(get()) }
    // Both models are singles, so their state is shared by every screen; each takes only the
    // "Worker" binding, not "UI".
    single<UserSessionModel> { UserSessionModelImpl(get(), get(), get(), get(named("Worker"))) }
    single<InvoiceListSource> { InvoicesBusinessModelImpl(get(), get(), get(), get(named("Worker"))) }
    single { AnalyticsManager() }
    // androidContext() needs the context given to Koin at start; without it these singles throw on
    // first injection.
    single { ErrorManager(androidContext()) }
    single { NetworkManager(androidContext()) }
    factory { CheckFirstAppLaunchUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { StoreCompletableUseCase(get(), get(named("Worker")), get(named("UI"))) }
    // Takes nothing but the two qualified bindings.
    factory { RemoveTransactionIdUseCase(get(named("Worker")), get(named("UI"))) }
    factory { GetCurrentLocationOnceUseCase(androidContext(), get(named("Worker")), get(named("UI"))) }
    factory { GetLastKnownLocationUseCase(androidContext(), get(), get(named("Worker")), get(named("UI"))) }
    factory { GetNearestStoreUseCase(get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { GetSectionMarketingUseCase(get(), get(named("Worker")), get(named("UI"))) }
}
