package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.network.usecase.UpdateCartArticlesUseCase;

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
final class PresenterModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PresenterModuleDefinition INSTANCE = new PresenterModuleDefinition();

    PresenterModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PresenterProvider presenterprovider = PresenterProvider.INSTANCE;
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Factory;
        BeanDefinition presenterprovider2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UpdateCartArticlesUseCase.class));
        presenterprovider2.setDefinition(presenterprovider);
        presenterprovider2.setKind(kind);
        $receiver.declareDefinition(presenterprovider2, new Options(false, false));
    }
}
