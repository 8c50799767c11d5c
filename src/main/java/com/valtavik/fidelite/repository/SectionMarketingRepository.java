package com.valtavik.fidelite.repository;

import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0006\u0007J\u0014\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u0003H&\u00a8\u0006\b", d2 = {"Lcom/valtavik/fidelite/domain/repository/SectionMarketingRepository;",
        "", "getSectionMarketingList", "Lio/reactivex/Single;", "",
        "Lcom/valtavik/fidelite/domain/repository/SectionMarketingRepository$SectionMarketingRepo;", "CategoryRepo",
        "SectionMarketingRepo", "core"}, mv = {1, 1, 15})
public interface SectionMarketingRepository {
    Single<List<SectionMarketingRepo>> getSectionMarketingList();

    public static final class SectionMarketingRepo {
        private final List<CategoryRepo> categories;
        private final String code;
        private final String title;

        public SectionMarketingRepo() {
            this(null, null, null, 7, null);
        }

        public SectionMarketingRepo(List<CategoryRepo> categories, String code, String title) {
            this.categories = categories;
            this.code = code;
            this.title = title;
        }

        // each set bit of mask replaces the matching argument with its default value
        public SectionMarketingRepo(List categories, String code, String title, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : categories, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : title);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SectionMarketingRepo) {
                    SectionMarketingRepo sectionMarketingRepo = (SectionMarketingRepo) obj;
                    if (Intrinsics.areEqual(this.categories, sectionMarketingRepo.categories) && Intrinsics.areEqual((Object) this.code, (Object) sectionMarketingRepo.code) && Intrinsics.areEqual((Object) this.title, (Object) sectionMarketingRepo.title)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List<CategoryRepo> list = this.categories;
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            String code = this.code;
            int hashCode2 = (hashCode + (code != null ? code.hashCode() : 0)) * 31;
            String title = this.title;
            return hashCode2 + (title != null ? title.hashCode() : 0);
        }

        public String toString() {
            return "SectionMarketingRepo(categories=" + this.categories + ", code=" + this.code + ", title=" + this.title + ")";
        }
    }

    public static final class CategoryRepo {
        private final String iconUrl;
        private final String identifier;
        private final String name;
        private final Integer order;

        public CategoryRepo() {
            this(null, null, null, null, 15, null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CategoryRepo) {
                    CategoryRepo categoryRepo = (CategoryRepo) obj;
                    if (Intrinsics.areEqual((Object) this.name, (Object) categoryRepo.name) && Intrinsics.areEqual((Object) this.identifier, (Object) categoryRepo.identifier) && Intrinsics.areEqual((Object) this.iconUrl, (Object) categoryRepo.iconUrl) && Intrinsics.areEqual(this.order, categoryRepo.order)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String name = this.name;
            int orderHash = 0;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String identifier = this.identifier;
            int hashCode2 = (hashCode + (identifier != null ? identifier.hashCode() : 0)) * 31;
            String iconUrl = this.iconUrl;
            int hashCode3 = (hashCode2 + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
            Integer order = this.order;
            if (order != null) {
                orderHash = order.hashCode();
            }
            return hashCode3 + orderHash;
        }

        public String toString() {
            return "CategoryRepo(name=" + this.name + ", identifier=" + this.identifier + ", iconUrl=" + this.iconUrl + ", order=" + this.order + ")";
        }

        public CategoryRepo(String name, String identifier, String iconUrl, Integer order) {
            this.name = name;
            this.identifier = identifier;
            this.iconUrl = iconUrl;
            this.order = order;
        }

        // each set bit of mask replaces the matching argument with its default value
        public CategoryRepo(String name, String identifier, String iconUrl, Integer order, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : identifier, (mask & 4) != 0 ? null : iconUrl, (mask & 8) != 0 ? null : order);
        }
    }
}
