/*
 * Implemented by payment strategies, which return "00", "99" or a two-digit day.
 */
package com.ei.blueconsumersdk;

public interface IPaymentStrategy {

    String getBarcodeValue();
}
