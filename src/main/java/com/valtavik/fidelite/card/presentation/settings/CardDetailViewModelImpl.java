/*
 * Builds the card-detail screen state from the payment business model. The posted card id is
 * matched against the model's card list to give the shown card. That card feeds the big card
 * binding and, together with payment-option availability, the facilities-box flag. Commands read
 * the current id or card and report through the oneShotAction stream, while loading tracks a card
 * deletion.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataMaps;

import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.binding.BigCardVMImpl;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CardDetailViewModelImpl extends CardDetailViewModel {
    private final MutableLiveData<String> _cardId;
    private final LiveData<BankCard> card;
    private final BigCardVMImpl bigCardVM;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<OneShotAction> oneShotAction;
    private final PaymentApplicativeModel paymentApplicativeModel;
    private final PaymentBusinessModel paymentBusinessModel;
    private final LiveData<Boolean> paymentOptionsActivated;
    private final MutableLiveData<Boolean> shoudDisplayPaymentFacilitiesBox;

    public CardDetailViewModelImpl(PaymentBusinessModel paymentBusinessModel, PaymentApplicativeModel paymentApplicativeModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        this.paymentApplicativeModel = paymentApplicativeModel;
        this.oneShotAction = new MutableLiveData<>();
        this._cardId = new MutableLiveData<>();
        // True when the payment configuration reports either payment option as available, computed
        // by HasPaymentOptionLambda.
        this.paymentOptionsActivated = LiveDataMaps.map(this.paymentBusinessModel.getPaymentConfiguration(), Boolean.valueOf(false), HasPaymentOptionLambda.INSTANCE);
        this.loading = new MutableLiveData<>();
        // Resolves to the listed card with the current id, or null when none matches.
        this.card = LiveDataMaps.combine(this._cardId, this.paymentBusinessModel.getCards(), FindCardByIdLambda.INSTANCE);
        // Must stay after the assignments of paymentOptionsActivated and card, since both fields
        // are still null before them. Example: options available and a card that is eligible, has
        // the option and is not blocked gives true; any one failing gives false.
        this.shoudDisplayPaymentFacilitiesBox = LiveDataMaps.combine(getPaymentOptionsActivated(), this.card, IsCardActionableLambda.INSTANCE);
        this.bigCardVM = new BigCardVMImpl(this.card);
    }

    public final PaymentApplicativeModel getPaymentApplicativeModel() {
        return this.paymentApplicativeModel;
    }

    @Override
    public LiveData<Boolean> getPaymentOptionsActivated() {
        return this.paymentOptionsActivated;
    }

    @Override
    public MutableLiveData<Boolean> getShoudDisplayPaymentFacilitiesBox() {
        return this.shoudDisplayPaymentFacilitiesBox;
    }

    @Override
    public BigCardVMImpl getBigCardVM() {
        return this.bigCardVM;
    }

    @Override
    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public void setCardId(String str) {
        // postValue hands the id to the main thread later, so getValue in modifyCard or deleteCard
        // can still see the previous id just after this call.
        this._cardId.postValue(str);
    }

    @Override
    public void togglePaymentFacilities(boolean z) {
        // Reads the card currently resolved; with none yet, the toggle is ignored.
        final BankCard bankCard = this.card.getValue();
        if (bankCard != null) {
            if (z) {
                // Example: enabling on a card that is eligible but lacks the facilities option
                // posts an Execute action; an eligible card that has the option posts nothing.
                if (!(bankCard.isEligibleForFacilities() && bankCard.hasFacilitiesOption())) {
                    getActions().postValue(new OneShotAction.Execute(new RequestFacilitiesLambda(bankCard, this, z)));
                }
                this.paymentBusinessModel.setDontWantFacilities(bankCard.getId(), false);
                return;
            }
            this.paymentBusinessModel.setDontWantFacilities(bankCard.getId(), true);
        }
    }

    @Override
    public MutableLiveData<OneShotAction> getActions() {
        return this.oneShotAction;
    }

    @Override
    public void modifyCard() {
        String str = this._cardId.getValue();
        if (str != null) {
            getActions().postValue(new OneShotAction.Modify(str));
        }
    }

    @Override
    public void deleteCard() {
        String str = this._cardId.getValue();
        if (str != null) {
            // Set before the request starts; the doAfterTerminate step below clears it.
            getLoading().postValue(Boolean.valueOf(true));
            Completable request = this.paymentBusinessModel.deleteCard(str);
            if (request != null) {
                // doAfterTerminate runs after both completion and error, so loading returns to
                // false on either outcome, after the success or failure action below.
                Completable trackedRequest = request.doAfterTerminate(new Action() {
                    @Override
                    public final void run() {
                        getLoading().postValue(Boolean.valueOf(false));
                    }
                });
                if (trackedRequest != null) {
                    trackedRequest.subscribe(new Action() {
                        @Override
                        public final void run() {
                            getActions().postValue(OneShotAction.CardDeleted.INSTANCE);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            getActions().postValue(new OneShotAction.Failure(throwable.getMessage()));
                        }
                    });
                }
            }
        }
    }
}
