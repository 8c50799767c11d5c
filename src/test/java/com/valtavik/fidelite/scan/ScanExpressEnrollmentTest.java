/*
 * Checks how the scan & go enrolment screen reacts to where the user is, with ScanScreens placing
 * the signed-in user at a chosen location against its fake server. Near a scan & go store the
 * screen finishes and opens that store's cart; a few kilometres away it lists stores and leads to
 * a store's state screen; far from all it shows the no-store view. With GPS off or no network it
 * tells the user instead. Each test creates screens once, directly or through enrol, and stop()
 * tears it down.
 */
package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressEnrollmentActivity;
import com.valtavik.fidelite.scanexpress.presentation.enrollment.ScanExpressStateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Scan & go enrolment: the nearest scan & go store decides between the cart, the list and no store. */
@RunWith(RobolectricTestRunner.class)
public class ScanExpressEnrollmentTest {
    private ScanScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Places the user at the given location, signs in and builds the enrolment screen, which
     * starts looking for stores once set up.
     */
    private ScanExpressEnrollmentActivity enrol(String location) {
        screens = new ScanScreens(location);
        screens.signIn("camille.durand@example.fr");
        return Robolectric.buildActivity(ScanExpressEnrollmentActivity.class).setup().get();
    }

    @Test
    public void theDeepLinkNearAStoreOpensItsCart() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signIn("camille.durand@example.fr");
        Application application = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(application, MainActivity.class).setData(Uri.parse("fidelite://scanexpress"))).setup().get();
        // A one-slot array lets the polling lambda keep the intent it found.
        final Intent[] started = new Intent[1];
        // The main screen may start other screens before the enrolment one, so started intents are
        // read until the enrolment intent turns up.
        TestLooper.waitFor(() -> {
            Intent next = ScanScreens.nextStarted(main);
            if (next != null && ScanExpressEnrollmentActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });

        ScanExpressEnrollmentActivity enrolment = Robolectric.buildActivity(ScanExpressEnrollmentActivity.class, started[0]).setup().get();
        // Near a store the enrolment screen finishes itself after starting the cart.
        TestLooper.waitFor(() -> enrolment.isFinishing());
        Intent cart = ScanScreens.nextStarted(enrolment);
        assertEquals("com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity", cart.getComponent().getClassName());
        // The cart intent carries the nearest store's id and name, read with the same extra keys
        // the cart uses.
        assertEquals(1001, cart.getIntExtra(enrolment.getString(R.string.store_id_extra), 0));
        assertEquals("Hyper Lyon Part-Dieu", cart.getStringExtra(enrolment.getString(R.string.store_name_extra)));
    }

    @Test
    public void aStoreAFewKilometresAwayIsListedAndExplained() throws Exception {
        ScanExpressEnrollmentActivity enrolment = enrol(ScanScreens.BELLECOUR);
        RecyclerView stores = enrolment.findViewById(R.id.scanExpressEnrollmentStoresListRv);
        // Waits both for the nearby-stores section to show and for the list to have laid out at
        // least one row, so row 0 can be clicked.
        TestLooper.waitFor(() -> enrolment.findViewById(R.id.scanExpressEnrollmentNearbyStores).isShown() && stores.getChildCount() > 0);
        // Two stores are within reach of this location; the no-store view stays hidden and the
        // screen stays open.
        assertEquals(2, stores.getAdapter().getItemCount());
        assertTrue(ScanScreens.shows(enrolment, "Hyper Lyon Part-Dieu"));
        assertFalse(enrolment.findViewById(R.id.scanExpressEnrollmentNoStoresAroundLayout).isShown());
        assertFalse(enrolment.isFinishing());

        // Tapping a listed store opens its state screen rather than the cart.
        stores.getChildAt(0).performClick();
        Intent state = ScanScreens.nextStarted(enrolment);
        assertEquals(ScanExpressStateActivity.class.getName(), state.getComponent().getClassName());
        ScanExpressStateActivity stateScreen = Robolectric.buildActivity(ScanExpressStateActivity.class, state).setup().get();
        assertTrue(ScanScreens.shows(stateScreen, "Hyper Lyon Part-Dieu"));
    }

    @Test
    public void farFromEveryStoreTheNoStoreViewShows() throws Exception {
        ScanExpressEnrollmentActivity enrolment = enrol(ScanScreens.PARIS);
        // Far from every store the no-store view shows, while the store list and the
        // location-not-granted view stay hidden.
        TestLooper.waitFor(() -> enrolment.findViewById(R.id.scanExpressEnrollmentNoStoresAroundLayout).isShown());
        assertFalse(enrolment.findViewById(R.id.scanExpressEnrollmentNearbyStores).isShown());
        assertFalse(enrolment.findViewById(R.id.scanExpressEnrollmentLocationNotGrantedLayout).isShown());
        assertFalse(enrolment.isFinishing());
    }

    @Test
    public void locationOffOrOfflineTellTheUser() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signIn("camille.durand@example.fr");
        Application application = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off the screen shows a toast and the location-not-granted layout
        // as soon as it is set up.
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ScanExpressEnrollmentActivity withoutLocation = Robolectric.buildActivity(ScanExpressEnrollmentActivity.class).setup().get();
        assertEquals(withoutLocation.getString(R.string.no_location_geo), ShadowToast.getTextOfLatestToast());
        assertTrue(withoutLocation.findViewById(R.id.scanExpressEnrollmentLocationNotGrantedLayout).isShown());

        // GPS is turned back on so the second screen meets only the missing network.
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection; it shows the network error and
        // does not finish.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        ScanExpressEnrollmentActivity offline = Robolectric.buildActivity(ScanExpressEnrollmentActivity.class).setup().get();
        TestLooper.waitFor(() -> ScanScreens.shows(offline, offline.getString(R.string.no_network_error)));
        assertFalse(offline.isFinishing());
    }
}
