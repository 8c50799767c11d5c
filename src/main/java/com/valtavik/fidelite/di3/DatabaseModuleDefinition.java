package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;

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
final class DatabaseModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    DatabaseModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ScanExpressDatabaseProvider scanexpressdatabaseprovider = ScanExpressDatabaseProvider.INSTANCE;
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition scanexpressdatabaseprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressDatabase.class));
        scanexpressdatabaseprovider2.setDefinition(scanexpressdatabaseprovider);
        scanexpressdatabaseprovider2.setKind(kind);
        $receiver.declareDefinition(scanexpressdatabaseprovider2, new Options(false, false));
        ExpressDaoProvider expressdaoprovider = ExpressDaoProvider.INSTANCE;
        DefinitionFactory definitionFactory2 = DefinitionFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        BeanDefinition expressdaoprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressArticleDao.class));
        expressdaoprovider2.setDefinition(expressdaoprovider);
        expressdaoprovider2.setKind(kind2);
        $receiver.declareDefinition(expressdaoprovider2, new Options(false, false));
        ProductDaoProvider productdaoprovider = ProductDaoProvider.INSTANCE;
        DefinitionFactory definitionFactory3 = DefinitionFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        BeanDefinition productdaoprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionIdDao.class));
        productdaoprovider2.setDefinition(productdaoprovider);
        productdaoprovider2.setKind(kind3);
        $receiver.declareDefinition(productdaoprovider2, new Options(false, false));
        CartDaoProvider cartdaoprovider = CartDaoProvider.INSTANCE;
        DefinitionFactory definitionFactory4 = DefinitionFactory.INSTANCE;
        Kind kind4 = Kind.Single;
        BeanDefinition cartdaoprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EanQuantityDao.class));
        cartdaoprovider2.setDefinition(cartdaoprovider);
        cartdaoprovider2.setKind(kind4);
        $receiver.declareDefinition(cartdaoprovider2, new Options(false, false));
        PriceDaoProvider pricedaoprovider = PriceDaoProvider.INSTANCE;
        DefinitionFactory definitionFactory5 = DefinitionFactory.INSTANCE;
        Kind kind5 = Kind.Single;
        BeanDefinition pricedaoprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ClientInfoDao.class));
        pricedaoprovider2.setDefinition(pricedaoprovider);
        pricedaoprovider2.setKind(kind5);
        $receiver.declareDefinition(pricedaoprovider2, new Options(false, false));
    }
}
