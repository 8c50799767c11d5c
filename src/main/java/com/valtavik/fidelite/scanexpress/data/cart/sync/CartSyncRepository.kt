package com.valtavik.fidelite.scanexpress.data.cart.sync

import com.valtavik.fidelite.scanexpress.data.datasource.ScanExpressArticleDataSource
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel
import com.valtavik.fidelite.scanexpress.data.model.response.FinalizeModel
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressCartOfflineEntity
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber
import retrofit2.Response
import java.util.UUID

class CartSyncRepository {

    private inner class AddArticlesFunction internal constructor(private val busisness: ScanExpressArticleBusisness, private val storeId: Int, private val cardId: String) : Function<UUID, Observable<ScanExpressCart>> {

        private inner class CartCachingConsumer internal constructor() : Consumer<ScanExpressCart> {

            override fun accept(cart: ScanExpressCart) {
                cacheAddedCart(busisness, cart, storeId)
            }
        }

        private inner class CartFetchFunction internal constructor(private val transactionId: UUID) : Function<ScanExpressCart, Observable<ScanExpressCart>> {

            override fun apply(cart: ScanExpressCart): Observable<ScanExpressCart> {
                return fetchCart(cardId, storeId, transactionId)
            }
        }

        @Throws(Exception::class)
        override fun apply(transactionId: UUID): Observable<ScanExpressCart> {
            // The query's carts are each cached and then replaced by a fresh fetch for this
            // transaction. If the query completes with none, the fallback fetch runs and caching
            // gets a null cart. Any error is logged and then answered with the retrieved cart.
            return dataSource.query(ScanExpressArticleDataSource.Query.All())
                .doOnNext(CartCachingConsumer())
                .flatMap(CartFetchFunction(transactionId))
                .switchIfEmpty(fetchCart(cardId, storeId, transactionId).doOnSubscribe { cacheAddedCart(busisness, null, storeId) })
                .doOnError(AddArticlesErrorLogger)
                .onErrorResumeNext(retrieveCart())
        }
    }

    private inner class RemoveArticlesFunction internal constructor(private val busisness: ScanExpressArticleBusisness, private val storeId: Int, private val cardId: String) : Function<UUID, Observable<ScanExpressCart>> {

        private inner class RemovedCartCachingConsumer internal constructor() : Consumer<ScanExpressCart> {

            override fun accept(cart: ScanExpressCart) {
                cacheRemovedCart(busisness, cart, storeId)
            }
        }

        private inner class RemoveCartFetchFunction internal constructor(private val transactionId: UUID) : Function<ScanExpressCart, Observable<ScanExpressCart>> {

            @Throws(Exception::class)
            override fun apply(cart: ScanExpressCart): Observable<ScanExpressCart> {
                return fetchCart(cardId, storeId, transactionId)
            }
        }

        @Throws(Exception::class)
        override fun apply(transactionId: UUID): Observable<ScanExpressCart> {
            // This mirrors the add flow but uses the removal cache, so both paths end with the
            // same fetch-or-retrieve behaviour.
            return dataSource.query(ScanExpressArticleDataSource.Query.All())
                .doOnNext(RemovedCartCachingConsumer())
                .flatMap(RemoveCartFetchFunction(transactionId))
                .switchIfEmpty(fetchCart(cardId, storeId, transactionId).doOnSubscribe { cacheRemovedCart(busisness, null, storeId) })
                .doOnError(RemoveArticlesErrorLogger)
                .onErrorResumeNext(retrieveCart())
        }
    }

    private inner class TransactionFinalizeFunction internal constructor(private val cardId: String, private val storeId: Int, private val clientId: String) : Function<UUID, CompletableSource> {

        private inner class CartFinalizeFunction internal constructor(private val transactionId: UUID) : Function<ScanExpressCart, CompletableSource> {

            private inner class FinalizeCartFunction internal constructor(private val cart: ScanExpressCart) : Function<ClientModel, CompletableSource> {

                private inner class FinalizeLatencyFunction internal constructor() : Function<Response<Void>, Response<Void>> {

                    @Throws(Exception::class)
                    override fun apply(response: Response<Void>): Response<Void> {
                        return logSlowResponse(response)
                    }

                    // Reports finalize calls that took longer than three seconds
                    private fun logSlowResponse(body: Response<Void>): Response<Void> {
                        // Both timestamps come from the raw HTTP response. For example, sent at
                        // 1000 and received at 4500 gives 3500, which is logged. A latency of
                        // exactly 3000 is not logged.
                        val latency = body.raw().receivedResponseAtMillis() - body.raw().sentRequestAtMillis()
                        if (latency > 3000) {
                            latencyLogger.logLatency("v1/scan_express/cart/finalize", latency)
                        }
                        return body
                    }
                }

                @Throws(Exception::class)
                override fun apply(clientInfo: ClientModel): Completable {
                    // The transaction UUID string becomes the correlation id, so every request for
                    // one transaction shares it.
                    val correlationId = transactionId.toString()
                    val articles = cart.articles
                    // Articles marked unknown or not synced are left out of the tickets. A null
                    // article list still sends the finalize call, with no tickets.
                    val tickets = if (articles != null)
                        articles.filter { input -> !input.isUnknownOrNotSynced }
                            .map { input ->
                                TicketModel(input.ean, input.quantity)
                            }
                    else
                        ArrayList<TicketModel>()

                    return api.finalizeCart(FinalizeModel(correlationId, 0, tickets, clientInfo, clientId))
                        .map(FinalizeLatencyFunction()).flatMapCompletable(ResponseToCompletableFunction)
                }
            }

            @Throws(Exception::class)
            override fun apply(cart: ScanExpressCart): Completable {
                // Client information is loaded for each retrieved cart before that cart is
                // finalized.
                return loadCart(cardId, storeId)
                    .flatMapCompletable(FinalizeCartFunction(cart))
            }
        }

        @Throws(Exception::class)
        override fun apply(transactionId: UUID): Completable {
            // One finalize request is issued for each cart that retrieveCart emits.
            return retrieveCart()
                .flatMapCompletable(CartFinalizeFunction(transactionId))
        }
    }

    private object NoOpAction : Action {
        override fun run() = Unit
    }

    private object ClearCartErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error clearing scan express")
        }
    }

    private object UpdateArticlesErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error updating articles")
        }
    }

    private object AddArticlesErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error adding articles")
        }
    }

    private object RemoveArticlesErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error removing articles")
        }
    }

    private object SyncArticlesErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error sync articles")
        }
    }

    private object RetrieveClientErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Problem while retrieving client...")
        }
    }

    private object FirstClientFunction : Function<List<ClientModel>, ClientModel> {
        override fun apply(clients: List<ClientModel>): ClientModel {
            // An empty client list throws IndexOutOfBoundsException, which fails the stream.
            return clients[0]
        }
    }

    // Appends the given articles to the cart, then reverses the article order
    private class ArticleListMergeFunction internal constructor(private val cart: ScanExpressCart) : Function<List<ScanExpressCartOfflineEntity>, Observable<ScanExpressCart>> {
        override fun apply(articleList: List<ScanExpressCartOfflineEntity>): Observable<ScanExpressCart> {
            // When articles is null nothing is appended and the cart is emitted unchanged. The
            // reverse covers the whole list, so existing [a, b] plus new [c] becomes [c, b, a].
            cart.articles?.addAll(articleList)
            cart.articles?.reverse()
            return Observable.just(cart)
        }
    }

    // Appends the given articles to the cart, then reverses the article order
    private class CartArticlesMergeFunction internal constructor(private val cart: ScanExpressCart) : Function<List<ScanExpressCartOfflineEntity>, Observable<ScanExpressCart>> {
        override fun apply(articleList: List<ScanExpressCartOfflineEntity>): Observable<ScanExpressCart> {
            // When articles is null nothing is appended and the cart is emitted unchanged. The
            // reverse covers the whole list, so existing [a, b] plus new [c] becomes [c, b, a].
            cart.articles?.addAll(articleList)
            cart.articles?.reverse()
            return Observable.just(cart)
        }
    }

    /**
     * Every error is swallowed, and the captured cart is emitted in its place.
     */
    private class CartFallbackOnErrorFunction internal constructor(private val cart: ScanExpressCart) : Function<Throwable, ScanExpressCart> {
        override fun apply(throwable: Throwable): ScanExpressCart {
            return cart
        }
    }

    /**
     * Every error is swallowed, and the captured cart is emitted in its place.
     */
    private class CartErrorRecoveryFunction internal constructor(private val cart: ScanExpressCart) : Function<Throwable, ScanExpressCart> {
        override fun apply(throwable: Throwable): ScanExpressCart {
            return cart
        }
    }

    /**
     * The article list is copied into a new ArrayList, so in-place addAll and reverse on the copy
     * leave the source list as it was. A null list becomes an empty one.
     */
    private object CartCopyFunction : Function<ScanExpressCart, ScanExpressCart> {
        override fun apply(cart: ScanExpressCart): ScanExpressCart {
            return ScanExpressCart(
                    cart.transactionId,
                    cart.storeId,
                    cart.clientId,
                    cart.total,
                    ArrayList(cart.articles ?: ArrayList()),
                    cart.promotion
            )
        }
    }

    private object ResponseToCompletableFunction : Function<Response<Void>, CompletableSource> {
        override fun apply(response: Response<Void>): CompletableSource {
            // Any non-2xx status becomes a plain Exception that carries neither the status code
            // nor the body.
            return if (response.isSuccessful)
                Completable.complete()
            else
                Completable.error(Exception())
        }
    }
}
