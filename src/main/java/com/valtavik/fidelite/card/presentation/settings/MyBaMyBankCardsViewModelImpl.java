/*
 * Backs the bank-card settings screen: every output comes from the business model's card LiveData,
 * which feeds the add-card box, the card selector and the two button-visibility flags. User events
 * become OneShotAction values posted on one actions LiveData: selector query changes through
 * QueryChangedHandler, add-card clicks with the action the applicative model supplies, and PIN
 * clicks with ModifyPin. Only the applicative model is kept as a field; the business model is used
 * only inside the constructor.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataMaps;

import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVMImpl;
import com.valtavik.fidelite.card.presentation.binding.CardSelectorVMImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyBaMyBankCardsViewModelImpl extends MyBankCardsViewModel {
    private final PaymentApplicativeModel paymentApplicativeModel;

    public MyBaMyBankCardsViewModelImpl(PaymentBusinessModel paymentBusinessModel, PaymentApplicativeModel paymentApplicativeModel) {
        Intrinsics.checkParameterIsNotNull(paymentBusinessModel, "paymentBusinessModel");
        Intrinsics.checkParameterIsNotNull(paymentApplicativeModel, "paymentApplicativeModel");
        this.paymentApplicativeModel = paymentApplicativeModel;
        this.boxAddMyBankCardVM = new BoxAddMyBankCardVMImpl(paymentBusinessModel.getCards(), paymentBusinessModel.getPaymentConfiguration());
        // The inner handler captures this view model, so each text the selector reports is posted
        // here as QueryChanged.
        this.cardSelectorVM = new CardSelectorVMImpl(paymentBusinessModel.getCards(), new QueryChangedHandler());
        // Both flags pass the card list through LiveDataMaps.map with a predicate that is true only for a
        // non-empty list. An empty list gives false for both.
        this.displayAddBankCardBtn = LiveDataMaps.map(paymentBusinessModel.getCards(), null, ListNotEmptyPredicate.INSTANCE);
        this.displayManagePinButton = LiveDataMaps.map(paymentBusinessModel.getCards(), null, ListNotEmptyPredicateAlt.INSTANCE);
    }

    private final MutableLiveData<OneShotAction> oneShotAction = new MutableLiveData();

    @Override
    public MutableLiveData<OneShotAction> getActions(){
        return this.oneShotAction;
    }

    private final BoxAddMyBankCardVMImpl boxAddMyBankCardVM;

    @Override
    public BoxAddMyBankCardVMImpl getBoxAddMyBankCardVM() {
        return this.boxAddMyBankCardVM;
    }

    private final CardSelectorVMImpl cardSelectorVM;

    /**
     * Adapter that lets the Kotlin-typed selector callback post into this view model; invoke
     * returns Unit.INSTANCE as Function1 requires.
     */
    final class QueryChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {

        QueryChangedHandler() {
            super(1);
        }

        public final void handle(String it) {
            // A null query throws before anything is posted.
            Intrinsics.checkParameterIsNotNull(it, "it");
            MyBaMyBankCardsViewModelImpl.this.getActions().postValue(new OneShotAction.QueryChanged(it));
        }

        @Override
        public Unit invoke(String it) {
            handle(it);
            return Unit.INSTANCE;
        }

    }

    @Override
    public CardSelectorVMImpl getCardSelectorVM() {
        return this.cardSelectorVM;
    }

    private final LiveData<Boolean> displayAddBankCardBtn;

    private final LiveData<Boolean> displayManagePinButton;

    @Override
    public LiveData<Boolean> getDisplayAddBankCardBtn() {
        return this.displayAddBankCardBtn;
    }

    @Override
    public LiveData<Boolean> getDisplayManagePinButton() {
        return this.displayManagePinButton;
    }

    @Override
    public void onClickAddBankCard() {
        // The posted action is whatever wantAddCardAction returns, so the applicative model
        // decides where this click leads.
        getActions().postValue(this.paymentApplicativeModel.wantAddCardAction());
    }

    @Override
    public void onClickModifyPin() {
        // ModifyPin is a singleton, so each click posts the same object.
        getActions().postValue(OneShotAction.ModifyPin.INSTANCE);
    }

}
