package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.cache.ShortTermCache;
import com.valtavik.fidelite.scanexpress.data.cache.LongTermCache;
import com.valtavik.fidelite.scanexpress.data.cache.TransactionIdCache;

import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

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
final class RepositoryModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    RepositoryModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ExpressRepositoryProvider expressrepositoryprovider = ExpressRepositoryProvider.INSTANCE;
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition expressrepositoryprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LongTermCache.class));
        expressrepositoryprovider2.setDefinition(expressrepositoryprovider);
        expressrepositoryprovider2.setKind(kind);
        $receiver.declareDefinition(expressrepositoryprovider2, new Options(false, false));
        CartRepositoryProvider cartrepositoryprovider = CartRepositoryProvider.INSTANCE;
        DefinitionFactory definitionFactory2 = DefinitionFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        BeanDefinition cartrepositoryprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ShortTermCache.class));
        cartrepositoryprovider2.setDefinition(cartrepositoryprovider);
        cartrepositoryprovider2.setKind(kind2);
        $receiver.declareDefinition(cartrepositoryprovider2, new Options(false, false));
        ContextRepositoryProvider contextrepositoryprovider = ContextRepositoryProvider.INSTANCE;
        DefinitionFactory definitionFactory3 = DefinitionFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        BeanDefinition contextrepositoryprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionIdCache.class));
        contextrepositoryprovider2.setDefinition(contextrepositoryprovider);
        contextrepositoryprovider2.setKind(kind3);
        $receiver.declareDefinition(contextrepositoryprovider2, new Options(false, false));
        ScanExpressRepositoryProvider scanexpressrepositoryprovider = ScanExpressRepositoryProvider.INSTANCE;
        DefinitionFactory definitionFactory4 = DefinitionFactory.INSTANCE;
        Kind kind4 = Kind.Single;
        BeanDefinition scanexpressrepositoryprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ScanExpressRepository.class));
        scanexpressrepositoryprovider2.setDefinition(scanexpressrepositoryprovider);
        scanexpressrepositoryprovider2.setKind(kind4);
        $receiver.declareDefinition(scanexpressrepositoryprovider2, new Options(false, false));
    }
}
