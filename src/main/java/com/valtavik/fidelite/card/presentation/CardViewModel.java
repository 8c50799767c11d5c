/*
 * Declares, without implementing, what a card screen's ViewModel must offer: a CagnotteVO stream,
 * string streams for card identity and name, an invoice list and a loading flag, plus mutable
 * channels for card event messages and logout. A subclass must fill in all of these and also meet
 * whatever CardViewModelSpecificDelegate requires.
 */
package com.valtavik.fidelite.card.presentation;

public abstract class CardViewModel extends androidx.lifecycle.ViewModel implements com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate {
    
    public CardViewModel() {
        super();
    }
    
    /**
     * update, renewCard and logout take no arguments and return nothing, so any result reaches the
     * screen only through the LiveData getters.
     */
    public abstract void update();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.valtavik.fidelite.card.presentation.CagnotteVO> getCagnotte();
    
    /**
     * These text getters and getLogoutLiveData are typed as MutableLiveData, not plain LiveData; overrides must
     * return MutableLiveData.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getCardCancelledLiveData();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getCardChangedLiveData();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getCardRenewedLiveData();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.String> getIdFidcard();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.util.List<com.valtavik.fidelite.domain.model.Invoice>> getInvoices();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getLoading();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getLogoutLiveData();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.String> getName();
    
    public abstract void renewCard();
    
    public abstract void logout();
}
