package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.cache.SectionMarketingDataSource;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.domain.model.Category;
import com.valtavik.fidelite.domain.model.SectionMarketing;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bH\u0002J\u0014\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bH\u0016J\u0010\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000eH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/valtavik/fidelite/domain/repository/SectionMarketingRepositoryImpl;",
        "Lcom/valtavik/fidelite/domain/repository/SectionMarketingRepository;", "clientApiService",
        "Lcom/valtavik/fidelite/data/network/FideliteAPIService;", "sectionMarketingDataSource",
        "Lcom/valtavik/fidelite/data/datasource/SectionMarketingDataSource;",
        "(Lcom/valtavik/fidelite/data/network/FideliteAPIService;Lcom/valtavik/fidelite/data/datasource/SectionMarketingDataSource;)V",
        "getSectionMarketingFromApi", "Lio/reactivex/Single;", "",
        "Lcom/valtavik/fidelite/domain/repository/SectionMarketingRepository$SectionMarketingRepo;",
        "getSectionMarketingList", "mapSectionMarketing", "sectionMarketing",
        "Lcom/valtavik/fidelite/domain/model/SectionMarketing;", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public final class SectionMarketingRepositoryImpl implements SectionMarketingRepository {
    private final FideliteAPIService clientApiService;
    private final SectionMarketingDataSource sectionMarketingDataSource;

    public SectionMarketingRepositoryImpl(FideliteAPIService fideliteAPIService,
                                          SectionMarketingDataSource sectionMarketingDataSource) {
        this.clientApiService = fideliteAPIService;
        this.sectionMarketingDataSource = sectionMarketingDataSource;
    }

    // replaces the locally stored sections with the ones from the API, then emits them one by one
    private final Single<List<SectionMarketingRepo>> getSectionMarketingFromApi() {
        Single<List<SectionMarketingRepo>> list = this.clientApiService.getSectionsMarketing().retry(2L)
                .flatMap(sectionMarketing -> sectionMarketingDataSource.remove(new SectionMarketingDataSource.SectionMarketingSpec.SectionMarketingAllSpec())
                        .andThen(sectionMarketingDataSource.add(sectionMarketing))
                        .andThen(Observable.fromIterable(sectionMarketing)))
                .map(this::mapSectionMarketing)
                .toList();
        return list;
    }

    @Override
    public Single<List<SectionMarketingRepo>> getSectionMarketingList() {
        return getSectionMarketingFromApi();
    }

    private final SectionMarketingRepo mapSectionMarketing(SectionMarketing sectionMarketing) {
        Iterable<Category> categories = sectionMarketing.getCategories();
        ArrayList<CategoryRepo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Category category : categories) {
            list.add(new CategoryRepo(category.getName(), category.getIdentifier(), category.getIconUrl(),
                    Integer.valueOf(category.getOrder())));
        }
        String code = sectionMarketing.getCode();
        String title = sectionMarketing.getTitle();
        return new SectionMarketingRepo(list, code, title);
    }
}
