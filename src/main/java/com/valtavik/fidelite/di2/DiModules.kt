/*
 * Declares the Koin modules that wire view models, section navigators, notification use cases and
 * shared preferences, and collects them in appModules. Koin resolves each get() by type from any
 * module in that list, so a constructor here may depend on definitions in another module. A single
 * is built once and shared, a factory builds a new instance per request, and viewModel follows the
 * Android ViewModel lifecycle.
 */
package com.valtavik.fidelite.di2

import android.content.Context
import android.content.SharedPreferences
import com.valtavik.fidelite.accountweb.AccountWebViewClient
import com.valtavik.fidelite.presentation.MainSectionNavigator
import com.valtavik.fidelite.presentation.NetworkViewModel
import com.valtavik.fidelite.base.ContextConsumer
import com.valtavik.fidelite.presentation.main.MainActivityViewModel
import com.valtavik.fidelite.presentation.navigation.CardSectionLauncher
import com.valtavik.fidelite.presentation.navigation.ShoppingListSectionNavigator
import com.valtavik.fidelite.presentation.notification.NotificationActivityViewModel
import com.valtavik.fidelite.presentation.splash.SplashActivityViewModel
import com.valtavik.fidelite.presentation.webview.WebViewActivityViewModel
import com.valtavik.fidelite.notification.NotificationViewModel
import com.valtavik.fidelite.usecase.CheckNotificationEnabledUseCase
import com.valtavik.fidelite.webview.ArticleWebViewClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * NetworkViewModel is a single, so every consumer shares one instance, unlike the view models
 * below.
 */
val viewModels = module {

    /* NetworkViewModel */
    single { NetworkViewModel(applicationContext = get()) }

    /* MainActivityViewModel */
    viewModel { MainActivityViewModel(get(), get()) }

    /* SplashActivityViewModel */
    viewModel {
        // Each of the seven get() calls resolves by its constructor parameter type, which needs a
        // matching definition in a loaded module or creation fails.
        SplashActivityViewModel(
            get(), get(), get(), get(), get(), get(), get()
        )
    }

    /* NotificationActivityViewModel */
    viewModel {
        NotificationActivityViewModel(
            get(), get()
        )
    }

    /* WebViewActivityViewModel */
    viewModel {
        WebViewActivityViewModel(
            get(), get()
        )
    }

    /* ArticleWebViewClient */
    factory<ArticleWebViewClient> { AccountWebViewClient(get()) }
}

/* Section Actions */
val actionsModule = module {

    /* ShoppingListSectionNavigator */
    factory<MainSectionNavigator> { ShoppingListSectionNavigator() }

    /* CardSectionLauncher */
    factory<ContextConsumer> { CardSectionLauncher() }
}

/* Notification settings and pop-up, and the user prefs' clear and reset */
val notificationModule = module {
    // The two named lookups need definitions registered under exactly "Worker" and "UI"; the first
    // get() matches by type only.
    factory { CheckNotificationEnabledUseCase(get(), get(named("Worker")), get(named("UI"))) }
    // Each definition is a shared function object, but as a factory it still builds a new use case
    // on every request.
    factory(definition = UpdateNotificationStateUseCaseFactory.INSTANCE)
    factory(definition = UpdateNotificationCountUseCaseFactory.INSTANCE)
    factory(definition = UpdateNotificationPopUpCountUseCaseFactory.INSTANCE)
    factory(definition = GetNotificationPopUpCountUseCaseFactory.INSTANCE)
    factory(definition = ClearUserPrefsUseCaseFactory.INSTANCE)
    factory(definition = ResetUserPrefsUseCaseFactory.INSTANCE)
    viewModel { NotificationViewModel(get(), get(), get(), get(), get()) }
}

/* Technical services */
val appModule = module {
    // androidContext() works only if Koin was started with an Android context.
    single<SharedPreferences> { androidContext().getSharedPreferences("private", Context.MODE_PRIVATE) }
}

/**
 * The last entry comes from a call, evaluated when this list is initialized.
 */
val appModules =
    listOf(viewModels, appModule, actionsModule, notificationModule, NotImplementedScanModules.getNotImplementedScanExpressModules())
