/*
 * Follows a store from the stores tab to its detail screen, its catalogs and its call button. Each
 * started intent is captured and checked, and the next activity is built from it. A new
 * StoreScreens is created before each test and stopped after it. The opening hours are compared
 * row by row against a Calendar advanced from today, so the expected labels and the position of
 * the closed day change with the date the test runs.
 */
package com.valtavik.fidelite.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.webview.WebViewActivity;
import com.valtavik.fidelite.store.presentation.catalog.CatalogActivity;
import com.valtavik.fidelite.store.R;
import com.valtavik.fidelite.store.presentation.details.StoreDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

/** The store details opened from the stores tab: state, distance, services, the week's hours, call. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest {
    /**
     * Day-name string ids, indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers
     * Sunday 1 through Saturday 7. For example, Wednesday is 4, which gives index 3 and the
     * wednesday string.
     */
    private static final int[] DAY_LABELS = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.satursday};

    private StoreScreens screens;

    @Before
    public void start() {
        screens = new StoreScreens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void theDetailsShowTheWeekOnItsDaysWithTheClosedDayAndCallTheStore() throws Exception {
        screens.signIn("camille.durand@example.fr");
        // The favourite store is set before the stores tab opens, so the tab's favourite entry
        // shows that store.
        TestBackend.setFavoriteStore("F1002");
        final MainActivity main = screens.openStoresTab();
        final TextView favoriteStore = main.findViewById(R.id.favoriteStore);
        // The favourite's name is polled because it loads after the tab opens; clicking it starts
        // the details screen.
        TestLooper.waitFor(() -> "Super Lyon Jean Macé".contentEquals(favoriteStore.getText()));
        favoriteStore.performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();

        final StoreDetailActivity details = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        TestLooper.waitFor(() -> true);
        assertEquals("Super Lyon Jean Macé", text(details, R.id.shop_detail_main_title));
        // The distance must read as one-point-something kilometres, with either a comma or a dot
        // as the decimal separator.
        assertTrue(text(details, R.id.shop_detail_distance).matches("à 1[,.]\\d+ km"));
        assertTrue(text(details, R.id.shop_detail_open_close_hour).length() > 0);

        // One row a day from today on; the store does not open on Sundays.
        Calendar day = Calendar.getInstance();
        // Row 0 is labelled with the today string. Rows 1 to 6 are labelled with a day name and
        // day of month, each row one day after the one before.
        assertEquals(details.getString(R.string.today), text(details, "shop_detail_opening_hours_label_0"));
        for (int row = 1; row < 7; row++) {
            day.add(Calendar.DATE, 1);
            // For example, if the next day is a Monday falling on the 3rd, DAY_OF_WEEK is 2, so
            // index 1 gives the monday string, followed by a space and 3.
            String label = details.getString(DAY_LABELS[day.get(Calendar.DAY_OF_WEEK) - 1]) + " " + day.get(Calendar.DATE);
            // Sundays expect the closed text and every other day the same hours. The label is
            // passed as the assertion message, so a failure names its row.
            String hours = day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? details.getString(R.string.closed) : "08h00 - 20h00";
            assertEquals(label, text(details, "shop_detail_opening_hours_label_" + row));
            assertEquals(label, hours, text(details, "shop_detail_opening_hours_value_" + row));
        }

        // The store's catalogs, one of which opens in the web view.
        TestLooper.waitFor(() -> details.findViewById(R.id.catalog_layout).isShown());
        // The catalog screen lists one catalog. Clicking it must start the web view with an intent
        // whose URI contains that catalog's identifier.
        details.findViewById(R.id.catalog_layout).performClick();
        Intent catalogIntent = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), catalogIntent.getComponent().getClassName());
        final CatalogActivity catalogs = Robolectric.buildActivity(CatalogActivity.class, catalogIntent).setup().get();
        final RecyclerView list = catalogs.findViewById(R.id.catalogsRecyclerView);
        TestLooper.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent web = Shadows.shadowOf(catalogs).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.toUri(0), web.toUri(0).contains("C2025-02"));

        // CALL_PHONE is granted before the click, and the call button must then start an
        // ACTION_CALL intent with the store's number as a tel URI.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.shopDetailCallButton).performClick();
        Intent call = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:04 78 00 10 02", call.getDataString());
    }

    private static String text(StoreDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a view id from its resource name, for the hours rows whose ids end in a row number.
     * For an unknown name getIdentifier returns 0, and text then fails on the missing view.
     */
    private static String text(StoreDetailActivity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return text(activity, id);
    }
}
