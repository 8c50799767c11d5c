package com.valtavik.fidelite.card.data.network;

import com.valtavik.fidelite.domain.model.FidelityPoints;
import com.valtavik.fidelite.payment.model.Fees;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata(d1 = {"\0x\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\"\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\bH'J\"\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\u000bH'J,\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u000e\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\u000fH'J\u001c\u0010\u0010\u001a\u00020\u00112\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u0006H'J\u0018\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u0015H'J\u0011\u0010\u0016\u001a\u00020\u0017H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0018J\"\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u0006H'J\u0018\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u0011\u0010\u001d\u001a\u00020\u001eH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0018J\u0011\u0010\u001f\u001a\u00020 H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0018J\"\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020#H'J\u001c\u0010$\u001a\u00020\u00112\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020%H'\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006&"}, d2 = {"Lcom/valtavik/fidelite/card/data/network/CardAPIService;", "", "addExternalLoyalieties", "Lio/reactivex/Single;", "Lcom/valtavik/fidelite/card/data/network/AddExternalLoyalitiesResponse;", "jws", "", "body", "Lcom/valtavik/fidelite/card/data/network/AddExternalLoyalitiesRequest;", "addPaymentCard", "Lcom/valtavik/fidelite/card/data/network/AddCardResponse;", "Lcom/valtavik/fidelite/card/data/network/AddCardRequest;", "authorizePaymentOptions", "Lcom/valtavik/fidelite/card/data/network/AuthorizePaymentOptionsResponse;", "cardId", "Lcom/valtavik/fidelite/card/data/network/AuthorizePaymentOptionsQuestion;", "deleteCard", "Lio/reactivex/Completable;", "paymentCardId", "enrollUserWithLyfPay", "Lcom/valtavik/fidelite/card/data/network/EnrollResponse;", "Lcom/valtavik/fidelite/card/data/network/EnrollRequest;", "getAccountBalance", "Lcom/valtavik/fidelite/domain/model/FidelityPoints;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getCard", "Lcom/valtavik/fidelite/card/data/network/GetCardResponse;", "getCards", "Lcom/valtavik/fidelite/card/data/network/GetCardsResponse;", "getFees", "Lcom/valtavik/fidelite/card/business/Fees;", "getPaymentConfiguration", "Lcom/valtavik/fidelite/card/data/network/PaymentConfigurationResponse;", "updateConsumer", "Lcom/valtavik/fidelite/card/data/network/UpdateConsumerResponse;", "Lcom/valtavik/fidelite/card/data/network/UpdateConsumerRequest;", "updateUserVerifier", "Lcom/valtavik/fidelite/card/data/network/UpdateVerifierRequest;", "card_sampleProdRelease"}, mv = {1, 1, 15})
public interface CardAPIService {
    @POST("v1/lyfpay/externalLoyalties")
    Single<AddExternalLoyalitiesResponse> addExternalLoyalieties(@Header("X-Signature") String jws, @Body AddExternalLoyalitiesRequest body);

    @POST("v1/lyfpay/paymentCards")
    Single<AddCardResponse> addPaymentCard(@Header("X-Signature") String jws, @Body AddCardRequest body);

    @POST("v1/lyfpay/paymentCards/{paymentCardId}/authorizePaymentOptions")
    Single<AuthorizePaymentOptionsResponse> authorizePaymentOptions(@Header("X-Signature") String jws, @Path("paymentCardId") String cardId, @Body AuthorizePaymentOptionsQuestion body);

    @DELETE("v1/lyfpay/paymentCards/{paymentCardId}")
    Completable deleteCard(@Header("X-Signature") String jws, @Path("paymentCardId") String paymentCardId);

    @POST("v1/lyfpay")
    Single<EnrollResponse> enrollUserWithLyfPay(@Body EnrollRequest body);

    @GET("v1/user/me/account-balance")
    Object getAccountBalance(Continuation<? super FidelityPoints> continuation);

    @GET("v1/lyfpay/paymentCards/{paymentCardId}")
    Single<GetCardResponse> getCard(@Header("X-Signature") String jws, @Path("paymentCardId") String paymentCardId);

    @GET("v1/lyfpay/paymentCards")
    Single<GetCardsResponse> getCards(@Header("X-Signature") String jws);

    @GET("v1/fees")
    Object getFees(Continuation<? super Fees> continuation);

    @GET("v2/cb4x/mma")
    Object getPaymentConfiguration(Continuation<? super PaymentConfigurationResponse> continuation);

    @PATCH("v1/lyfpay/self")
    Single<UpdateConsumerResponse> updateConsumer(@Header("X-Signature") String jws, @Body UpdateConsumerRequest body);

    @POST("v1/lyfpay/change")
    Completable updateUserVerifier(@Header("X-Signature") String jws, @Body UpdateVerifierRequest body);
}
