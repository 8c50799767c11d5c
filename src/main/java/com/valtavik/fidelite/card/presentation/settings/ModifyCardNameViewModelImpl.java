/*
 * View model for renaming one bank card: setCardId stores the card id and fills the name input
 * from the matching card in the business model's current list, then setName sends the validated
 * name to PaymentBusinessModel.modifyCardName. The request drives two LiveData outputs that helper
 * classes also write: loading goes true before the call and false after it terminates, and actions
 * receives Success or Error. setCardId has to be called before setName, or setName does nothing.
 */
package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.binding.NonEmptyInput;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ModifyCardNameViewModelImpl extends ModifyCardNameViewModel {
    private final PaymentBusinessModel paymentBusinessModel;

    public ModifyCardNameViewModelImpl(PaymentBusinessModel paymentBusinessModel){
        super();
        Intrinsics.checkParameterIsNotNull(paymentBusinessModel, "paymentBusinessModel");
        this.paymentBusinessModel = paymentBusinessModel;
    }
    private final MutableLiveData<OneShotAction> oneShotAction= new MutableLiveData();
    private final MutableLiveData<Boolean> loading=new MutableLiveData();

    @Override
    public MutableLiveData<OneShotAction> getActions(){
        return this.oneShotAction;
    }
    private String cardId;
    @Override
    public void setCardId(String cardId){
        Intrinsics.checkParameterIsNotNull(cardId, "cardId");
        this.cardId=cardId;
        // This reads the value held right now; if the list has no value yet, throwNpe throws
        // NullPointerException.
        List<BankCard> cards= paymentBusinessModel.getCards().getValue();
        if (cards==null){
            Intrinsics.throwNpe();
        }
        BankCard bankCard=null;
        // The first card whose id equals the stored id wins; with no match the input keeps
        // whatever value it had.
        for (BankCard card:cards){
            if (Intrinsics.areEqual(card.getId(),this.cardId)){
                bankCard=card;
                break;
            }
        }
        if (bankCard!=null) {
            this.getInpCardNameVM().setValue(bankCard.getDisplayName());
        }

    }

    private final NonEmptyInput inpCardNameVM = new NonEmptyInput(NoOpEventHandler.INSTANCE);

    @Override
    public NonEmptyInput getInpCardNameVM() {
        return this.inpCardNameVM;
    }


    @Override
    public MutableLiveData<Boolean> getLoading(){
        return this.loading;
    }

    @Override
    public void setName() {
        String cardIdCache=cardId;
        if (cardIdCache != null) {
            // A null from getValidValue skips the request, so loading is never switched on.
            String cardNameCache = this.getInpCardNameVM().getValidValue();
            if (cardNameCache != null) {
                this.getLoading().postValue(true);
                // The loading-off action is attached with doAfterTerminate, so it runs after
                // either the success or the error handler.
                paymentBusinessModel.modifyCardName(cardIdCache, cardNameCache)
                        .doAfterTerminate(new LoadingOffAction(cardIdCache, this))
                        .subscribe(new SuccessNotifier(cardIdCache,this),new ErrorNotifier<>(cardIdCache,this));
            }

        }
    }



}
