/*
 * Drives the store map through Robolectric, both inside the main screen's stores tab and as its
 * own activity, against the test backend and a device place held in a system property. Every test
 * gets a fresh StoreScreens before it and stops it after, so each one starts with the backend
 * running and the place set to Bellecour. The helpers find the map fragment among the tab
 * fragments' children, get its GoogleMap through getMapAsync and a wait, and pick markers by
 * title; a title made only of digits marks a cluster. Robolectric only records the screens that a
 * click starts, so the tests read the started intent, build that activity themselves and hand its
 * result back to the main screen.
 */
package com.valtavik.fidelite.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.store.R;
import com.valtavik.fidelite.store.presentation.details.StoreDetailActivity;
import com.valtavik.fidelite.store.presentation.map.StoreMapActivity;
import com.valtavik.fidelite.store.presentation.map.StoreMapBoundWithCatalog;
import com.valtavik.fidelite.store.presentation.map.filter.FilterStoresActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The store map of the stores tab: markers and clusters, the store card, details, filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StoreMapTest {
    /**
     * Rebuilt for every test; it owns the backend server and the controller of the main screen
     * that openStoresTab opens.
     */
    private StoreScreens screens;

    @Before
    public void start() {
        // Constructing it starts the backend and sets the device place to BELLECOUR, so this must
        // run before any sign-in or screen.
        screens = new StoreScreens();
    }

    @After
    public void stop() {
        // Clears the place property and stops the backend, so a test that changed either one
        // leaves nothing to the next.
        screens.stop();
    }

    @Test
    public void aTappedStoreShowsItsCardAndDetailsAndTheFiltersKeepTheirStores() throws Exception {
        screens.signIn("camille.durand@example.fr");
        // Set before the tab opens, so the tab's first load already finds this favourite on the
        // server.
        TestBackend.setFavoriteStore("F1001");
        final MainActivity main = screens.openStoresTab();
        // Waiting for the favourite's name makes sure the tab has loaded before the map icon is
        // clicked.
        TestLooper.waitFor(() -> "Hyper Lyon Part-Dieu".contentEquals(((TextView) main.findViewById(R.id.favoriteStore)).getText()));
        main.findViewById(R.id.mapIcon).performClick();
        // Markers arrive asynchronously; the && keeps map(main) from running while no map fragment
        // exists yet, where it would fail on null.
        TestLooper.waitFor(() -> mapFragment(main) != null && !map(main).getMarkers().isEmpty());

        // Close stores are grouped at the town's zoom; a cluster tap zooms in on its stores.
        final GoogleMap map = map(main);
        // At the opening zoom the store may sit inside a cluster, so this may be null.
        Marker jeanMace = marker(map, "Super Lyon Jean Macé");
        // Each pass taps the first cluster and looks again; clusterMarker throws once no cluster
        // is left, so the loop ends with an error rather than spinning if the store never appears.
        while (jeanMace == null) {
            map.performMarkerClick(clusterMarker(map));
            jeanMace = marker(map, "Super Lyon Jean Macé");
        }
        assertTrue(map.performMarkerClick(jeanMace));
        TestLooper.waitFor(() -> main.findViewById(R.id.stores_detail_card).isShown());
        assertEquals("Super Lyon Jean Macé", ((TextView) main.findViewById(R.id.stores_detail_card_title)).getText().toString());
        // The whole text must match: a distance from 1 to under 2 km with at least one decimal,
        // written with a comma or a dot, so both "à 1,2 km" and "à 1.25 km" pass whatever the
        // locale.
        assertTrue(((TextView) main.findViewById(R.id.stores_detail_card_distance)).getText().toString().matches("à 1[,.]\\d+ km"));

        // The details are those of the store on the card, and call it (not the favourite store).
        main.findViewById(R.id.stores_see_more_button).performClick();
        // The click only records the intent and launches nothing, which is why the details screen
        // is built from it below.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused and stopped before the details screen is set up, as a covered
        // screen would be; returnToMain later needs it stopped in order to restart it.
        screens.leaveMain();
        StoreDetailActivity details = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        // Granted just before the tap, so the call button finds the permission already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.shopDetailCallButton).performClick();
        assertEquals("tel:04 78 00 10 02", Shadows.shadowOf(details).getNextStartedActivity().getDataString());

        // Back from the details, the card still shows the store, drawn once: as its pin, not again as a marker.
        details.finish();
        screens.returnToMain();
        TestLooper.waitFor(() -> main.findViewById(R.id.stores_detail_card).isShown());
        assertEquals("Super Lyon Jean Macé", ((TextView) main.findViewById(R.id.stores_detail_card_title)).getText().toString());
        // storeMarkerTitles holds every marker's title, so the selected store must be absent from
        // all of them.
        assertFalse(storeMarkerTitles(map).contains("Super Lyon Jean Macé"));

        // Filters: stores with a drive, which the screen reopened can reset; then hypermarkets with a drive only.
        FilterStoresActivity filters = openFilters(main);
        // A freshly opened filter screen with nothing chosen offers no reset; choosing the Drive
        // row turns it on.
        assertFalse(filters.findViewById(R.id.reset_filters_btn).isEnabled());
        filterRow(filters, "Drive").performClick();
        assertTrue(filters.findViewById(R.id.reset_filters_btn).isEnabled());
        // The result is handed back with an empty intent, so the test expects the map to take up
        // the choice without any extras.
        applyFilters(main, filters);
        filters = openFilters(main);
        // Reopened, the screen still holds the Drive choice, so reset stays enabled.
        assertTrue(filters.findViewById(R.id.reset_filters_btn).isEnabled());
        ((ToggleButton) filters.findViewById(R.id.toogle_button_second)).setChecked(false);
        applyFilters(main, filters);
        // Exactly two titles means two store markers and no cluster, since a cluster would add a
        // title of digits.
        TestLooper.waitFor(() -> storeMarkerTitles(map).size() == 2);
        assertEquals(2, storeMarkerTitles(map).size());
        assertTrue(storeMarkerTitles(map).contains("Hyper Lyon Part-Dieu"));
        assertTrue(storeMarkerTitles(map).contains("Hyper Villeurbanne Gratte-Ciel"));
        assertEquals(String.format(main.getString(R.string.filter_active), 2),
                ((Button) main.findViewById(R.id.stores_filter_button)).getText().toString());

        // The address search proposes the towns of the stores, also with the store card open; the
        // chosen one is where the map goes.
        assertTrue(map.performMarkerClick(marker(map, "Hyper Lyon Part-Dieu")));
        TestLooper.waitFor(() -> main.findViewById(R.id.stores_detail_card).isShown());
        // The store selected before the filters does not come back with the next selection.
        assertFalse(storeMarkerTitles(map).contains("Super Lyon Jean Macé"));
        ((android.widget.EditText) main.findViewById(R.id.stores_search_input)).setText("Bordea");
        final androidx.recyclerview.widget.RecyclerView suggestions = main.findViewById(R.id.stores_search_list);
        // Waits for the list to be shown with exactly one row for the partial text typed above.
        TestLooper.waitFor(() -> suggestions.isShown() && suggestions.getChildCount() == 1);
        assertEquals("33000 Bordeaux", ((TextView) suggestions.getChildAt(0)).getText().toString());
        // A positive height means the row was laid out, not merely added to the list.
        assertTrue(suggestions.getChildAt(0).getHeight() > 0);
        suggestions.getChildAt(0).performClick();
        // The target must equal these coordinates exactly, as compared with ==, so any rounding on
        // the way to the camera would keep the wait from ending.
        TestLooper.waitFor(() -> map.getCameraPosition().target.latitude == 44.85 && map.getCameraPosition().target.longitude == -0.572);
        // The input then holds the town alone, without the postcode that the row showed.
        assertEquals("Bordeaux", ((TextView) main.findViewById(R.id.stores_search_input)).getText().toString());
        assertFalse(suggestions.isShown());

        // Closing the map brings the tab's favourite store back.
        mapFragment(main).onBackPressed();
        // Both must hold: the map fragment is gone and the tab's favourite view is back in the
        // layout.
        TestLooper.waitFor(() -> mapFragment(main) == null && main.findViewById(R.id.favoriteStore) != null);
    }

    @Test
    public void theLocationButtonCentersTheMapOnTheUserAlsoBeforeAFirstFix() {
        screens.signIn("camille.durand@example.fr");
        // The device's place is not known yet when the map opens.
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING);
        final MainActivity main = screens.openStoresTab();
        main.findViewById(R.id.mapIcon).performClick();
        TestLooper.waitFor(() -> mapFragment(main) != null && !map(main).getMarkers().isEmpty());
        final GoogleMap map = map(main);
        // The camera must not already sit on Bellecour's latitude, since no place was known at
        // opening.
        assertFalse(map.getCameraPosition().target.latitude == 45.7578);

        // Then it is; the button centers the map there.
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, StoreScreens.BELLECOUR);
        main.findViewById(R.id.stores_location_button).performClick();
        TestLooper.waitFor("the map centered on the user", () -> map.getCameraPosition().target.latitude == 45.7578
                && map.getCameraPosition().target.longitude == 4.8320);
    }

    @Test
    public void chosenFromTheSignUpTheStoreIsTheMapScreensResult() throws Exception {
        // The map is opened as its own activity rather than from the main screen, and this test
        // does no sign-in.
        Intent intent = StoreMapActivity.factory.createIntent(RuntimeEnvironment.getApplication(), false, false, true);
        final StoreMapActivity activity = Robolectric.buildActivity(StoreMapActivity.class, intent).setup().get();
        // Here the map screen is the fragment placed in the activity's content view, so
        // map(Fragment) is used instead of the lookup through the tabs.
        final Fragment mapFragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final GoogleMap map = map(mapFragment);
        TestLooper.waitFor(() -> !map.getMarkers().isEmpty());
        Marker jeanMace = marker(map, "Super Lyon Jean Macé");
        while (jeanMace == null) {
            map.performMarkerClick(clusterMarker(map));
            jeanMace = marker(map, "Super Lyon Jean Macé");
        }
        map.performMarkerClick(jeanMace);
        TestLooper.waitFor(() -> activity.findViewById(R.id.stores_detail_card).isShown());

        activity.findViewById(R.id.add_store_to_fav_button).performClick();
        // The favourite button raises a confirmation dialog; its positive button confirms the
        // choice.
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result is checked only once the activity is finishing, and it carries the store's
        // name and code as extras.
        TestLooper.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals("Super Lyon Jean Macé", result.getStringExtra("FAVORITE_STORE_RESULT"));
        assertEquals("F1002", result.getStringExtra("FAVORITE_STORE_SAPCODE_RESULT"));
    }

    /**
     * Looks one level deep, in each top-level fragment's children, and returns the first map
     * screen; it gives null when the map is closed, which the waits use to tell open from closed.
     */
    private static StoreMapBoundWithCatalog mapFragment(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (child instanceof StoreMapBoundWithCatalog) {
                    return (StoreMapBoundWithCatalog) child;
                }
            }
        }
        return null;
    }

    private static GoogleMap map(MainActivity main) {
        return map(mapFragment(main));
    }

    /**
     * getMapAsync hands over the map through a callback that may run later, so the lambda writes
     * into a one-element array and the helper waits until it is filled.
     */
    private static GoogleMap map(Fragment mapScreen) {
        SupportMapFragment fragment = (SupportMapFragment) mapScreen.getChildFragmentManager().findFragmentById(R.id.stores_map);
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        TestLooper.waitFor(() -> map[0] != null);
        return map[0];
    }

    /**
     * Returns the first marker whose title equals the given one, or null; calling equals on the
     * given title keeps untitled markers from failing.
     */
    private static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /** A cluster's marker is titled with its count of stores. */
    private static Marker clusterMarker(GoogleMap map) {
        for (Marker marker : map.getMarkers()) {
            // matches needs the whole title to be digits: "12" is a cluster and "Hyper Lyon
            // Part-Dieu" is not; untitled markers are skipped.
            if (marker.getTitle() != null && marker.getTitle().matches("\\d+")) {
                return marker;
            }
        }
        throw new AssertionError("no cluster among " + map.getMarkers().size() + " markers");
    }

    /** The stores on the map: each store's marker, the stores of the clusters counted as their number. */
    private static List<String> storeMarkerTitles(GoogleMap map) {
        // One entry per marker in getMarkers order, so the list's size counts markers, with a
        // cluster counting once.
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /** The filter screen, opened from the map's button. */
    private static FilterStoresActivity openFilters(MainActivity main) {
        // The click only records the intent; the helper checks its target, builds the filter
        // screen from it and waits until the Drive row is laid out, since the tests click that
        // row.
        main.findViewById(R.id.stores_filter_button).performClick();
        Intent filterIntent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FilterStoresActivity.class.getName(), filterIntent.getComponent().getClassName());
        final FilterStoresActivity filters = Robolectric.buildActivity(FilterStoresActivity.class, filterIntent).setup().get();
        TestLooper.waitFor(() -> filterRow(filters, "Drive") != null);
        return filters;
    }

    /** Applies the filter screen's choice to the map. */
    private static void applyFilters(MainActivity main, FilterStoresActivity filters) {
        filters.findViewById(R.id.filter_stores_button).performClick();
        // The apply button must finish the filter screen before its result reaches the main
        // screen, which receives it as RESULT_OK for the intent that started the filter screen.
        assertTrue(filters.isFinishing());
        Shadows.shadowOf(main).receiveResult(filters.getIntent(), Activity.RESULT_OK, new Intent());
    }

    private static android.view.View filterRow(FilterStoresActivity filters, String label) {
        // Only rows currently laid out are children, so a label scrolled out of view is not found
        // and gives null; each row is read as a TextView.
        androidx.recyclerview.widget.RecyclerView list = filters.findViewById(R.id.filterStoresRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
