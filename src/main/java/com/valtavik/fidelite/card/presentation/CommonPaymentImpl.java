/*
 * Implements CommonPayment. Most show methods build an intent with the target activity's own
 * factory and start it from the given Context. The clipped-promos screen is the exception and goes
 * through PromoNavigation. When an add-card flow ends, the last added card held by
 * PaymentBusinessModel becomes the selected card. The image lookups forward to the shared mapping
 * in CommonPaymentKt, so this class keeps no state of its own besides its two collaborators.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.Context;

import com.valtavik.fidelite.card.presentation.activatefacilities.ConfirmCvvActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.ProfilFormQuestionActivity;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.card.presentation.addingcard.CardAddedActivity;
import com.valtavik.fidelite.card.presentation.addingcard.Fail3dsActivity;
import com.valtavik.fidelite.card.presentation.addingcard.SuggestFacilitiesActivity;
import com.valtavik.fidelite.card.presentation.addingcard.VerifyCardActivity;
import com.valtavik.fidelite.card.presentation.enrollment.EnrolledActivity;
import com.valtavik.fidelite.card.presentation.enrollment.PaymentSliderActivity;
import com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationActivity;
import com.valtavik.fidelite.card.presentation.facilities.SplitFeesSimulationActivity;
import com.valtavik.fidelite.card.presentation.settings.CardDetailActivity;
import com.valtavik.fidelite.card.presentation.settings.CodeParamsActivity;
import com.valtavik.fidelite.card.presentation.settings.ModifyCardNameActivity;
import com.valtavik.fidelite.card.presentation.settings.MyBankCardsActivity;
import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.presentation.PromoNavigation;

public final class CommonPaymentImpl implements CommonPayment {

    /**
     * Shared payment state. This class only reads the last added card from it and changes the
     * selected card.
     */
    private final PaymentBusinessModel paymentBusinessModel;
    /**
     * Handles the clipped-offers screen, which this class does not open with an intent of its own.
     */
    private final PromoNavigation promosActions;

    public CommonPaymentImpl(
            PaymentBusinessModel paymentBusinessModel,
            PromoNavigation promosActions) {
        this.paymentBusinessModel = paymentBusinessModel;
        this.promosActions = promosActions;
    }


    @Override
    public void showVerifyCard(Context context) {
        // Intent extras are set inside each activity's factory. This method only starts the
        // result, so the Context passed in must be able to start activities.
        context.startActivity(VerifyCardActivity.Companion.createIntent(context));
    }

    @Override
    public void showAddCard(Context context) {
        context.startActivity(AddBankCardActivity.Companion.createIntent(context));
    }

    @Override
    public void show3DSFail(Context context) {
        context.startActivity(Fail3dsActivity.Companion.createIntent(context));
    }

    @Override
    public void showCardAdded(Context context) {
        context.startActivity(CardAddedActivity.Companion.createIntent(context));
    }

    @Override
    public void showCardDetail(String cardId, Context context) {
        // cardId is forwarded into the intent so that the detail screen knows which card to load.
        context.startActivity(CardDetailActivity.Companion.createIntent(context, cardId));
    }

    @Override
    public void showMyBankCards(Context context) {
        context.startActivity(MyBankCardsActivity.companion.newIntent(context));
    }

    @Override
    public void showModifyCardName(String cardId, Context context) {
        // Same card id hand-off as the detail screen, this time to rename that card.
        context.startActivity(ModifyCardNameActivity.Companion.createIntent(context, cardId));
    }

    @Override
    public void showDeferredSimulation(Context context) {
        context.startActivity(DeferredFeesSimulationActivity.Companion.createIntent(context));
    }

    @Override
    public void showSplitSimulation(Context context) {
        context.startActivity(SplitFeesSimulationActivity.Companion.createIntent(context));
    }

    @Override
    public void showEnrolledScreen(Context context) {
        context.startActivity(EnrolledActivity.Companion.createIntent(context));
    }

    @Override
    public void showFacilitiesNeededInfos(Context context) {
        context.startActivity(FacilitiesNeededInfosActivity.Companion.createIntent(context));
    }

    @Override
    public void showConfirmCvv(Context context) {
        context.startActivity(ConfirmCvvActivity.Companion.createIntent(context));
    }

    @Override
    public void showManageAccess(Context context) {
        context.startActivity(CodeParamsActivity.Companion.createIntent(context));
    }

    @Override
    public void showSlider(Context context) {
        context.startActivity(PaymentSliderActivity.Companion.createIntent(context));
    }

    @Override
    public void showProfilForm(int questionNumber, Context context) {
        // questionNumber is forwarded to the form screen to pick which profile question it opens
        // on.
        context.startActivity(ProfilFormQuestionActivity.Companion.createIntent(context, questionNumber));
    }

    @Override
    public void showClippedPromos(Context context, Integer nb) {
        // Delegates without starting an activity here. nb is passed through unchanged, even when
        // it is null.
        promosActions.openClippedOffers(context, nb);
    }

    @Override
    public void showPaymentOptions(Context context) {
        // Opens the screen that suggests payment facilities, which is reached through the payment
        // options entry point.
        context.startActivity(SuggestFacilitiesActivity.Companion.createIntent(context));
    }

    @Override
    public void notifyCardAdded(Context context) {
        // The card just added becomes the selected card.
        BankCard card = paymentBusinessModel.getLastAddedCard().getValue();
        // getValue reads the current LiveData value synchronously. When no card is held, the
        // selection is left as it was instead of being cleared.
        if (card != null) {
            // The selection is changed by id only, so PaymentBusinessModel decides how it finds
            // the card.
            paymentBusinessModel.selectCard(card.getId());
        }
    }

    @Override
    public int getCardBigBackGround(String network) {
        // Forwards to the shared mapping. For example, "MC" gives img_cb_ms and an unknown network
        // gives the undefined shape.
        return CommonPayment.CommonPaymentKt.getCardBigBackGround(this, network);
    }

    @Override
    public int getCardSmallImage(String network) {
        // Forwards to the same helper as the big background, so both lookups treat unknown
        // networks alike.
        return CommonPayment.CommonPaymentKt.getCardSmallImage(this, network);
    }
}
