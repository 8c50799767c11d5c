/*
 * Follows one scan & go purchase end to end: a product scanned into the cart at store 1001, the
 * finalize button, the checkout screen, its scan button, the checkout code read by the camera, the
 * confirmation dialog and the confirmation screen. Each next screen is built by hand from the
 * intent the previous one started, since Robolectric starts none of them. The server's record of
 * finalized carts then confirms the checkout code and the product sent.
 */
package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel;
import com.valtavik.fidelite.scan.presentation.ScanActivity;
import com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity;
import com.valtavik.fidelite.scanexpress.presentation.finalization.CheckoutPaymentActivity;
import com.valtavik.fidelite.scanexpress.presentation.finalization.ScanExpressConfirmationActivity;
import com.visionsmarts.VSBarcodeReader;

import uicore.util.EuroFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Scan & go checkout: the cart's "finalize", the checkout screen, its code scanned, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Created by the test and torn down in stop().
     */
    private ScanScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aScannedCheckoutCodeHandsTheCartToTheCheckout() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signInWithCard("camille.durand@example.fr");
        // Opens the cart for store 1001 under the given name; the view model is then read to scan
        // into this cart.
        CartActivity cart = ScanScreens.openCart(1001, "Hyper Lyon Part-Dieu");
        ScanExpressGlobalViewModel scanAndGo = ScanScreens.scanAndGo();
        scanAndGo.submitBarcode("3560070000011");
        // One MILK in store 1001 costs 1.15; the same text is looked for later on the confirmation
        // screen.
        String total = EuroFormatter.formatEuro(1.15f);
        TestLooper.waitFor(() -> ((TextView) cart.findViewById(R.id.totalValue)).getText().toString().contains(total));

        cart.findViewById(R.id.finalizeCartText).performClick();
        // nextStarted gives the intent the cart started on finalize; it is built here into the
        // checkout screen.
        CheckoutPaymentActivity checkout = Robolectric.buildActivity(CheckoutPaymentActivity.class, ScanScreens.nextStarted(cart)).setup().get();
        checkout.findViewById(R.id.checkoutPaymentScanBarcodeBtn).performClick();
        ActivityController<ScanActivity> scanner = Robolectric.buildActivity(ScanActivity.class, ScanScreens.nextStarted(checkout)).setup();
        ScanActivity scan = scanner.get();
        // The scanner started from the checkout screen shows the checkout description, proving it
        // runs in checkout mode.
        assertTrue(ScanScreens.shows(scan, scan.getString(R.string.barcode_checkout_description)));

        VSBarcodeReader.feed("CAISSE-0042");
        // The camera read leads to an AlertDialog; both its type and its being shown are awaited
        // before its button is pressed.
        TestLooper.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so the click's work runs and the confirmation screen is started.
        ShadowLooper.idleMainLooper();
        Intent shown = ScanScreens.nextStarted(scan);
        assertEquals(ScanExpressConfirmationActivity.class.getName(), shown.getComponent().getClassName());
        ScanExpressConfirmationActivity confirmation = Robolectric.buildActivity(ScanExpressConfirmationActivity.class, shown).setup().get();
        // The confirmation screen shows the same total the cart did.
        assertTrue(ScanScreens.shows(confirmation, total));
        // Pausing the scanner stops it reading codes fed in later tests.
        scanner.pause();

        List<JsonObject> finalized = screens.server.finalizedCarts("camille.durand@example.fr");
        // Exactly one finalized cart, carrying the camera-read code and the scanned product as its
        // first ticket.
        assertEquals(1, finalized.size());
        assertEquals("CAISSE-0042", finalized.get(0).get("checkoutBarcode").getAsString());
        assertEquals("3560070000011", finalized.get(0).getAsJsonArray("tickets").get(0).getAsJsonObject().get("ean").getAsString());
    }
}
