package com.ei.blueconsumersdk;

/**
 * Callback interface for the PSP payment process.
 * Mdt Callback permettant de savoir si le paiement a réussi ou non
 */
public interface IPSPCallback {

    /**
     * Called on Payment success
     * Mdt le paiement a réussi
     */
    void onSuccess();

    /**
     * Called on Payment failure
     * Mdt le paiement a échoué et donne la raison de l'échec
     * @param error error of the payment
     */
    void onFailure(PSPTransactionError error);
}
