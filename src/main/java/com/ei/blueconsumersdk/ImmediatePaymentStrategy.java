package com.ei.blueconsumersdk;

/**
 * Class representing an immediate payment strategy.
 * Mdt La transaction sera débitée le jour même de l'achat
 */
public final class ImmediatePaymentStrategy implements IPaymentStrategy {

    @Override
    public final String getBarcodeValue() {
        // Fixed code "00". Postponed days start at "01", so the two never collide.
        return "00";
    }
}
