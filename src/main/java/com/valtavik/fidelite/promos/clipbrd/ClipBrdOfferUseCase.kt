/*
 * Clips one discount by id and then reloads every promo list into a single offer model. A blank id
 * only reloads. Otherwise the favorite store is fetched first, the discount is applied, and the
 * store's discounts are refreshed. The three offer lists are then searched for the clipped id, and
 * a match is flagged and cached. The shopping list is cleared before the final reload. An error
 * anywhere in that chain falls back to a plain reload.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.LoadPromoUseCase;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

class ClipBrdOfferUseCase(private val promoRepository: PromoRepository,
                          private val shoppingListRepository: ArticleRepository,
                          private val loadHighlightedPromoUseCase: LoadPromoUseCase,
                          private val favoriteStoreUseCase: GetFavoriteStoreUseCase,
                          private val analyticsManager: AnalyticsManager,
                          worker: Scheduler,
                          ui: Scheduler) : ObservableUseCase<ClipBrdOfferUseCase.Param, ClipBrdOfferUseCase.AllOfferModel>(worker, ui) {


    /**
     * One list per promo slot, plus the clipped offers, which stay null when the loaded view model
     * has none.
     */
    data class AllOfferModel(val brd: List<GenericPromoVPViewModel>,
                             val generic: List<GenericPromoVPViewModel>,
                             val highlighted: List<GenericPromoVPViewModel>,
                             val clippedOffers : LinkedList<PromoVPViewModel>?)

    override fun createObservable(input: Param?): Observable<AllOfferModel> {

        /**
         * Tracked on every call, in both the clip branch and the reload-only branch.
         */
        analyticsManager.trackClipBrdView()

        /**
         * A null input or an empty id takes the reload-only branch. For example, Param("") reloads
         * without clipping anything.
         */
        if (!input?.id.isNullOrEmpty()) {

            // The favorite store is resolved on the io scheduler, and its store code scopes the
            // forced discount refresh. The code may be null.
            return favoriteStoreUseCase.execute(GetFavoriteStoreUseCase.Param()).subscribeOn(Schedulers.io()).flatMapObservable { storeViewObject ->
                return@flatMapObservable promoRepository.applyDiscount(input!!.id)
                        .andThen(promoRepository.getDiscounts(ForcedRefresh(), storeViewObject.store?.codeGeode))
                        .flatMap { discountsResponse ->

                            return@flatMap Observable.merge(

                                    Observable
                                            .fromIterable(discountsResponse.offers?.brd.orEmpty())
                                            .filter {
                                                // The brd list matches on id alone. The generic and
                                                // highlighted lists below also require offer type
                                                // "B".
                                                it.id == input!!.id
                                            }
                                            .firstElement()
                                            .toObservable()
                                            .doOnNext {
                                                // The flag is set on the element that lives inside
                                                // discountsResponse. The cache call right after
                                                // therefore stores the response already marked as
                                                // clipped.
                                                it.clipped = true
                                                promoRepository.cacheDiscounts(discountsResponse)
                                            },

                                    Observable
                                            .fromIterable(discountsResponse.offers?.generic.orEmpty())
                                            .filter {
                                                // A generic discount with the right id but another
                                                // offer type is dropped here and yields nothing.
                                                it.id == input!!.id

                                            }
                                            .filter(GenericOfferTypeBFilter)
                                            .firstElement()
                                            .toObservable()
                                            .doOnNext {
                                                it.clipped = true
                                                promoRepository.cacheDiscounts(discountsResponse)
                                            },

                                    Observable
                                            .fromIterable(discountsResponse.offers?.highlighted.orEmpty())
                                            .filter {
                                                it.id == input!!.id
                                            }
                                            .filter(HighlightedOfferTypeBFilter)
                                            .firstElement()
                                            .toObservable()
                                            .doOnNext {
                                                it.clipped = true
                                                promoRepository.cacheDiscounts(discountsResponse)
                                            }
                            )
                        }
                        .distinct(DiscountIdSelector)
                        .flatMap {
                            //Discount clipped: clear the shopping list and reload all promos
                            shoppingListRepository.clearArticles()
                            // Every item reaching this point has the same id, so the id-based
                            // distinct lets at most one through. Even when the id appears in two
                            // lists, the list is cleared and reloaded once. If no list holds the
                            // id, nothing reaches here, and the stream completes without emitting
                            // a model.
                            return@flatMap loadHighlightedPromoUseCase.execute(LoadPromoUseCase.Param(ForcedRefresh()))
                                    .map(OfferModelMapper)
                        }
                        .onErrorResumeNext(loadHighlightedPromoUseCase.execute(LoadPromoUseCase.Param(ForcedRefresh())).map(GenericFallbackOfferModelMapper))
            }


        } else {

            // No discount is clipped on this branch, and the shopping list is left untouched.
            return loadHighlightedPromoUseCase.execute(LoadPromoUseCase.Param(ForcedRefresh())).map(HighlightedOfferModelMapper)
        }


    }

    /**
     * Used after any error in clipping, fetching or reloading. Each slot gets its own promos.
     */
    object GenericFallbackOfferModelMapper : Function<PromoGenericViewModel, AllOfferModel> {
        override fun apply(it: PromoGenericViewModel): AllOfferModel {
            return AllOfferModel(it.brdPromos, it.genericPromos, it.highlitedPromos, it.clippedOffers)
        }
    }

    /**
     * Maps the reload that follows a successful clip.
     */
    object OfferModelMapper : Function<PromoGenericViewModel, AllOfferModel> {
        override fun apply(it: PromoGenericViewModel): AllOfferModel {
            return AllOfferModel(it.brdPromos, it.genericPromos, it.highlitedPromos, it.clippedOffers)
        }
    }

    /**
     * Maps the reload on the branch with no id to clip.
     */
    object HighlightedOfferModelMapper : Function<PromoGenericViewModel, AllOfferModel> {
        override fun apply(it: PromoGenericViewModel): AllOfferModel {
            return AllOfferModel(it.brdPromos, it.genericPromos, it.highlitedPromos, it.clippedOffers)
        }
    }

    /**
     * The id of the discount to clip. An empty value means reload only.
     */
    class Param(val id: String)

}
