/*
 * Implements the journeyapps BarcodeCallback with empty bodies, so any decoded result and any
 * candidate points handed to it are dropped without effect.
 */
package com.valtavik.fidelite.scan.presentation;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public final class NoOpBarcodeCallback implements BarcodeCallback {
    NoOpBarcodeCallback() {
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
