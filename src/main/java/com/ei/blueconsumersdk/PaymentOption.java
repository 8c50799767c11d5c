package com.ei.blueconsumersdk;

/**
 * Options a card may offer, as returned by PaymentCard.getPaymentOptions.
 */
public enum PaymentOption {

    /**
     * Pay later
     * Mdt : Paiement étalé (après l'achat)
     */
    PDIFF,

    /**
     * Pay in 4
     * Mdt : 4 paiements échelonnés
     */
    P4X
}
