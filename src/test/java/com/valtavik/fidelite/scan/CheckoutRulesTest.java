/*
 * Drives the scanner, manual-entry and cart screens under Robolectric against the session and fake
 * server that ScanScreens sets up, checking the rules around checkout codes, the discount check, a
 * refused camera, a cart bound to another store and offline quantities. Most tests start with
 * cartAt, which creates screens and scanAndGo and fills the cart; the others create screens
 * themselves. Every scanner built through scanner() is kept in scanners so stop() can pause it
 * after the test. openCart() stops the cart screen opened before it, so only the newest one is
 * resumed.
 */
package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel;
import com.valtavik.fidelite.scan.presentation.AddProductManuallyActivity;
import com.valtavik.fidelite.scan.presentation.ScanActivity;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressCartOfflineEntity;
import com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity;
import com.visionsmarts.VSBarcodeReader;

import uicore.util.EuroFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules under checkout and the cart: typed codes, the discount check, a refused finalize, another store, offline. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {
    /**
     * Account used for every sign-in here and for reading back the carts the fake server
     * finalized.
     */
    private static final String ACCOUNT = "camille.durand@example.fr";
    private static final String MILK = "3560070000011";
    private static final String SPREAD = "3017620000012";

    /**
     * Used to build intents and to reach system services whose shadows switch location or network
     * off.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private ScanScreens screens;
    private ScanExpressGlobalViewModel scanAndGo;
    /**
     * Each scanner controller built by scanner(), kept so stop() can pause them all, including
     * ones a test left open.
     */
    private final List<ActivityController<ScanActivity>> scanners = new ArrayList<>();
    /**
     * Controller of the last cart screen opened by openCart(), stopped before the next one is
     * built.
     */
    private ActivityController<CartActivity> cart;

    @After
    public void stop() {
        // a scanner left running would read the next test's codes
        for (ActivityController<ScanActivity> scanner : scanners) {
            scanner.pause();
        }
        // Tears down what ScanScreens set up; screens is assigned in every test of this class,
        // either directly or through cartAt.
        screens.stop();
    }

    @Test
    public void aTypedCheckoutCodeNeedsFourCharacters() throws Exception {
        cartAt(1001, MILK);
        ScanActivity scan = checkoutScanner();
        // The manual-entry button makes the scanner start the typing screen; nextStarted hands
        // back that intent so the screen can be built by hand.
        scan.findViewById(R.id.custom_barcode_manuel_try).performClick();
        Intent typing = ScanScreens.nextStarted(scan);
        AddProductManuallyActivity manual = Robolectric.buildActivity(AddProductManuallyActivity.class, typing).setup().get();
        EditText code = manual.findViewById(R.id.enter_barcode_query);
        // The validate button stays disabled on an empty field and still at three characters; the
        // eight-character "CAISSE-7" is then accepted.
        assertFalse(manual.findViewById(R.id.validate_barcode_btn).isEnabled());
        code.setText("123");
        assertFalse(manual.findViewById(R.id.validate_barcode_btn).isEnabled());
        code.setText("CAISSE-7");
        manual.findViewById(R.id.validate_barcode_btn).performClick();

        // Robolectric does not pass results between activities built separately, so the typing
        // screen's result code and intent are delivered to the scanner here.
        Shadows.shadowOf(scan).receiveResult(typing, Shadows.shadowOf(manual).getResultCode(), Shadows.shadowOf(manual).getResultIntent());
        TestLooper.waitFor(() -> dialogSays(scan.getString(R.string.checkout_dialog_success_title)));
        // The typed code, not a camera read, is what reaches the server as the cart's
        // checkoutBarcode.
        assertEquals("CAISSE-7", screens.server.finalizedCarts(ACCOUNT).get(0).get("checkoutBarcode").getAsString());
    }

    @Test
    public void theDiscountCheckTellsEligibleNotEligibleOrUnreadableOncePerThreeSeconds() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signIn(ACCOUNT);
        // MILK is the only code in the list given to the scanner; SPREAD, a code outside it, is
        // later reported as non-eligible.
        Intent intent = new Intent(application, ScanActivity.class)
                .putStringArrayListExtra("EAN_EXTRA", new ArrayList<>(Arrays.asList(MILK)))
                .putExtra(application.getString(R.string.scan_mode_extra), application.getString(R.string.scan_mode_discount_check));
        // No cartAt here: the discount check needs a signed-in session but no cart.
        ScanActivity scan = scanner(intent);
        TextView banner = scan.findViewById(R.id.sncak_bar_top_txt);

        VSBarcodeReader.feed(MILK);
        TestLooper.waitFor(() -> banner.getText().toString().equals(scan.getString(R.string.verif_product_eligible)));
        // A code one digit longer than MILK, read within the pause after the first read, must be
        // ignored.
        VSBarcodeReader.feed(MILK + "9");
        // The real sleep lets work off the main thread finish before the looper is idled, so an
        // unignored read would already have changed the banner.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(scan.getString(R.string.verif_product_eligible), banner.getText().toString());
        // Advances the main looper's clock by three seconds, past the pause between two camera
        // reads, so the same code is now handled and gives the unreadable message.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        VSBarcodeReader.feed(MILK + "9");
        TestLooper.waitFor(() -> banner.getText().toString().equals(scan.getString(R.string.verif_product_error)));

        // Typed codes are handled without the pause: an unreadable code and then a non-eligible
        // one each change the banner at once.
        assertEquals(scan.getString(R.string.verif_product_error), typed(scan, "ABCD1234", banner));
        assertEquals(scan.getString(R.string.verif_product_non_eligible), typed(scan, SPREAD, banner));
    }

    @Test
    public void aRefusedCameraEndsTheScannerWithoutAskingAgain() {
        // No sign-in is needed; the scanner asks for the camera as soon as it is set up.
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        Intent intent = new Intent(application, ScanActivity.class)
                .putExtra(application.getString(R.string.scan_mode_extra), application.getString(R.string.scan_mode_discount_check));
        ActivityController<ScanActivity> scanner = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(scanner.get()).getLastRequestedPermission();
        // Answers the camera request with a refusal, as a user would.
        scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // Pausing and resuming is where a scanner could ask again; the refusal must instead leave
        // the activity finishing.
        scanner.pause().resume();
        assertTrue(scanner.get().isFinishing());
        // The last request is still the same object, so resuming made no second permission
        // request.
        assertSame(asked, Shadows.shadowOf(scanner.get()).getLastRequestedPermission());
    }

    @Test
    public void aRefusedFinalizeKeepsTheCartAndScanningGoesOnWithoutTheUnknownLine() throws Exception {
        // The cart holds MILK and a code the server does not know, so two lines before any
        // checkout.
        cartAt(1001, MILK, "3999999999999");
        ScanActivity scan = checkoutScanner();
        // A three-character code, the kind the typing screen refuses; here it comes from the
        // camera and the checkout fails.
        VSBarcodeReader.feed("123");
        TestLooper.waitFor(() -> dialogSays(scan.getString(R.string.checkout_dialog_fail_message)));
        // The refused finalize reaches no cart on the server, and the cart keeps both lines, the
        // unknown one included.
        assertTrue(screens.server.finalizedCarts(ACCOUNT).isEmpty());
        assertEquals(2, scanAndGo.cart().getValue().getArticles().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the failure dialog, then moving the clock three seconds so the next camera
        // read is past the pause and is handled.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        VSBarcodeReader.feed("CAISSE-0042");
        TestLooper.waitFor(() -> dialogSays(scan.getString(R.string.checkout_dialog_success_title)));
        List<JsonObject> finalized = screens.server.finalizedCarts(ACCOUNT);
        // The second finalize succeeds with one ticket only: the unknown line is not sent, only
        // MILK.
        assertEquals(1, finalized.size());
        assertEquals(1, finalized.get(0).getAsJsonArray("tickets").size());
        assertEquals(MILK, finalized.get(0).getAsJsonArray("tickets").get(0).getAsJsonObject().get("ean").getAsString());
    }

    @Test
    public void aCartFromAnotherStoreIsResetOrLeftOnRequest() throws Exception {
        // The cart is filled in store 1001 and then opened for store 2001, which raises the
        // question about the other store's cart.
        cartAt(1001, MILK);
        CartActivity otherStore = openCart(2001);
        // The dialog fragment appears only after its transaction runs and its view a step later,
        // so both are awaited before clicking.
        TestLooper.waitFor(() -> dialog(otherStore) != null && dialog(otherStore).getView() != null);
        dialog(otherStore).getView().findViewById(R.id.empty_cart).performClick();
        // Choosing to empty the cart resets it; the wait is on the view model since the cart
        // screen is rebuilt from it.
        TestLooper.waitFor(() -> scanAndGo.cart().getValue().getArticles().isEmpty());

        // The code goes straight to the view model, without a scanner, into the new store's cart.
        scanAndGo.submitBarcode(MILK);
        // One MILK at this store's price; the other store's cart showed 1.15 in CheckoutTest.
        String total = EuroFormatter.formatEuro(1.25f);
        TestLooper.waitFor(() -> ((TextView) otherStore.findViewById(R.id.totalValue)).getText().toString().contains(total));
        // once reset, the cart opens again without the question
        CartActivity again = openCart(2001);
        TestLooper.waitFor(() -> ((TextView) again.findViewById(R.id.totalValue)).getText().toString().contains(total));
        // The cart now belongs to store 2001, so opening it for 2001 asks nothing.
        assertNull(dialog(again));
        // back in the first store, the question comes again; quitting leaves the cart screen
        CartActivity firstStore = openCart(1001);
        TestLooper.waitFor(() -> dialog(firstStore) != null && dialog(firstStore).getView() != null);
        dialog(firstStore).getView().findViewById(R.id.quit_scan_express).performClick();
        // Quitting finishes the cart screen rather than resetting the cart.
        assertTrue(firstStore.isFinishing());
    }

    @Test
    public void offlineTheCartKeepsQuantitiesInRoomAndValuesThemOnceOnline() throws Exception {
        // No codes: only signs in and sets the store, leaving the cart empty.
        cartAt(1001);
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back once the offline part is over.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        add(MILK, 1);
        add(SPREAD, 1);
        // add waits for the line's total quantity, so asking for 2 here waits for the second MILK
        // on top of the first.
        add(MILK, 2);
        // The DAO is taken from the app's Koin root scope, the table where offline scans are kept.
        EanQuantityDao offline = (EanQuantityDao) ComponentCallbackExtKt.getKoin(application).getRootScope().get(EanQuantityDao.class);
        // Room refuses queries on the main thread, which is the test's thread under Robolectric,
        // so the query runs on the io scheduler and the test blocks for it.
        List<ScanExpressCartOfflineEntity> kept = offline.getAll().subscribeOn(Schedulers.io()).blockingGet();
        // Three scans but two rows: MILK twice is one row of quantity 2, SPREAD one row of 1.
        assertEquals(2, kept.size());
        for (ScanExpressCartOfflineEntity line : kept) {
            // The EAN is the failure message, so a mismatch names the row.
            assertEquals(line.getEan(), MILK.equals(line.getEan()) ? 2 : 1, line.getQuantity());
        }

        // Restores the network saved above, then asks the view model to load the cart again.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        scanAndGo.loadCart();
        // The float total is compared within 0.001; with MILK at the 1.15 the other tests read in
        // store 1001, 5.29 is 2 × 1.15 plus 2.99 for the spread.
        TestLooper.waitFor(() -> scanAndGo.cartTotals().getValue() != null && Math.abs(scanAndGo.cartTotals().getValue().getTotal() - 5.29f) < 0.001f);
        // Once the server has valued the offline quantities, the Room table is emptied.
        assertTrue(offline.getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    /** Signs in, opens the main screen (the session's card) and fills the cart of the store. */
    private void cartAt(int storeId, String... eans) throws Exception {
        // Each call makes a fresh ScanScreens, so cartAt must be called once per test, before
        // anything else uses screens.
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signInWithCard(ACCOUNT);
        scanAndGo = ScanScreens.scanAndGo();
        // The view model's store id decides which store's cart the scans go into.
        scanAndGo.storeId().setValue(storeId);
        // Each code is added once with quantity 1, so a code listed twice would leave a line at 2
        // while the wait looks for 1 and is never met.
        for (int i = 0; i < eans.length; i++) {
            add(eans[i], 1);
        }
    }

    /** Scans the code and waits until the cart holds it that many times. */
    private void add(String ean, int quantity) throws Exception {
        // quantity is the line's expected total after this scan, not an amount to add; the scan
        // itself always adds one.
        scanAndGo.submitBarcode(ean);
        TestLooper.waitFor(() -> {

            // The cart LiveData is null until the first load, which counts as not yet done.
            if (scanAndGo.cart().getValue() != null) {
                for (ScanExpressCartItem line : scanAndGo.cart().getValue().getArticles()) {
                    if (line.getEan().equals(ean) && line.getQuantity() == quantity) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private ScanActivity checkoutScanner() {
        Intent intent = new Intent(application, ScanActivity.class)
                .putExtra(application.getString(R.string.scan_mode_extra), application.getString(R.string.scan_mode_checkout));
        return scanner(intent);
    }

    private ScanActivity scanner(Intent intent) {
        // setup() runs the scanner through create, start and resume; the controller is kept for
        // stop().
        scanners.add(Robolectric.buildActivity(ScanActivity.class, intent).setup());
        return scanners.get(scanners.size() - 1).get();
    }

    /** Opens the cart screen of the store over the one opened before, which stops as on a device. */
    private CartActivity openCart(int storeId) {
        // Null only before the first openCart call in a test.
        if (cart != null) {
            // Pausing and stopping the previous screen mirrors a device, where a new activity on
            // top stops the one below.
            cart.pause().stop();
        }
        Intent intent = new Intent(application, CartActivity.class).putExtra(application.getString(R.string.store_id_extra), storeId);
        cart = Robolectric.buildActivity(CartActivity.class, intent).setup();
        return cart.get();
    }

    /** Types the code on the manual screen (no wait between two codes) and gives the banner's text. */
    private static String typed(ScanActivity scan, String code, TextView banner) {
        scan.findViewById(R.id.custom_barcode_manuel_try).performClick();
        // Only the intent is fetched; the typing screen is not built, its OK result with the code
        // is given straight to the scanner.
        Intent typing = ScanScreens.nextStarted(scan);
        Shadows.shadowOf(scan).receiveResult(typing, Activity.RESULT_OK, new Intent().putExtra(AddProductManuallyActivity.BARCODE_EXTRA, code));
        // The banner is read right after the result with no looper idling, so the scanner must set
        // it while handling the result.
        return banner.getText().toString();
    }

    private static boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only for a showing dialog whose window contains the text; the latest dialog may be
        // an older, dismissed one.
        return dialog != null && dialog.isShowing() && ScanScreens.shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Gives the first dialog fragment the cart screen holds, or null when there is none; its view
     * may not exist yet.
     */
    private static DialogFragment dialog(CartActivity cart) {
        for (Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
