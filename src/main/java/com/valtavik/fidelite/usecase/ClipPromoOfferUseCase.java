/*
 * Turns a clip or unclip request into one stream. The repository's discount call runs first, then
 * the promo load use case runs with a forced refresh, and each loaded result is paired with the
 * request's clip flag. The worker and ui schedulers are passed to the base class unchanged.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.PromoRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Clips (or, with clip false, unclips) the promo of the given id, then reloads the promos from the
 * server. Emits the reloaded promos with the clip flag.
 */
public final class ClipPromoOfferUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<ClipPromoOfferUseCase.Param, Pair<PromoGenericViewModel, Boolean>> {
    private final PromoRepository promoRepository;
    private final LoadPromoUseCase loadPromoUseCase;

    public ClipPromoOfferUseCase(PromoRepository promoRepository, LoadPromoUseCase loadPromoUseCase, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.loadPromoUseCase = loadPromoUseCase;
    }

    @Override
    public Observable<Pair<PromoGenericViewModel, Boolean>> createObservable(final Param input) {
        Completable change = input.isClip() ? promoRepository.applyDiscount(input.getId()) : promoRepository.removeDiscount(input.getId());
        // andThen subscribes to the reload only after the discount call completes. If that call
        // fails, its error reaches the subscriber and no reload happens.
        return change.andThen(loadPromoUseCase.createObservable(new LoadPromoUseCase.Param(new ForcedRefresh())))
                .map(new Function<PromoGenericViewModel, Pair<PromoGenericViewModel, Boolean>>() {
                    @Override
                    public Pair<PromoGenericViewModel, Boolean> apply(PromoGenericViewModel promos) {
                        // Carrying the flag lets the subscriber tell a clip result from an unclip
                        // result.
                        return new Pair<>(promos, input.isClip());
                    }
                });
    }

    public static final class Param {
        private final String id;
        private final boolean clip;

        public Param(String id, boolean clip) {
            this.id = id;
            this.clip = clip;
        }

        public String getId() {
            return id;
        }

        public boolean isClip() {
            return clip;
        }
    }
}
