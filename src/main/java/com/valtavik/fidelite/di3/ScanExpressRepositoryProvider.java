/*
 * Constructs the CartSyncRepository, the object Koin serves for ScanExpressRepository, by
 * resolving eleven collaborators from the scope and passing them positionally to its constructor.
 * RepositoryModuleDefinition registers it as a Single, so the lookups below run once and the use
 * cases from PresenterProvider all share the result. Four inputs are data sources from
 * DataSourceModuleDefinition and three are caches from RepositoryModuleDefinition; the API
 * service, analytics manager, connexion model and network manager must come from other definitions
 * in the same container.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.scanexpress.data.ScanExpressApiService;
import com.valtavik.fidelite.scanexpress.data.cache.LongTermCache;
import com.valtavik.fidelite.scanexpress.data.cache.ShortTermCache;
import com.valtavik.fidelite.scanexpress.data.cache.TransactionIdCache;
import com.valtavik.fidelite.scanexpress.data.cart.sync.CartSyncRepository;
import com.valtavik.fidelite.scanexpress.data.datasource.ArticleOfflineDataSource;
import com.valtavik.fidelite.scanexpress.data.datasource.ClientInfoDataSource;
import com.valtavik.fidelite.scanexpress.data.datasource.ScanExpressArticleDataSource;
import com.valtavik.fidelite.scanexpress.data.datasource.TransactionIdDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ScanExpressRepositoryProvider extends Lambda<CartSyncRepository> implements Function2<Scope, DefinitionParameters, CartSyncRepository> {
    public static final ScanExpressRepositoryProvider INSTANCE = new ScanExpressRepositoryProvider();

    ScanExpressRepositoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CartSyncRepository invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        ScanExpressApiService api = (ScanExpressApiService) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressApiService.class), null, null);
        // Each data source is resolved by its abstract type: ScanExpressArticleDataSource maps to
        // ExpressLocalDataSourceProvider, ArticleOfflineDataSource to CartLocalDataSourceProvider,
        // ClientInfoDataSource to PriceLocalDataSourceProvider and TransactionIdDataSource to
        // ProductLocalDataSourceProvider.
        ScanExpressArticleDataSource scanexpressarticledatasource = (ScanExpressArticleDataSource) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressArticleDataSource.class), null, null);
        ArticleOfflineDataSource articleoffLineDataSource = (ArticleOfflineDataSource) receiver.get(Reflection.getOrCreateKotlinClass(ArticleOfflineDataSource.class), null, null);
        ClientInfoDataSource clientInfoDataSource = (ClientInfoDataSource) receiver.get(Reflection.getOrCreateKotlinClass(ClientInfoDataSource.class), null, null);
        TransactionIdDataSource transactionIdDataSource = (TransactionIdDataSource) receiver.get(Reflection.getOrCreateKotlinClass(TransactionIdDataSource.class), null, null);
        TransactionIdCache transactionIdCache = (TransactionIdCache) receiver.get(Reflection.getOrCreateKotlinClass(TransactionIdCache.class), null, null);
        // LongTermCache resolves to the FourHourCache and ShortTermCache to the OneHourCache;
        // swapping either the lookups or their constructor slots would hand each cache the other's
        // role.
        LongTermCache longTermCache = (LongTermCache) receiver.get(Reflection.getOrCreateKotlinClass(LongTermCache.class), null, null);
        ShortTermCache shortTermCache = (ShortTermCache) receiver.get(Reflection.getOrCreateKotlinClass(ShortTermCache.class), null, null);
        AnalyticsManager analyticsManager = (AnalyticsManager) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
        ConnexionApplicativeModel connexionApplicativeModel = (ConnexionApplicativeModel) receiver.get(Reflection.getOrCreateKotlinClass(ConnexionApplicativeModel.class), null, null);
        NetworkManager networkManager = (NetworkManager) receiver.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null);
        // If any of the eleven types has no definition, the repository cannot be created and the
        // first request for ScanExpressRepository fails, along with every use case that needs it.
        return new CartSyncRepository(api, scanexpressarticledatasource, articleoffLineDataSource, clientInfoDataSource, transactionIdDataSource, transactionIdCache, longTermCache, shortTermCache, analyticsManager, connexionApplicativeModel, networkManager);
    }
}
