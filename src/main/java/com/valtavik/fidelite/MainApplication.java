package com.valtavik.fidelite;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.valtavik.fidelite.coupons.di.CouponsModulesKt;
import com.valtavik.fidelite.di.SpecificStoreModules;
import com.valtavik.fidelite.di.AppModulesKt;
import com.valtavik.fidelite.di2.CardModulesKt;
import com.valtavik.fidelite.di2.DiModulesKt;
import com.valtavik.fidelite.di2.StoreModulesKt;
import com.valtavik.fidelite.di2.UiCoreModulesKt;
import com.valtavik.fidelite.home.di.HomeModulesKt;
import com.valtavik.fidelite.loginsignup.di.LoginSignUpModulesKt;
import com.valtavik.fidelite.offers.di.OffersModulesKt;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.di3.ScanExpressModulesKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\nH\u0016R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\f", d2 = {"Lcom/valtavik/fidelite/MainApplication;",
        "Lcom/valtavik/fidelite/ApplicationBase;", "()V", "analyticsManager",
        "Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;", "getAnalyticsManager",
        "()Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;", "analyticsManager$delegate", "Lkotlin/Lazy;",
        "initAdjust", "", "onCreate", "Fidelite-1.2.0-(554)_jumboProdRelease"}, mv = {1, 1, 15})
public final class MainApplication extends ApplicationBase {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainApplication.class), "analyticsManager", "getAnalyticsManager()Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;"))};
    private final Lazy analyticsManagerLazy = LazyKt.lazy(new MainApplication$AnalyticsManagerFactory(this, null, null));

    private final AnalyticsManager getAnalyticsManager() {
        Lazy lazy = this.analyticsManagerLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (AnalyticsManager) lazy.getValue();
    }

    private final void initAdjust() {
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(adjustConfig);
        registerActivityLifecycleCallbacks(new ApplicationBase.AdjustLifecycleCallbacks());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Koin setup: binds the application context and registers all modules.
        final class KoinModulesConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            KoinModulesConfig() {
                super(1);
            }

            public final void configure(org.koin.core.KoinApplication koinApplication) {
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, MainApplication.this);
                koinApplication.modules(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(DiModulesKt.getAppModules(),
                        ScanExpressModulesKt.getScanExpressModules()),
                        CardModulesKt.getCardModules()), LoginSignUpModulesKt.getLoginSignUpModules()),
                        HomeModulesKt.getHomeModules()), OffersModulesKt.getOffersModules()),
                        UiCoreModulesKt.getUiCoreModules()), CouponsModulesKt.getCouponsModules()),
                        AppModulesKt.getSettingsModules()));
                // The stores part: its screens' modules and the store use cases.
                koinApplication.modules(kotlin.collections.CollectionsKt.plus(StoreModulesKt.getStoreModules(),
                        SpecificStoreModules.getSpecificStoreModules()));
            }

            @Override
            public Object invoke(Object o) {
                configure((org.koin.core.KoinApplication) o);
                return Unit.INSTANCE;
            }
        }
        org.koin.core.context.GlobalContextKt.startKoin(new KoinModulesConfig());
        initAdjust();
        getAnalyticsManager().init();
    }
}
