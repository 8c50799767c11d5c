package com.valtavik.fidelite.card.presentation.enrollment;

public final class EnrolledViewModelImpl extends com.valtavik.fidelite.card.presentation.enrollment.EnrolledViewModel {
    private final com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVMImpl payment;
    
    @java.lang.Override()
    public com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVMImpl getPaymentState() {
        return payment;
    }
    
    public EnrolledViewModelImpl(com.valtavik.fidelite.payment.model.PaymentBusinessModel paymentBusinessModel) {
        super();
        // Built once from the model's bank cards and payment configuration, so every getPaymentState
        // call returns this same instance.
        payment = new com.valtavik.fidelite.card.presentation.binding.BoxAddMyBankCardVMImpl(
                paymentBusinessModel.getCards(), paymentBusinessModel.getPaymentConfiguration());
    }
}
