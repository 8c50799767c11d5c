package com.valtavik.fidelite.payment.model;

import android.webkit.WebView;

import com.valtavik.fidelite.card.data.network.UpdateConsumerResponseConsumer;

import java.util.List;

import io.reactivex.Completable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(
   d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u0005H&J(\u0010\b\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH&J\u001c\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u0001H&J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0018\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0005H&J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00152\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0012\u0010\u0016\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0013\u001a\u00020\u0005H&J\u0016\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00050\u00152\u0006\u0010\u0004\u001a\u00020\u0005H&Jd\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u001a\u001a\u00020\u00052\u0006\u0010\u001b\u001a\u00020\u00052\u0006\u0010\u001c\u001a\u00020\u00052\u0006\u0010\u001d\u001a\u00020\u00052\u0006\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020\u00052\u0006\u0010 \u001a\u00020!2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00070#2\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\u00070#H&J\u0018\u0010%\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u000bH&J\u001e\u0010&\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\f\u0010'\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0015H&J8\u0010(\u001a\u00020\u00072\u0006\u0010)\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\u00052\u0006\u0010*\u001a\u00020\u00052\u0006\u0010+\u001a\u00020\u00052\u0006\u0010,\u001a\u00020\u00052\u0006\u0010-\u001a\u00020\u0005H&J\u001e\u0010.\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\f\u0010/\u001a\b\u0012\u0004\u0012\u00020\u00050\u0015H&J\u0018\u00100\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\u00052\u0006\u00101\u001a\u000202H&J\u0018\u00103\u001a\u0002042\u0006\u00105\u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020\u0005H&\u00a8\u00066"},
   d2 = {"Lcom/valtavik/fidelite/card/business/LyfPayService;", "", "areDetailsInfosSaved", "", "consumerId", "", "deleteConsumer", "", "generateBarCode", "derivedPin", "apiCard", "Lcom/valtavik/fidelite/card/business/BankCard;", "mode", "Lcom/valtavik/fidelite/card/business/PaymentMode;", "generateSignature", "request", "generateTechnicalData", "Lcom/valtavik/fidelite/card/business/TechnicalData;", "generateVerifier", "externalId", "getCards", "", "getConsumerPhoneNumber", "getExternalLoyalties", "registerPaymentCard", "payementCardId", "paymentCardNumber", "paymentCardMonth", "payementCardYear", "payementCardCVV", "shortId", "token", "webview", "Landroid/webkit/WebView;", "onSuccess", "Lkotlin/Function0;", "onFailure", "storeCard", "storeCards", "cards", "storeConsumer", "clearId", "phone", "mail", "serverPublicKey", "barcodePrefix", "storeExternalLoyalties", "idsList", "updateConsumer", "serverConsumer", "Lcom/valtavik/fidelite/card/data/network/UpdateConsumerResponse_Consumer;", "validatePaymentCardOptions", "Lio/reactivex/Completable;", "cvv", "card_jumboProdRelease"},
   mv = {1, 1, 15}
)
public interface PaymentCardService {
   boolean areDetailsInfosSaved(String consumerId);

   String getConsumerPhoneNumber(String externalId);

   List<BankCard> getCards(String consumerId);

   void storeCard(String consumerId, BankCard apiCard);

   void deleteConsumer(String consumerId);

   Completable validatePaymentCardOptions(String cvv, String token);

   void updateConsumer(String externalId, UpdateConsumerResponseConsumer serverConsumer);

   void registerPaymentCard(String paymentCardId, String paymentCardNumber, String paymentCardMonth, String paymentCardYear, String paymentCardCvv, String shortId, String token, WebView webview, Function0<Unit> onSuccess, Function0<Unit> onFailure);

   TechnicalData generateTechnicalData(String consumerId);

   String generateSignature(String consumerId, Object request);

   String generateVerifier(String externalId, String derivedPin);

   void storeCards(String consumerId, List<BankCard> cards);

   String generateBarCode(String consumerId, String derivedPin, BankCard apiCard, PaymentMode mode);

   void storeConsumer(String clearId, String externalId, String phone, String mail, String serverPublicKey, String barcodePrefix);

   void storeExternalLoyalties(String consumerId, List<String> idsList);

   List<String> getExternalLoyalties(String consumerId);

   public static final class DefaultImpls {
      // Calls generateSignature with request defaulting to null when bit 2 of the mask is set
      public static String generateSignature(PaymentCardService service, String consumerId, Object request, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateSignature");
         } else {
            if ((mask & 2) != 0) {
               request = null;
            }

            return service.generateSignature(consumerId, request);
         }
      }
   }
}
