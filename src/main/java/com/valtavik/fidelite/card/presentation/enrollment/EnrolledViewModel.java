/*
 * Abstract screen state exposing only the card box state, which EnrolledViewModelImpl builds once
 * at construction.
 */
package com.valtavik.fidelite.card.presentation.enrollment;

public abstract class EnrolledViewModel extends androidx.lifecycle.ViewModel {
    
    public abstract com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVM getPaymentState();
    
    public EnrolledViewModel() {
        super();
    }
}
