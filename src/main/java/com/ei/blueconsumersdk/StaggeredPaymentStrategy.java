package com.ei.blueconsumersdk;

/**
 * Class representing a staggered payment strategy.
 * Mdt Transaction débitée à une date lissée dans le temps
 */
public final class StaggeredPaymentStrategy implements IPaymentStrategy {

    @Override
    public final String getBarcodeValue() {
        // "99" lies outside the day range 01 to 31, so it cannot clash with a postponed day.
        return "99";
    }
}
