/*
 * Exercises the scan & go scan screen opened from the cart: camera reads added to the cart at the
 * store's price, the header that edits and deletes the last line, the unknown-code question, a
 * refused camera and the pieces list. openCart signs in near store 1001 and opens its cart;
 * openScanner then taps the cart's scan button and builds the scan screen from the started intent.
 * Cart lines are read back from the view model's loaded cart through line(), and dialog fragments
 * are found through dialog(). stop() destroys any scan screen still held before tearing down
 * screens.
 */
package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductActivity;
import com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductFragment;
import com.visionsmarts.VSBarcodeReader;

import uicore.util.EuroFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Scanning into the scan & go cart: codes read by the camera, the last line's header, the pieces list. */
@RunWith(RobolectricTestRunner.class)
public class ScanProductTest {
    private static final String MILK = "3560070000011";
    /** Sold by the piece: an in-store "02" code, whose line has + and -. */
    private static final String BAGUETTE = "0200000000011";

    private ScanScreens screens;
    private CartActivity cart;
    /**
     * Held so stop() can destroy the scan screen and so a test can destroy it and build a new one.
     */
    private ActivityController<ScanProductActivity> scanController;

    @After
    public void stop() {
        // Null when a test fails before a scan screen is built.
        if (scanController != null) {
            scanController.pause().stop().destroy();
        }
        screens.stop();
    }

    /** Signed in near the Part-Dieu store, the cart open; the beep has a sound to play. */
    private void openCart() throws Exception {
        // Gives every data source an empty media info, so the shadow media player can prepare the
        // beep played on each scan.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signInWithCard("camille.durand@example.fr");
        cart = ScanScreens.openCart(1001, "Hyper Lyon Part-Dieu");
    }

    /** The cart's scan button, the camera allowed: the scan screen. */
    private ScanProductActivity openScanner() throws Exception {
        openCart();
        cart.findViewById(R.id.scan_new_product).performClick();
        Intent started = ScanScreens.nextStarted(cart);
        // The cart's scan button must start the scan screen, checked before the intent is built
        // into it.
        assertEquals(ScanProductActivity.class.getName(), started.getComponent().getClassName());
        scanController = Robolectric.buildActivity(ScanProductActivity.class, started).setup();
        return scanController.get();
    }


    /**
     * Looks the code up in the view model's loaded cart; null when the cart is not loaded yet or
     * holds no such line, so callers use null as "not in the cart".
     */
    private static ScanExpressCartItem line(String ean) {
        if (ScanScreens.scanAndGo().getCartLoaded().getValue() == null || ScanScreens.scanAndGo().getCartLoaded().getValue().getArticles() == null) {
            return null;
        }
        for (ScanExpressCartItem item : ScanScreens.scanAndGo().getCartLoaded().getValue().getArticles()) {
            if (item.getEan().equals(ean)) {
                return item;
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(ScanProductActivity scan) {
        for (Fragment fragment : scan.getSupportFragmentManager().getFragments()) {
            // Only a dialog fragment whose view exists counts, so a caller can click inside it at
            // once.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aCodeInFrontOfTheCameraGoesIntoTheCartAtTheStoresPrice() throws Exception {
        ScanProductActivity scan = openScanner();

        VSBarcodeReader.feed(MILK);
        // One MILK read by the camera makes the cart's total show the store's 1.15, and the scan
        // screen then shows the product's name.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(1.15f)));
        TestLooper.waitFor(() -> ScanScreens.shows(scan, "Lait demi-écrémé 1 L"));
        assertEquals(1, line(MILK).getQuantity());
    }

    @Test
    public void theHeaderChangesTheLastLineAndDeletesItAfterConfirmation() throws Exception {
        ScanProductActivity scan = openScanner();
        VSBarcodeReader.feed(BAGUETTE);
        // The line must be in the cart and its name on the scan screen before the header is used.
        TestLooper.waitFor(() -> line(BAGUETTE) != null && ScanScreens.shows(scan, "Baguette"));
        View header = scan.findViewById(R.id.cartHeader);
        // A piece product's header line has a plus button, shown here.
        assertTrue(header.findViewById(R.id.image_plus).isShown());

        header.findViewById(R.id.image_plus).performClick();
        // Each plus adds one to the line's quantity: 1, then 2, then 3.
        TestLooper.waitFor(() -> line(BAGUETTE).getQuantity() == 2);
        header.findViewById(R.id.image_plus).performClick();
        TestLooper.waitFor(() -> line(BAGUETTE).getQuantity() == 3);

        // The delete button asks first; the line goes only after the confirmation button in the
        // dialog.
        header.findViewById(R.id.delete_img).performClick();
        TestLooper.waitFor(() -> dialog(scan) != null);
        dialog(scan).getView().findViewById(R.id.remove_article_question_btn).performClick();
        // With the only line gone, the header hides as well.
        TestLooper.waitFor(() -> line(BAGUETTE) == null && !header.isShown());
    }

    @Test
    public void anUnknownCodeAsksWhetherToKeepItAndDeleteRemovesIt() throws Exception {
        ScanProductActivity scan = openScanner();

        VSBarcodeReader.feed("3000000000009");
        // An unknown code is still added as a cart line, and a dialog asks whether to keep it.
        TestLooper.waitFor(() -> dialog(scan) != null && line("3000000000009") != null);
        dialog(scan).getView().findViewById(R.id.unknown_article_remove_btn).performClick();
        TestLooper.waitFor(() -> line("3000000000009") == null);

        // The question was taken: the scan screen opened again does not ask it again.
        scanController.pause().stop().destroy();
        scanController = Robolectric.buildActivity(ScanProductActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(dialog(scanController.get()));
    }

    @Test
    public void aRefusedCameraEndsTheScreenAfterOneRequest() throws Exception {
        openCart();
        // The camera is denied before the scan screen is built, so its request can only be
        // refused.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        scanController = Robolectric.buildActivity(ScanProductActivity.class).setup();
        ScanProductActivity scan = scanController.get();

        int scanners = 0;
        // Counts the scan fragments so the refusal below goes to a screen holding exactly one.
        for (Fragment fragment : scan.getSupportFragmentManager().getFragments()) {
            scanners += fragment instanceof ScanProductFragment ? 1 : 0;
        }
        assertEquals(1, scanners);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(scan).getLastRequestedPermission();
        // Only the low 16 bits of the request code are compared, so any bits set above them do not
        // matter.
        assertEquals(746, request.requestCode & 0xffff);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // One refusal is enough for the scan screen to finish.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aTapOnAPieceProductAddsOne() throws Exception {
        ScanProductActivity scan = openScanner();

        ((TabLayout) scan.findViewById(R.id.basket_tab_layout)).getTabAt(1).select();
        RecyclerView pieces = scan.findViewById(R.id.pieces_articles_recycler);
        TestLooper.waitFor(() -> pieces.getAdapter().getItemCount() == 2);
        // RecyclerView creates its rows only on layout, which nothing runs here, so it is measured
        // and laid out on a 1080 × 1920 area by hand.
        pieces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pieces.layout(0, 0, 1080, 1920);
        // The first row is Baguette, the piece product tapped next.
        assertEquals("Baguette", ((TextView) pieces.getChildAt(0).findViewById(R.id.piece_title)).getText().toString());

        pieces.getChildAt(0).performClick();
        // One tap adds one baguette, so the cart's total shows 0.95.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(0.95f)));
    }
}
