package com.valtavik.fidelite.card.data.network;

import com.valtavik.fidelite.datetime.DateUtils;
import com.valtavik.fidelite.payment.model.ValidatedFacilitiesInfos;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import uicore.util.StringsKt;

@Metadata(
    mv = {1, 1, 15},
    d1 = {"\0P\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001aC\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052!\u0010\u0007\u001a\u001d\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\b\u001aE\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0001*\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u00052\b\u0010\u0010\u001a\u0004\u0018\u00010\u00052!\u0010\u0007\u001a\u001d\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\b\u001a;\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00050\u0001*\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u00052!\u0010\u0007\u001a\u001d\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\b\u001a]\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u0001*\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u00052\u0010\u0010\u0017\u001a\f\u0012\u0004\u0012\u00020\u00050\u0018j\u0002`\u00192\u0006\u0010\u001a\u001a\u00020\u001b2!\u0010\u0007\u001a\u001d\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\b\u001a=\u0010\u001c\u001a\u00020\u001d*\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020\u00052!\u0010\u0007\u001a\u001d\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\b\u00a8\u0006 "},
    d2 = {"addCard", "Lio/reactivex/Single;", "Lcom/valtavik/fidelite/card/data/network/AddCardResponseCard;", "Lcom/valtavik/fidelite/card/data/network/CardAPIService;", "cardHolderName", "", "cardName", "generateSignature", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "req", "addExternalLoyaly", "Lcom/valtavik/fidelite/card/data/network/AddExternalLoyalitiesResponse;", "idFid", "iso2", "getAuthorizePaymentOptionsToken", "cardId", "updateConsumerForFacilites", "Lcom/valtavik/fidelite/card/data/network/UpdateConsumerResponse_Consumer;", "consumerId", "phone", "formAnswer", "", "Lcom/valtavik/fidelite/card/business/CompletedFormAnswer;", "additionnalFacilitiesInfos", "Lcom/valtavik/fidelite/card/business/CompletedAdditionnalFacilitiesInfos;", "updateVerifier", "Lio/reactivex/Completable;", "newValue", "oldValue", "card_storeProdRelease"}
)
public final class CardRequestsKt {

    public static final Single<String> getAuthorizePaymentOptionsToken(CardAPIService $this$getAuthorizePaymentOptionsToken, String cardId, Function1<Object, String> generateSignature) {
        Intrinsics.checkParameterIsNotNull($this$getAuthorizePaymentOptionsToken, "$this$getAuthorizePaymentOptionsToken");
        Intrinsics.checkParameterIsNotNull(cardId, "cardId");
        Intrinsics.checkParameterIsNotNull(generateSignature, "generateSignature");
        AuthorizePaymentOptionsQuestion q = new AuthorizePaymentOptionsQuestion("BCA", kotlin.collections.CollectionsKt.listOf(new String[]{"PDIFF", "P4X"}));
        Single single = $this$getAuthorizePaymentOptionsToken.authorizePaymentOptions(generateSignature.invoke(q), cardId, q).map(AuthorizationTokenMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "authorizePaymentOptions(\u2026CardAuthorization.token }");
        return single;
    }

    public static final Single<AddCardResponseCard> addCard(CardAPIService $this$addCard, String cardHolderName, String cardName, Function1<Object, String> generateSignature) {
        Intrinsics.checkParameterIsNotNull($this$addCard, "$this$addCard");
        Intrinsics.checkParameterIsNotNull(cardHolderName, "cardHolderName");
        Intrinsics.checkParameterIsNotNull(cardName, "cardName");
        Intrinsics.checkParameterIsNotNull(generateSignature, "generateSignature");
        AddCardRequest req = new AddCardRequest(cardHolderName, new AddCardRequestAdditionalData(cardName));
        Single single = $this$addCard.addPaymentCard(generateSignature.invoke(req), req).map(PaymentCardMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "addPaymentCard(generateS\u2026t).map { it.paymentCard }");
        return single;
    }

    public static final Single<UpdateConsumerResponseConsumer> updateConsumerForFacilites(CardAPIService $this$updateConsumerForFacilites, String consumerId, String phone, List<String> formAnswer, ValidatedFacilitiesInfos additionnalFacilitiesInfos, Function1<Object, String> generateSignature) {
        Intrinsics.checkParameterIsNotNull($this$updateConsumerForFacilites, "$this$updateConsumerForFacilites");
        Intrinsics.checkParameterIsNotNull(consumerId, "consumerId");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(formAnswer, "formAnswer");
        Intrinsics.checkParameterIsNotNull(additionnalFacilitiesInfos, "additionnalFacilitiesInfos");
        Intrinsics.checkParameterIsNotNull(generateSignature, "generateSignature");
        // Only for women does an empty birth name fall back to the last name.
        String searchBirthName;
        if (additionnalFacilitiesInfos.isFemale()) {
            searchBirthName = StringsKt.nullifyTriming(additionnalFacilitiesInfos.getBirthName());
            if (searchBirthName == null) {
                searchBirthName = additionnalFacilitiesInfos.getLastName();
            }
        } else {
            searchBirthName = additionnalFacilitiesInfos.getBirthName();
        }

        UpdateConsumerRequest updateConsumerRequest = new UpdateConsumerRequest(consumerId, null, phone, additionnalFacilitiesInfos.isFemale() ? "MRS" : "MR", additionnalFacilitiesInfos.getFirstName(), additionnalFacilitiesInfos.getLastName(), searchBirthName, DateUtils.INSTANCE.formatDateOnly(additionnalFacilitiesInfos.getBirthDate()), additionnalFacilitiesInfos.getBirthDepartment(), additionnalFacilitiesInfos.getAddress(), additionnalFacilitiesInfos.getZipCode(), additionnalFacilitiesInfos.getCity(), "FR", new UpdateConsumerTechnicalData(new UpdateConsumerSurvey(formAnswer.get(0), formAnswer.get(1), formAnswer.get(2))), 2, null);
        Single single = $this$updateConsumerForFacilites.updateConsumer(generateSignature.invoke(updateConsumerRequest), updateConsumerRequest).map(ConsumerMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "updateConsumer(generateS\u2026it.consumer\n            }");
        return single;
    }

    public static final Single<AddExternalLoyaltiesResponse> addExternalLoyaly(CardAPIService $this$addExternalLoyaly, String idFid, String iso2, Function1<Object, String> generateSignature) {
        Intrinsics.checkParameterIsNotNull($this$addExternalLoyaly, "$this$addExternalLoyaly");
        Intrinsics.checkParameterIsNotNull(idFid, "idFid");
        Intrinsics.checkParameterIsNotNull(generateSignature, "generateSignature");
        AddExternalLoyalitiesRequest req = new AddExternalLoyalitiesRequest("PHYSICAL_CARD", idFid, 1, new AddExternalLoyaltiesRequestAdditionalData(iso2));
        return $this$addExternalLoyaly.addExternalLoyalieties(generateSignature.invoke(req), req);
    }

    public static final Completable updateVerifier(CardAPIService $this$updateVerifier, String newValue, String oldValue, Function1<Object, String> generateSignature) {
        Intrinsics.checkParameterIsNotNull($this$updateVerifier, "$this$updateVerifier");
        Intrinsics.checkParameterIsNotNull(newValue, "newValue");
        Intrinsics.checkParameterIsNotNull(oldValue, "oldValue");
        Intrinsics.checkParameterIsNotNull(generateSignature, "generateSignature");
        UpdateVerifierRequest req = new UpdateVerifierRequest(newValue, oldValue, null, 4, null);
        return $this$updateVerifier.updateUserVerifier(generateSignature.invoke(req), req);
    }
}
