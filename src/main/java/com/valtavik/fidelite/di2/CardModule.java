/*
 * Builds the card feature's Koin bindings. When module() runs this function on a Module, configure
 * registers three Factory-kind definitions, each keyed by a Kotlin class with no qualifier, and
 * hands each one a singleton factory lambda from this package. CardModules passes INSTANCE to
 * module() when its static field is initialised, so that is when the registration runs. Because
 * every binding is a Factory, each lookup builds a new object.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.card.presentation.CardViewModel;
import com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate;
import com.valtavik.fidelite.card.presentation.InvoiceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class CardModule extends Lambda implements Function1 {
    public static final CardModule INSTANCE = new CardModule();

    CardModule() {
        super(1);
    }

    /**
     * Each definition is built from the key class and then given its factory lambda and kind
     * before it is declared, and all three follow that order. Options(false, false) leaves eager
     * creation and overriding off.
     */
    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        // CardScreenFactory resolves CardViewModelSpecificDelegate by this key, so each
        // CardViewModelImpl it builds gets a new delegate from CardPresenterFactory.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CardViewModelSpecificDelegate.class));
        definition.setDefinition(CardPresenterFactory.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Factory);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(InvoiceViewModel.class));
        definition.setDefinition(CardViewModelFactory.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Factory);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        // Flags the InvoiceViewModel definition for Koin's Android view-model resolution. The
        // delegate above is not flagged, so it stays a plain factory.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
        // CardScreenFactory builds the object stored under this key, and the definition is flagged
        // as a view model like the one before it.
        definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CardViewModel.class));
        definition.setDefinition(CardScreenFactory.INSTANCE);
        definition.setKind(org.koin.core.definition.Kind.Factory);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object obj) {
        // Called by module() with the Module being built. The cast fails for any other argument,
        // and Unit is returned because Function1 must return a value.
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
