/*
 * Drives MainActivity under Robolectric for a signed-in user: tab clicks and Back, the navigator's
 * section extra, deep links given at creation or by a new intent, the scan express cart button,
 * and a token that fails to refresh. open and shownTab both idle the main looper, so queued
 * fragment transactions and LiveData updates land before any assert. State shared with the screen
 * goes through the Koin root scope: the token storage filled in signIn, and the scan express view
 * model whose LiveData the tests set directly.
 */
package com.valtavik.fidelite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.presentation.BaseViewModel;
import com.valtavik.fidelite.presentation.MainSectionNavigator;
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.v.tabs.CachedTabIndex0;
import com.valtavik.fidelite.v.tabs.CachedTabIndex1;
import com.valtavik.fidelite.v.tabs.CachedTabIndex3;
import com.valtavik.fidelite.v.tabs.CachedTabIndex4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import re.vindemiadistribution.jsmax.R;

/** The main screen of a signed-in user: its tabs, Back, the section extra, deep links and the scan express cart button. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendTest {
    /**
     * Root Koin scope; the tests rely on its get returning the same instances the activity uses,
     * so values set through it reach the screen.
     */
    private Scope koin;

    @Before
    public void signIn() {
        // Runs before any activity is built, so each screen starts with a server-issued access
        // token already in storage; the null argument stores no refresh token.
        Application application = RuntimeEnvironment.getApplication();
        // The stores tab asks for the location otherwise.
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        koin = ComponentCallbackExtKt.getKoin(application).getRootScope();
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
    }

    private MainActivity open(Intent intent) {
        // setup takes the activity through create, start, resume and visible; idling afterwards
        // runs the transactions and observers posted during creation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static Fragment shownTab(MainActivity main) {
        // Idling is needed because a tab click commits its transaction asynchronously; the result
        // is null when the container is empty, which the unknown-link check relies on.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(FidelityViewIds.fragmentContainer);
    }

    private static Intent deepLink(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void tabsSwapTheirFragmentsAndBackReturnsToPromosThenLeaves() {
        MainActivity main = open(new Intent());
        assertTrue(shownTab(main) instanceof CachedTabIndex0);

        main.findViewById(FidelityViewIds.itemStores).performClick();
        assertTrue(shownTab(main) instanceof CachedTabIndex1);
        main.findViewById(FidelityViewIds.itemShoppingList).performClick();
        assertTrue(shownTab(main) instanceof CachedTabIndex3);
        main.findViewById(FidelityViewIds.itemAccount).performClick();
        assertTrue(shownTab(main) instanceof CachedTabIndex4);

        // Back from the account tab returns straight to promos, not to the shopping list tab
        // opened before it, and only Back from promos finishes the activity.
        main.onBackPressed();
        assertTrue(shownTab(main) instanceof CachedTabIndex0);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void sectionExtraOfTheShoppingListNavigatorOpensTheShoppingListTab() {
        MainActivity from = open(new Intent());
        ((MainSectionNavigator) koin.get(MainSectionNavigator.class)).openShoppingList(from);
        // The navigator only starts an intent; opening a new MainActivity with that intent checks
        // that the section extra it carries selects CachedTabIndex3.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();

        assertTrue(shownTab(open(started)) instanceof CachedTabIndex3);
    }

    @Test
    public void deepLinksRouteToTheirTabOrScreen() {
        // The path segment becomes a fragment argument: coupons/42 gives slide_to_promo "42",
        // while zoomcoupons/7 gives zoom_to_promo "7" and leaves slide_to_promo unset.
        Bundle promo = shownTab(open(deepLink("fidelite://coupons/42"))).getArguments();
        assertEquals("42", promo.getString("slide_to_promo"));
        promo = shownTab(open(deepLink("fidelite://zoomcoupons/7"))).getArguments();
        assertEquals("7", promo.getString("zoom_to_promo"));
        assertNull(promo.getString("slide_to_promo"));
        assertTrue(shownTab(open(deepLink("fidelite://brd"))).getArguments().getBoolean("select_brd"));
        assertTrue(shownTab(open(deepLink("fidelite://catalogs"))) instanceof CachedTabIndex1);
        assertTrue(shownTab(open(deepLink("fidelite://stores"))) instanceof CachedTabIndex1);
        assertTrue(shownTab(open(deepLink("fidelite://shopping-list"))) instanceof CachedTabIndex3);
        // A link reaching the screen already open.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent delivers the link to an activity that is already resumed, so this covers the
        // tab switch on a new intent rather than at creation.
        running.newIntent(deepLink("fidelite://account"));
        assertTrue(shownTab(running.get()) instanceof CachedTabIndex4);
        // An unknown host keeps the screen empty rather than falling back to Promos.
        assertNull(shownTab(open(deepLink("fidelite://unknown"))));

        // Scan express waits until the client is known not to be blocked.
        MainActivity main = open(deepLink("fidelite://scanexpress"));
        BaseViewModel scanExpress = (BaseViewModel) koin.get(BaseViewModel.class);
        // Setting true first, with nothing started afterwards, shows that a pending link is held
        // rather than dropped; setting false then releases the start of the enrollment screen.
        scanExpress.getWarningState().setValue(true);
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        scanExpress.getWarningState().setValue(false);
        ShadowLooper.idleMainLooper();
        assertEquals("com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentActivity",
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkFromOutsideTheAppReachesTheLauncher() {
        // Package manager resolution reads the manifest's intent filters: a browsable link with
        // this scheme goes to SplashActivity, not to MainActivity.
        Intent link = deepLink("fidelite://card").addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
    }

    @Test
    public void cartButtonShowsTheCountAndOpensTheCartUnlessTheClientIsBlocked() throws InterruptedException {
        MainActivity main = open(new Intent());
        // The count is filled from the stored cart asynchronously; the loop below polls up to 50
        // times 100 ms, about 5 seconds, and goes on without failing if "0" never shows.
        TextView count = main.findViewById(FidelityViewIds.pinnedProductsMainActivity);
        // The screen first reads the stored cart, which is empty.
        for (int wait = 0; wait < 50 && !"0".contentEquals(count.getText()); wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        BaseViewModel scanExpress = (BaseViewModel) koin.get(BaseViewModel.class);
        // The store id "10901" given here must come back as the int extra 10901 when the cart
        // opens.
        Store store = new Store(null, "Valtavik Lyon", null, null, null, null, null, null, 0, 0, "10901", null,
                null, null, null, false, null, null, null, true);
        scanExpress.getStore().setValue(new StoreViewObject(store, false, true, null, 0, true));
        // The position 3 set here is the value the count view must show.
        scanExpress.getPosition().setValue(3);
        scanExpress.getWarningState().setValue(false);
        ShadowLooper.idleMainLooper();
        main.findViewById(FidelityViewIds.itemStores).performClick();
        // Called only for its idle, so the tab switch and the button update finish before the
        // checks.
        shownTab(main);

        assertTrue(main.findViewById(R.id.cartInfoFab).isShown());
        assertEquals("3", count.getText().toString());
        main.findViewById(R.id.cartNumber).performClick();
        Intent cart = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity", cart.getComponent().getClassName());
        assertEquals(10901, cart.getIntExtra(main.getString(R.string.store_id_extra), 0));

        // With the client blocked, the same tap starts nothing and the snackbar shows the
        // client_blocked text.
        scanExpress.getWarningState().setValue(true);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.cartNumber).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.client_blocked), ((TextView) main.findViewById(
                com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void tokenThatCannotBeRefreshedEndsInTheLogOutDialogThenTheWelcomeScreen() throws InterruptedException {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens("expired", "revoked");
        // The token stored in signIn has just been replaced by tokens the server refuses; the
        // splash screen picks the next screen from them, and its intent is opened as the main
        // screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MainActivity main = open(Shadows.shadowOf(splash).getNextStartedActivity());

        AlertDialog dialog = null;
        // Polls up to 100 times 100 ms, about 10 seconds, since the failed refresh is reported
        // asynchronously.
        for (int wait = 0; wait < 100 && dialog == null; wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals(main.getString(R.string.logout_from_service_message),
                Shadows.shadowOf(dialog).getMessage().toString());
        // Because the dialog is not cancelable, its positive button is the only way on; it starts
        // the welcome screen and finishes the main screen.
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginSignUpActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
