/*
 * Abstract screen state for a card payment step: subclasses supply the request value store, the
 * message, the activation flag and the submit action, while the base class keeps only the enabled
 * flag.
 */
package com.valtavik.fidelite.card.presentation.enrollment;

public abstract class CardPaymentViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Created without a value, so observers get nothing until something sets it.
     */
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled = new androidx.lifecycle.MutableLiveData<>();
    
    public abstract com.valtavik.fidelite.card.presentation.binding.ValueStore<java.lang.String, com.valtavik.fidelite.card.presentation.binding.ValueState<java.lang.String>> getRequest();
    
    public abstract androidx.lifecycle.LiveData<java.lang.String> getMessage();
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getEnabled() {
        return enabled;
    }
    
    public abstract androidx.lifecycle.LiveData<java.lang.Boolean> canActivate();
    
    public abstract void submit();
    
    public CardPaymentViewModel() {
        super();
    }
}
