/*
 * Turns Catalog models into CatalogViewObjects for display. The id, cover, title and main flag are
 * copied across unchanged, and the start and end dates are merged into one text through the
 * from_to format string, which is read from the Context inside the Param.
 */
package com.valtavik.fidelite.store.usecase;

import com.valtavik.fidelite.domain.model.Catalog;
import com.valtavik.fidelite.drawable3.StringResources;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

final class CatalogMapper<T, R> implements Function<List<? extends Catalog>, List<GetCatalogUseCase.CatalogViewObject>> {
    final GetCatalogUseCase.Param param;

    CatalogMapper(GetCatalogUseCase.Param param) {
        this.param = param;
    }

    @Override
    public final List<GetCatalogUseCase.CatalogViewObject> apply(@NotNull List<? extends Catalog> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The capacity hint is the size of the list, so the ArrayList never has to grow.
        ArrayList<GetCatalogUseCase.CatalogViewObject> viewObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Catalog catalog : list) {
            String format = null;
            // Without a Param or a Context there is no format string. The format then stays empty,
            // so String.format returns "" and the dates field is empty.
            if (param != null && param.getContext() != null) {
                format = param.getContext().getString(StringResources.from_to);
            }
            if (format == null) {
                format = "";
            }
            // The validity period is rendered through the from_to string resource.
            String dates = String.format(format, catalog.getStartDate() != null ? kotlin.text.StringsKt.capitalize(catalog.getStartDate()) : null, catalog.getEndSate() != null ? kotlin.text.StringsKt.capitalize(catalog.getEndSate()) : null);
            GetCatalogUseCase.CatalogViewObject viewObject = new GetCatalogUseCase.CatalogViewObject(catalog.getId(), catalog.getCover(), catalog.getTitle(), dates, catalog.isMain());
            viewObjects.add(viewObject);
        }

        return viewObjects;
    }
}
