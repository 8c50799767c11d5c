package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.datasource.ArticleOfflineDataSource;
import com.valtavik.fidelite.scanexpress.data.datasource.ClientInfoDataSource;
import com.valtavik.fidelite.scanexpress.data.datasource.TransactionIdDataSource;

import com.valtavik.fidelite.scanexpress.data.datasource.ScanExpressArticleDataSource;

import kotlin.Metadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
final class DataSourceModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DataSourceModuleDefinition INSTANCE = new DataSourceModuleDefinition();

    DataSourceModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ProductLocalDataSourceProvider productlocaldatasourceprovider = ProductLocalDataSourceProvider.INSTANCE;
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition productlocaldatasourceprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionIdDataSource.class));
        productlocaldatasourceprovider2.setDefinition(productlocaldatasourceprovider);
        productlocaldatasourceprovider2.setKind(kind);
        $receiver.declareDefinition(productlocaldatasourceprovider2, new Options(false, false));
        PriceLocalDataSourceProvider pricelocaldatasourceprovider = PriceLocalDataSourceProvider.INSTANCE;
        DefinitionFactory definitionFactory2 = DefinitionFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        BeanDefinition pricelocaldatasourceprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ClientInfoDataSource.class));
        pricelocaldatasourceprovider2.setDefinition(pricelocaldatasourceprovider);
        pricelocaldatasourceprovider2.setKind(kind2);
        $receiver.declareDefinition(pricelocaldatasourceprovider2, new Options(false, false));
        CartLocalDataSourceProvider cartlocaldatasourceprovider = CartLocalDataSourceProvider.INSTANCE;
        DefinitionFactory definitionFactory3 = DefinitionFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        BeanDefinition cartlocaldatasourceprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ArticleOfflineDataSource.class));
        cartlocaldatasourceprovider2.setDefinition(cartlocaldatasourceprovider);
        cartlocaldatasourceprovider2.setKind(kind3);
        $receiver.declareDefinition(cartlocaldatasourceprovider2, new Options(false, false));
        ExpressLocalDataSourceProvider expresslocaldatasourceprovider = ExpressLocalDataSourceProvider.INSTANCE;
        DefinitionFactory definitionFactory4 = DefinitionFactory.INSTANCE;
        Kind kind4 = Kind.Single;
        BeanDefinition expresslocaldatasourceprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressArticleDataSource.class));
        expresslocaldatasourceprovider2.setDefinition(expresslocaldatasourceprovider);
        expresslocaldatasourceprovider2.setKind(kind4);
        $receiver.declareDefinition(expresslocaldatasourceprovider2, new Options(false, false));
    }
}
