package com.valtavik.fidelite.data.network

import com.valtavik.fidelite.data.model.response.Filter
import com.valtavik.fidelite.data.model.response.FilterStoresResponse
import com.valtavik.fidelite.data.model.response.Receipt
import com.valtavik.fidelite.data.model.response.RenewCardResponse
import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.data.model.response.StateResponse
import com.valtavik.fidelite.data.model.response.TransactionsResponse
import com.valtavik.fidelite.data.model.resquest.LinkCardRequest
import com.valtavik.fidelite.data.model.resquest.StoreSapCode
import com.valtavik.fidelite.data.model.resquest.UserRequest
import com.valtavik.fidelite.domain.model.GeoPlace
import com.valtavik.fidelite.domain.model.Me
import com.valtavik.fidelite.domain.model.Token
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The loyalty API, relative to [ApiSettings.getBaseUrl].
 */
interface FideliteAPIService {

    /**
     * OAuth token call. A null argument leaves its field out of the form.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(
        @Field("grant_type") grantType: String?,
        @Field("response_type") responseType: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("client_id") clientId: String?,
        @Field("password") password: String?,
        @Field("scope") scope: String?,
        @Field("refresh_token") refreshToken: String?
    ): Call<Token>

    /**
     * The signed-in user; the bearer token is added by the client's interceptor.
     */
    @GET("v1/user/me")
    suspend fun getMe(): Me

    /**
     * The stores, at most [limit] of them: {"list": [store, ...]}.
     */
    @GET("v1/stores")
    fun getStores(@Query("limit") limit: Int): Single<FilterStoresResponse>

    /**
     * The filters (services, departments) that stores can be searched by.
     */
    @GET("v1/stores/filters")
    fun getFilters(): Single<List<Filter>>

    /**
     * Places whose city or postcode starts with [search].
     */
    @GET("v1/geocomplete/city")
    fun geoCompleteCity(@Query("search") search: String): Observable<List<GeoPlace>>

    /**
     * The signed-in user's favourite store; a store without sapCode when there is none.
     */
    @GET("v1/user/me/favorite-store")
    fun getFavoriteStore(): Single<Store>

    /**
     * Makes the store with this SAP code the signed-in user's favourite.
     */
    @PUT("v1/user/me/favorite-store")
    fun setPreferredStore(@Body sapCode: StoreSapCode): Completable

    /**
     * The burgers of the menu: [burger, ...].
     */
    @GET("v1/burgers")
    fun getBurgers(): Single<List<com.common.domain.model.Burger>>

    /**
     * Makes a new loyalty card for the signed-in user, replacing the current one: {"fid": "..."}.
     */
    @POST("v1/user/me/card")
    fun createNewCard(): Single<RenewCardResponse>

    /**
     * Links the loyalty card [request] names to the signed-in user; state "ok", or an error state.
     */
    @PUT("v1/user/me/card")
    fun linkCard(@Body request: LinkCardRequest): Single<StateResponse>

    /**
     * Saves the signed-in user's profile; state "ok", or an error state.
     */
    @PUT("v1/user/me")
    fun editUser(@Body request: UserRequest): Single<StateResponse>

    /**
     * The signed-in user's transactions (purchases on the loyalty card): {"invoices": [invoice, ...]}.
     */
    @GET("v1/user/me/transactions")
    suspend fun getTransactions(): TransactionsResponse

    /**
     * The receipt of the transaction [audit] made with the card [cardId] at [date]
     * ("yyyy-MM-dd'T'HH:mm:ss'Z'"), the receipt key [auditKey] sent along.
     */
    @GET("v1/user/me/receipts/{audit}")
    fun getReceipt(
        @Path("audit") audit: String,
        @Query("cardId") cardId: String?,
        @Query("date") date: String?,
        @Query("auditKey") auditKey: String?
    ): Single<Receipt>

    /**
     * The same receipt, asked for without a receipt key.
     */
    @GET("v1/user/me/receipts/{audit}")
    fun getReceipt(
        @Path("audit") audit: String,
        @Query("cardId") cardId: String?,
        @Query("date") date: String?
    ): Single<Receipt>

    /**
     * The signed-in user's offers (BRD, highlighted and generic discounts, each with its clipped
     * state) at the store [storeGeode] (its geode code; null: no store chosen).
     */
    @GET("v1/user/me/discounts")
    fun getDiscounts(@Query("storeGeode") storeGeode: String?): Single<com.valtavik.fidelite.data.model.response.DiscountsResponse>

    /** Clips the offer of the body for the signed-in user. */
    @POST("v1/user/me/discounts/clip")
    fun clipDiscount(@Body request: com.valtavik.fidelite.data.model.resquest.ClipDiscountRequest): Completable

    /** Unclips the offer of the body. */
    @POST("v1/user/me/discounts/declip")
    fun declipDiscount(@Body request: com.valtavik.fidelite.data.model.resquest.ClipDiscountRequest): Observable<com.valtavik.fidelite.data.model.response.DeclipOfferResponse>

    /** Opts the user in or out of the BRD campaign of the body. */
    @POST("v1/user/me/discounts/optin")
    fun postOptinValue(@Body request: com.valtavik.fidelite.data.model.resquest.PostOptInRequest): Completable

    /** Answers the quiz offer [id]; success tells whether the answer was right. */
    @POST("v1/user/me/discounts/{id}/quiz")
    fun checkAnswerToQuizz(@Path("id") id: String, @Body request: com.valtavik.fidelite.data.model.resquest.QuizzRequest): Observable<com.valtavik.fidelite.data.model.response.CouponQuizzResponse>

    /** Activates the gift offer [id] (it gets its code). */
    @POST("v1/user/me/discounts/{id}/gift")
    fun activateGift(@Path("id") id: String): Observable<com.valtavik.fidelite.data.model.response.Gift>

    /** Adds the offer [promoId] to the target [id] (a monthly challenge's target offer). */
    @POST("v1/user/me/discounts/{id}/target/{promoId}")
    fun addPromoToTarget(@Path("id") id: String, @Path("promoId") promoId: String): Observable<com.valtavik.fidelite.data.model.response.TargetResponse>

    /**
     * The marketing sections of the promotions screen: [{"code", "title", "categories": [...]}, ...].
     */
    @GET("v1/sections-marketing")
    fun getSectionsMarketing(): Observable<List<com.valtavik.fidelite.domain.model.SectionMarketing>>

    /**
     * The signed-in user's shopping list and the articles suggested to them.
     */
    @GET("v1/user/me/shopping-list")
    fun getShoppingList(): Single<com.valtavik.fidelite.data.model.response.ShoppingListResponse>

    /**
     * Replaces the signed-in user's shopping list with the one in [request].
     */
    @PUT("v1/user/me/shopping-list")
    fun updateShoppingList(@Body request: com.valtavik.fidelite.data.model.resquest.ShoppingListRequest): Completable

    /**
     * The shopping-list categories: [{"identifier", "name", "iconUrl", "order", "hexColor"}, ...].
     */
    @GET("v1/shopping-list/categories")
    fun getCategories(): Single<List<com.valtavik.fidelite.data.model.response.Category>>

    /**
     * The articles whose name contains [search]: [{"category", "article"}, ...].
     */
    @GET("v1/shopping-list/autocomplete")
    fun autocompleteSearch(@Query("search") search: String): Observable<List<com.valtavik.fidelite.data.model.response.AutocompleteResponse>>
}
