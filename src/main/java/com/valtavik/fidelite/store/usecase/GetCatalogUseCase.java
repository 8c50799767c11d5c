/*
 * Loads one catalog by id from StoreRepository and maps it to view objects through CatalogMapper.
 * The Param carries the id, a refresh flag and a Context, and the mapper uses that Context to
 * format the dates. The id and the Context are read here, but the refresh flag is not.
 * CatalogViewObject is the value type the screen receives: one instance per catalog, with a
 * pre-formatted dates string.
 */
package com.valtavik.fidelite.store.usecase;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GetCatalogUseCase extends BaseSingleUseCase<GetCatalogUseCase.Param, List<GetCatalogUseCase.CatalogViewObject>> {

    private final StoreRepository storeRepository;

    public GetCatalogUseCase(@NotNull StoreRepository storeRepository, @NotNull Scheduler worker, @NotNull Scheduler ui) {
        super(worker, ui);
        this.storeRepository = storeRepository;
    }

    /**
     * When the input is null or its id is null, the repository is asked for the empty id "". The
     * same input is still handed to the mapper, so a null input also produces empty date strings.
     */
    @Override
    @SuppressLint("CheckResult")
    public Single<List<CatalogViewObject>> createObservable(Param input) {

        StoreRepository repository = this.storeRepository;
        String id;
        if (input != null) {
            id = input.getId();
            if (id != null) {
                return repository.getCatalog(id).map(new CatalogMapper(input));
            }
        }

        id = "";
        return repository.getCatalog(id).map(new CatalogMapper(input));
    }

    /**
     * Value object whose equality covers all three fields, including the Context. Two params with
     * the same id but a different Context are therefore not equal.
     */
    public static final class Param {
        private final String id;
        private final Boolean forceRefresh;
        private final Context context;

        /**
         * A null id is rejected with an exception at construction, so getId only returns null if
         * the mask constructor passes one through.
         */
        public Param(Boolean forceRefresh, @NotNull String id, Context context) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.forceRefresh = forceRefresh;
            this.context = context;
        }

        // Applies the default values of the parameters flagged in mask.
        public Param(Boolean forceRefresh, String id, Context context, int mask, DefaultConstructorMarker ignored) {
            // Bit 1 replaces forceRefresh with false and bit 4 replaces the Context with null; the
            // id is always taken as given. For example, a mask of 5 yields Param(false, id, null).
            this((mask & 1) != 0 ? Boolean.valueOf(false) : forceRefresh, id, (mask & 4) != 0 ? null : context);
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param)o;
                    if (Intrinsics.areEqual(this.forceRefresh, other.forceRefresh) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.context, other.context)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Each field contributes its hash, or 0 when the field is null, combined as
            // ((h(forceRefresh) * 31 + h(id)) * 31) + h(context).
            int result = (this.forceRefresh != null ? this.forceRefresh.hashCode() : 0) * 31;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
            return result + (this.context != null ? this.context.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(forceRefresh=" + this.forceRefresh + ", id=" + this.id + ", context=" + this.context + ")";
        }
    }

    /**
     * Immutable display row for a single catalog. Only catalogId is checked for null; the cover,
     * title, dates and main flag may each be null.
     */
    public static final class CatalogViewObject {
        private final String catalogId;
        private final String cover;
        private final String title;
        private final String dates;
        private final Boolean isMain;

        public CatalogViewObject(String id, String res, String title, String dates, Boolean isMain) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.catalogId = id;
            this.cover = res;
            this.title = title;
            this.dates = dates;
            this.isMain = isMain;
        }

        public final String getDates() {
            return this.dates;
        }

        public final String getCatalogId() {
            return this.catalogId;
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Boolean isMain() {
            return this.isMain;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof GetCatalogUseCase.CatalogViewObject) {
                    GetCatalogUseCase.CatalogViewObject other = (GetCatalogUseCase.CatalogViewObject)o;
                    if (Intrinsics.areEqual(this.catalogId, other.catalogId) && Intrinsics.areEqual(this.cover, other.cover) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.dates, other.dates) && Intrinsics.areEqual(this.isMain, other.isMain)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier chain as Param, applied over all five fields in
            // declaration order.
            int result = (this.catalogId != null ? this.catalogId.hashCode() : 0) * 31;
            result = (result + (this.cover != null ? this.cover.hashCode() : 0)) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            result = (result + (this.dates != null ? this.dates.hashCode() : 0)) * 31;
            return result + (this.isMain != null ? this.isMain.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The labels "id" and "res" print catalogId and cover, so the text differs from the
            // field names.
            return "CatalogViewObject(id=" + this.catalogId + ", res=" + this.cover + ", title=" + this.title + ", dates=" + this.dates + ", isMain=" + this.isMain + ")";
        }
    }
}
