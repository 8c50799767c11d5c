/*
 * Declares a one-shot receipt lookup keyed by id, reference, context and an extra value.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Receipt;

import io.reactivex.Single;

public interface ReceiptRepository {
    Single<Receipt> getReceipt(String id, String reference, String context, String extra);
}
