/*
 * Supplies an ArticleTicketMapper for requests of TicketMapper; InteractorModuleDefinition
 * registers it with Kind.Factory, so each resolution, such as the one in PresenterProvider, gets a
 * new mapper.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.mapper.ArticleTicketMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class InteractorProvider extends Lambda<ArticleTicketMapper> implements Function2<Scope, DefinitionParameters, ArticleTicketMapper> {
    public static final InteractorProvider INSTANCE = new InteractorProvider();

    InteractorProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ArticleTicketMapper invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The mapper takes no dependencies, so the checked arguments go otherwise unused.
        return new ArticleTicketMapper();
    }
}
