package com.valtavik.fidelite.card.presentation;

/**
 * Abstract, so each variant supplies its own streams and actions; more members come from
 * CardViewModelSpecificDelegate.
 */
public abstract class CardViewModel extends androidx.lifecycle.ViewModel implements com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate {
    
    public CardViewModel() {
        super();
    }
    
    public abstract void clearSelection();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<com.valtavik.fidelite.card.presentation.CagnotteVO> getState();
    
    /**
     * These text getters and getVisibilityState are typed as s, not plain LiveData; overrides must
     * return s.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getHeaderText();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getBalanceText();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.String> getPointsText();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.String> getCardNumber();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.util.List<com.valtavik.fidelite.domain.model.Invoice>> getInvoices();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.Boolean> isLoading();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getVisibilityState();
    
    @org.jetbrains.annotations.NotNull()
    public abstract androidx.lifecycle.LiveData<java.lang.String> getDetailsText();
    
    /**
     * Both return void, so callers learn of any outcome only by observing the getters above.
     */
    public abstract void loadInvoices();
    
    public abstract void refreshCard();
}
