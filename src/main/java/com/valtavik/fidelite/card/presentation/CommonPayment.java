/*
 * Declares the card and payment navigation operations. Each one opens a screen from a
 * caller-supplied Context. It also declares two lookups that turn a card network name into a
 * drawable resource id. The nested helper holds the shared network-to-drawable mapping, and
 * implementers forward their lookups to it so the big and small images stay consistent.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.Context;

import com.valtavik.fidelite.resources3.DrawableIds;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import kotlin.jvm.internal.Intrinsics;

public interface CommonPayment {
    void showVerifyCard(Context context);

    void showAddCard(Context context);

    void show3DSFail(Context context);

    void showCardAdded(Context context);

    /**
     * cardId identifies which card the detail screen should show.
     */
    void showCardDetail(String cardId, Context context);

    void showMyBankCards(Context context);

    void showModifyCardName(String cardId, Context context);

    void showDeferredSimulation(Context context);

    void showSplitSimulation(Context context);

    void showEnrolledScreen(Context context);

    void showFacilitiesNeededInfos(Context context);

    void showConfirmCvv(Context context);

    void showManageAccess(Context context);

    void showSlider(Context context);

    void showProfilForm(int questionNumber, Context context);

    /**
     * nb is a boxed Integer and is forwarded as given, so it may be null.
     */
    void showClippedPromos(Context context, Integer nb);

    void showPaymentOptions(Context context);

    /** Called when the add-card flow ends after a card was added. */
    void notifyCardAdded(Context context);

    /**
     * Returns a drawable resource id, not a bitmap. Callers still have to load it.
     */
    int getCardBigBackGround(String network);

    int getCardSmallImage(String network);

    /* Default implementations mapping a card network name to its drawable. */
    final class CommonPaymentKt {

        /**
         * Compares network with the enum constant names. For example, "VI" gives img_cb_visa and
         * "MC" gives img_cb_ms. Any other text, including null, falls through to
         * shape_credit_card_undefined, because areEqual is null-safe and never throws here.
         */
        public static int getCardBigBackGround(CommonPayment commonPayment, String network) {
            return Intrinsics.areEqual(network, PaymentBusinessModel.CardNetwork.VI.name()) ? DrawableIds.img_cb_visa :
                    (Intrinsics.areEqual(network, PaymentBusinessModel.CardNetwork.MC.name()) ? DrawableIds.img_cb_ms : DrawableIds.shape_credit_card_undefined);
        }

        /**
         * Uses the same VI/MC/fallback order as the big background, but returns the small card
         * images.
         */
        public static int getCardSmallImage(CommonPayment commonPayment, String network) {
            return Intrinsics.areEqual(network, PaymentBusinessModel.CardNetwork.VI.name()) ? DrawableIds.carte_visa_small :
                    (Intrinsics.areEqual(network, PaymentBusinessModel.CardNetwork.MC.name()) ? DrawableIds.carte_ms_small : DrawableIds.shape_credit_card_undefined);
        }

    }

}
