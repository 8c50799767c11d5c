/*
 * Fetches a receipt through the API service, using the four-argument call when extra is present
 * and the three-argument call otherwise.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.Receipt;
import com.valtavik.fidelite.data.network.FideliteAPIService;

import io.reactivex.Single;

public final class ReceiptRepositoryImpl implements ReceiptRepository {
    private final FideliteAPIService fideliteApi;

    public ReceiptRepositoryImpl(FideliteAPIService fideliteAPIService) {
        this.fideliteApi = fideliteAPIService;
    }

    @Override
    public Single<Receipt> getReceipt(String id, String reference, String context, String extra) {
        // the extra value is only sent when present
        if (extra != null) {
            Single<Receipt> waitingResponse = this.fideliteApi.getReceipt(id, reference, context, extra);
            // If the four-argument call hands back null, control falls through to the
            // three-argument request instead of returning null.
            if (waitingResponse != null) {
                return waitingResponse;
            }
        }
        return this.fideliteApi.getReceipt(id, reference, context);
    }
}
