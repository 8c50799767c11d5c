/*
 * Keeps the scan express cart of one transaction in local stores and syncs it with the backend.
 * Updating and finalizing first resolve the transaction id through currentTransactionId, which
 * reuses the stored id while its cache is valid and otherwise creates and stores a new one. When
 * the device is connected, updates are valued by the backend, which replaces the stored cart and
 * clears the offline lines. With no connection, or on an IOException, the lines are stored
 * unvalued instead. Reads go through retrieveCart, which copies the stored cart and appends the
 * offline lines, and fetchCart and finalizing build their ticket lists from that merged cart.
 * Finalizing also loads the client session before posting, and resetCart clears the cart, offline
 * lines and transaction id so the next call starts a new transaction.
 */
package com.valtavik.fidelite.scanexpress.data.cart.sync

import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.domain.manager.NetworkManager
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel
import com.valtavik.fidelite.scanexpress.data.ScanExpressApiService
import com.valtavik.fidelite.scanexpress.data.cache.LongTermCache
import com.valtavik.fidelite.scanexpress.data.cache.ShortTermCache
import com.valtavik.fidelite.scanexpress.data.cache.TransactionIdCache
import com.valtavik.fidelite.scanexpress.data.datasource.ArticleOfflineDataSource
import com.valtavik.fidelite.scanexpress.data.datasource.ClientInfoDataSource
import com.valtavik.fidelite.scanexpress.data.datasource.ScanExpressArticleDataSource
import com.valtavik.fidelite.scanexpress.data.datasource.TransactionIdDataSource
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.request.CartModel
import com.valtavik.fidelite.scanexpress.data.model.request.StartSessionModel
import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel
import com.valtavik.fidelite.scanexpress.data.model.response.FeedbackModel
import com.valtavik.fidelite.scanexpress.data.model.response.FinalizeModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartKt
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressCartOfflineEntity
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.UUID

/**
 * The scan express cart of the current transaction. The valued cart is kept in Room, lines that
 * could not be valued (no connection) are kept apart as offline lines and merged into the cart
 * when it is read. The transaction id lives four hours (TransactionIdCache), the client's session
 * as long as the LongTermCache says.
 */
class CartSyncRepository(
    private val api: ScanExpressApiService,
    private val dataSource: ScanExpressArticleDataSource,
    private val offlineDataSource: ArticleOfflineDataSource,
    private val clientInfoDataSource: ClientInfoDataSource,
    private val transactionIdDataSource: TransactionIdDataSource,
    private val transactionIdCache: TransactionIdCache,
    private val longTermCache: LongTermCache,
    private val shortTermCache: ShortTermCache,
    private val analyticsManager: AnalyticsManager,
    private val connexionApplicativeModel: ConnexionApplicativeModel,
    private val networkManager: NetworkManager
) : ScanExpressRepository {

    /**
     * Only the finalize latency check writes to this logger.
     */
    private val latencyLogger = TimberLatencyLogger

    /**
     * Reads local data only. It emits nothing when no cart is stored, and otherwise the stored
     * cart with the offline lines appended, so unvalued lines show up after an offline update.
     */
    override fun getCart(): Observable<ScanExpressCart> = retrieveCart()

    override fun updateCartArticles(tickets: List<TicketModel>, cardId: String, storeId: Int): Observable<ScanExpressCart> {
        // The connection check runs when the transaction id is emitted, so the choice between
        // valuing and keeping the lines offline reflects the state at that moment.
        return currentTransactionId().flatMapObservable { transactionId ->
            if (networkManager.isConnected())
                // Only an IOException falls back to keepOffline; an HttpException, such as the one
                // thrown for a missing body, reaches the caller after being logged. For example, a
                // socket timeout leaves the tickets stored unvalued, while a response with no body
                // fails the update.
                valorize(tickets, cardId, storeId, transactionId)
                    .doOnError(UpdateArticlesErrorLogger)
                    .onErrorResumeNext { error: Throwable ->
                        if (error is IOException) keepOffline(tickets, storeId, transactionId) else Observable.error(error)
                    }
            else
                keepOffline(tickets, storeId, transactionId)
        }
    }

    /**
     * Runs synchronously on subscription, with the steps in order. A throwing step skips the steps
     * after it, and the error is then logged.
     */
    override fun resetCart(cardId: String, storeId: Int): Completable = Completable.fromAction {
        dataSource.remove(ScanExpressArticleDataSource.Spec.All())
        offlineDataSource.remove(ArticleOfflineDataSource.Spec.All())
        transactionIdDataSource.remove(TransactionIdDataSource.Spec.All())
        // After invalidation, currentTransactionId skips the stored query and creates a fresh
        // UUID, so the next cart belongs to a new transaction.
        transactionIdCache.invalidate()
    }.doOnError(ClearCartErrorLogger)

    /**
     * A response without a body becomes an HttpException, so only a real client reaches the store.
     * The stored clients are removed before the new one is added, which lets loadCart's
     * firstElement read this client.
     */
    override fun resetClientInfo(cardId: String, storeId: Int): Single<ClientModel> {
        return api.startSession(StartSessionModel(cardId, storeId))
            .map { response -> response.body() ?: throw HttpException(response) }
            .doOnSuccess { client ->
                clientInfoDataSource.remove(ClientInfoDataSource.Spec.All())
                clientInfoDataSource.add(client)
                // Marking the long-term cache lets loadCart reuse this client instead of starting
                // another session while the cache stays valid.
                longTermCache.markUpdated()
            }
            .doOnError(RetrieveClientErrorLogger)
    }

    override fun finalizeCart(checkoutBarcode: String, cardId: String, storeId: Int): Completable {
        // The checkout barcode goes in the last slot of the finalize body.
        return currentTransactionId().flatMapCompletable(TransactionFinalizeFunction(cardId, storeId, checkoutBarcode))
    }

    /**
     * The backend answers 403 for a client banned from scan express and 2xx otherwise.
     */
    override fun isClientBlocked(): Single<Boolean> {
        // Any code other than 403 or 2xx, for example 500, fails the Single with an HttpException
        // instead of answering false.
        return api.isClientBlocked().map { response ->
            when {
                response.code() == 403 -> true
                response.isSuccessful -> false
                else -> throw HttpException(response)
            }
        }
    }

    override fun getPiecesProducts(): Observable<ArrayList<PieceProduct>> {
        // Each response emits its body; a missing body fails the stream with an HttpException
        // carrying that response.
        return api.getPiecesProducts().map { response -> response.body() ?: throw HttpException(response) }
    }

    override fun sendFeedback(storeId: String, numberOfProducts: String, cartAmount: String, rate: String, userFeedback: String): Completable {
        // The five strings go into the request unchanged, and the API's Completable is returned as
        // is, with no logging or fallback.
        return api.sendFeedback(FeedbackModel(storeId, numberOfProducts, cartAmount, rate, userFeedback))
    }

    /**
     * The stored transaction id while the cache holds it valid; otherwise a new one, stored.
     */
    private fun currentTransactionId(): Single<UUID> {
        // The cache check runs when this method is called, whereas the query and the UUID creation
        // below run only when the result is subscribed.
        val stored = if (transactionIdCache.isValid())
            transactionIdDataSource.query(TransactionIdDataSource.Spec.All())
        else
            Maybe.empty()
        // The fallback also covers a valid cache with nothing stored, so toSingle gets a value
        // even then.
        return stored.switchIfEmpty(Maybe.fromCallable {
            // The id is stored and the cache marked before it is emitted, so later calls inside
            // the cache window return this same id.
            val transactionId = UUID.randomUUID()
            transactionIdDataSource.add(transactionId)
            transactionIdCache.markUpdated()
            transactionId
        }).toSingle()
    }

    /**
     * Sends the lines to the backend and stores the valued cart in place of the previous one; the
     * offline lines are then part of it and are dropped.
     */
    private fun valorize(tickets: List<TicketModel>, cardId: String, storeId: Int, transactionId: UUID): Observable<ScanExpressCart> {
        // The transaction id travels in the request as its string form, and the response body is
        // converted with the store id passed in here.
        return api.updateCart(CartModel(transactionId.toString(), cardId, storeId, tickets))
            .map { response -> ScanExpressCartKt.toData(response.body() ?: throw HttpException(response), storeId) }
            .doOnNext { cart ->
                dataSource.remove(ScanExpressArticleDataSource.Spec.All())
                dataSource.add(cart)
                // Clearing the offline lines last means that if storing the valued cart throws,
                // the offline lines stay in place for the next attempt.
                offlineDataSource.remove(ArticleOfflineDataSource.Spec.All())
            }
    }

    /**
     * Without a connection the lines are kept as offline lines and shown unvalued; the stored cart
     * keeps only the transaction and the store, which retrieveCart completes with those lines.
     */
    private fun keepOffline(tickets: List<TicketModel>, storeId: Int, transactionId: UUID): Observable<ScanExpressCart> {
        // Runs on subscription, and each call replaces the whole offline set, so tickets must hold
        // every line of the cart. For example, sending [A x2, B x1] after [C x1] leaves only A and
        // B stored.
        return Observable.fromCallable {
            val lines = tickets.map { ticket -> ScanExpressCartOfflineEntity(ticket.ean, ticket.quantity) }
            dataSource.remove(ScanExpressArticleDataSource.Spec.All())
            // The stored placeholder has an empty client id, no total, no promotion and no lines,
            // so retrieveCart still finds a cart to append the offline lines to.
            dataSource.add(ScanExpressCart(transactionId.toString(), storeId, "", null, ArrayList(), null))
            offlineDataSource.remove(ArticleOfflineDataSource.Spec.All())
            offlineDataSource.addAll(lines)
            // The emitted cart has the placeholder's fields with the offline lines as its
            // articles, matching what retrieveCart would return right after this.
            ScanExpressCart(transactionId.toString(), storeId, "", null, ArrayList(lines), null)
        }
    }

    /**
     * Values the stored lines (valued and offline ones) again for this transaction.
     */
    private fun fetchCart(cardId: String, storeId: Int, transactionId: UUID): Observable<ScanExpressCart> {
        // Stored and offline lines are merged before being turned into tickets, so valuing sends
        // both: stored [A x1] plus offline [B x2] gives tickets [A x1, B x2]. With no stored cart,
        // defaultIfEmpty supplies an empty ticket list and valorize is still called for the
        // transaction.
        return retrieveCart()
            .map { cart -> cart.articles?.map { article -> TicketModel(article.ean, article.quantity) } ?: ArrayList() }
            .defaultIfEmpty(ArrayList())
            .flatMap { tickets -> valorize(tickets, cardId, storeId, transactionId) }
    }

    /**
     * The stored cart with the offline lines added; nothing when no cart is stored.
     */
    private fun retrieveCart(): Observable<ScanExpressCart> {
        // Each stored cart is copied first, so appending the offline lines changes only the copy.
        // toList emits only when the offline query completes, and an empty offline set leaves the
        // copy with just its own lines.
        return dataSource.query(ScanExpressArticleDataSource.Spec.All())
            .map(CartCopyFunction)
            .flatMap { cart ->
                offlineDataSource.query(ArticleOfflineDataSource.Spec.All()).toList().toObservable()
                    .flatMap(ArticleListMergeFunction(cart))
            }
    }

    /**
     * The client's session: the stored one while the cache holds it valid, otherwise a new one.
     */
    private fun loadCart(cardId: String, storeId: Int): Single<ClientModel> {
        // As in currentTransactionId, the cache check runs at call time; firstElement keeps only
        // the first stored client.
        val stored = if (longTermCache.isValid())
            clientInfoDataSource.query(ClientInfoDataSource.Spec.All()).firstElement()
        else
            Maybe.empty()
        // resetClientInfo is subscribed only when no stored client is emitted, so a new session
        // starts only on a cache miss or an empty store.
        return stored.switchIfEmpty(resetClientInfo(cardId, storeId).toMaybe()).toSingle()
    }

    private fun cacheAddedCart(article: ScanExpressArticleBusisness, cart: ScanExpressCart?, storeId: Int) {
        // Only the offline store changes here: the article is recorded by its ean and quantity,
        // and fetchCart then sends it for valuing along with the stored lines.
        offlineDataSource.add(ScanExpressCartOfflineEntity(article.ean, article.quantity))
    }

    private fun cacheRemovedCart(article: ScanExpressArticleBusisness, cart: ScanExpressCart?, storeId: Int) {
        // The offline copy of the article is dropped by its ean before the stored cart is touched;
        // with a null cart, only this step runs.
        offlineDataSource.remove(ArticleOfflineDataSource.Spec.ByRef(article.ean))
        if (cart != null) {
            // The cart's list is edited in place, dropping every line with the article's ean, so
            // [A, B, A] minus A leaves [B]; a null list is left untouched.
            cart.articles?.removeAll { line -> line.ean == article.ean }
            dataSource.add(cart)
        }
    }

    /**
     * Logs at warning level, with the endpoint path and the latency in milliseconds.
     */
    private object TimberLatencyLogger {
        fun logLatency(endpoint: String, latency: Long) {
            Timber.w("%s answered in %d ms", endpoint, latency)
        }
    }

    /**
     * Adds one article for a given transaction id and returns the revalued cart. With a stored
     * cart, the article is recorded offline for each emission and fetchCart revalues everything.
     * With no stored cart, the article is recorded offline as the fallback is subscribed, and then
     * fetchCart runs. Any error is logged and replaced by the locally merged cart from
     * retrieveCart, so callers receive a cart rather than the failure.
     */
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
            // The stored cart emitted here only triggers the caching step; CartFetchFunction
            // ignores it and rereads through fetchCart. Because retrieveCart queries the offline
            // lines after this doOnNext has run, the new offline line is included.
            return dataSource.query(ScanExpressArticleDataSource.Spec.All())
                .doOnNext(CartCachingConsumer())
                .flatMap(CartFetchFunction(transactionId))
                .switchIfEmpty(fetchCart(cardId, storeId, transactionId).doOnSubscribe { cacheAddedCart(busisness, null, storeId) })
                .doOnError(AddArticlesErrorLogger)
                .onErrorResumeNext(retrieveCart())
        }
    }

    /**
     * Handles removal the way AddArticlesFunction handles adding. The article's offline line and
     * its stored lines are removed before fetchCart revalues the rest, and any error falls back to
     * the locally merged cart.
     */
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
            // Because doOnNext runs before the flatMap function, the stored cart is trimmed before
            // fetchCart reads it back, so the removed article is not sent.
            return dataSource.query(ScanExpressArticleDataSource.Spec.All())
                .doOnNext(RemovedCartCachingConsumer())
                .flatMap(RemoveCartFetchFunction(transactionId))
                .switchIfEmpty(fetchCart(cardId, storeId, transactionId).doOnSubscribe { cacheRemovedCart(busisness, null, storeId) })
                .doOnError(RemoveArticlesErrorLogger)
                .onErrorResumeNext(retrieveCart())
        }
    }

    /**
     * Finalizes a transaction in three steps: the merged cart from retrieveCart, the client
     * session from loadCart, then the finalize request. When no cart is stored, retrieveCart emits
     * nothing and the Completable completes without calling the backend.
     */
    private inner class TransactionFinalizeFunction internal constructor(private val cardId: String, private val storeId: Int, private val checkoutBarcode: String) : Function<UUID, CompletableSource> {

        private inner class CartFinalizeFunction internal constructor(private val transactionId: UUID) : Function<ScanExpressCart, CompletableSource> {

            private inner class FinalizeCartFunction internal constructor(private val cart: ScanExpressCart) : Function<ClientModel, CompletableSource> {

                private inner class FinalizeLatencyFunction internal constructor() : Function<Response<Void>, Response<Void>> {

                    @Throws(Exception::class)
                    override fun apply(response: Response<Void>): Response<Void> {
                        return logSlowResponse(response)
                    }

                    // Reports finalize calls that took longer than three seconds
                    private fun logSlowResponse(body: Response<Void>): Response<Void> {
                        // The latency comes from the OkHttp response's send and receive
                        // timestamps. For example, sent at 1000 and received at 4500 gives 3500
                        // ms, which is logged, while exactly 3000 ms is not.
                        val latency = body.raw().receivedResponseAtMillis() - body.raw().sentRequestAtMillis()
                        if (latency > 3000) {
                            latencyLogger.logLatency("v1/scan_express/cart/finalize", latency)
                        }
                        return body
                    }
                }

                @Throws(Exception::class)
                override fun apply(clientInfo: ClientModel): Completable {
                    // The transaction id doubles as the correlation id of the finalize request.
                    val correlationId = transactionId.toString()
                    val articles = cart.articles
                    // Lines flagged isUnknownOrNotSynced are left out, so [A valued, B unsynced]
                    // sends only A; a null article list sends an empty ticket list.
                    val tickets = if (articles != null)
                        articles.filter { input -> !input.isUnknownOrNotSynced }
                            .map { input ->
                                TicketModel(input.ean, input.quantity)
                            }
                    else
                        ArrayList<TicketModel>()

                    // The response passes through the latency check unchanged and then becomes
                    // completion for a 2xx code, or an error otherwise.
                    return api.finalizeCart(FinalizeModel(correlationId, 0, tickets, clientInfo, checkoutBarcode))
                        .map(FinalizeLatencyFunction()).flatMapCompletable(ResponseToCompletableFunction)
                }
            }

            @Throws(Exception::class)
            override fun apply(cart: ScanExpressCart): Completable {
                // The client is loaded for each emitted cart, reusing the stored session while the
                // long-term cache is valid.
                return loadCart(cardId, storeId)
                    .flatMapCompletable(FinalizeCartFunction(cart))
            }
        }

        @Throws(Exception::class)
        override fun apply(transactionId: UUID): Completable {
            // Reading through retrieveCart puts the offline lines into the cart here, and the
            // filter in FinalizeCartFunction decides which lines are sent.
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

    /**
     * Takes the first client; an empty list throws IndexOutOfBoundsException rather than emitting
     * nothing.
     */
    private object FirstClientFunction : Function<List<ClientModel>, ClientModel> {
        override fun apply(clients: List<ClientModel>): ClientModel {
            return clients[0]
        }
    }

    // Appends the given articles to the cart, keeping the order of both
    private class ArticleListMergeFunction internal constructor(private val cart: ScanExpressCart) : Function<List<ScanExpressCartOfflineEntity>, Observable<ScanExpressCart>> {
        /**
         * Mutates the cart it was built with, so the caller must pass a copy when the source has
         * to stay intact. retrieveCart does this through CartCopyFunction, whose copy never has a
         * null list.
         */
        override fun apply(articleList: List<ScanExpressCartOfflineEntity>): Observable<ScanExpressCart> {
            // When articles is null nothing is appended and the cart is emitted unchanged.
            cart.articles?.addAll(articleList)
            return Observable.just(cart)
        }
    }

    // Appends the given articles to the cart, keeping the order of both
    private class CartArticlesMergeFunction internal constructor(private val cart: ScanExpressCart) : Function<List<ScanExpressCartOfflineEntity>, Observable<ScanExpressCart>> {
        /**
         * Behaves as ArticleListMergeFunction does: the captured cart's list is changed in place,
         * and that same cart object is emitted.
         */
        override fun apply(articleList: List<ScanExpressCartOfflineEntity>): Observable<ScanExpressCart> {
            // When articles is null nothing is appended and the cart is emitted unchanged.
            cart.articles?.addAll(articleList)
            return Observable.just(cart)
        }
    }

    /**
     * Ignores the throwable, whatever it is, and returns the cart captured at construction.
     */
    private class CartFallbackOnErrorFunction internal constructor(private val cart: ScanExpressCart) : Function<Throwable, ScanExpressCart> {
        override fun apply(throwable: Throwable): ScanExpressCart {
            return cart
        }
    }

    /**
     * Behaves as CartFallbackOnErrorFunction does: any error is swallowed and the captured cart
     * returned.
     */
    private class CartErrorRecoveryFunction internal constructor(private val cart: ScanExpressCart) : Function<Throwable, ScanExpressCart> {
        override fun apply(throwable: Throwable): ScanExpressCart {
            return cart
        }
    }

    /**
     * The article list is copied into a new ArrayList, so an in-place addAll on the copy leaves
     * the source list as it was. A null list becomes an empty one.
     */
    private object CartCopyFunction : Function<ScanExpressCart, ScanExpressCart> {
        /**
         * Transaction, store, client id, total and promotion pass to the new cart as they are;
         * only the article list is a new object.
         */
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
            // A non-2xx response fails with a bare Exception, so the status code and body are not
            // part of the error seen downstream.
            return if (response.isSuccessful)
                Completable.complete()
            else
                Completable.error(Exception())
        }
    }
}
