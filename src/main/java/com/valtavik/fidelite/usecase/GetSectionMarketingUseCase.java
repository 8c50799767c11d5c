/*
 * Loads the marketing section list as a Single from SectionMarketingRepository; the use case takes
 * no input, and the worker and ui schedulers are only handed to the BaseSingleUseCase constructor.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.repository.SectionMarketingRepository;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetSectionMarketingUseCase extends BaseSingleUseCase<Void, List<SectionMarketingRepository.SectionMarketingRepo>> {
    private final SectionMarketingRepository sectionMarketingRepository;

    public GetSectionMarketingUseCase(SectionMarketingRepository sectionMarketingRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(sectionMarketingRepository, "sectionMarketingRepository");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.sectionMarketingRepository = sectionMarketingRepository;
    }

    @Override
    public Single<List<SectionMarketingRepository.SectionMarketingRepo>> createObservable(Void input) {
        // The Void input is never read, so callers may pass null; the repository's Single is
        // returned unchanged.
        return this.sectionMarketingRepository.getSectionMarketingList();
    }
}
