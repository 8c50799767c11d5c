/*
 * Checks the store rules that lie below the screens, each on small inputs: opening hours computed
 * by StoreHoursKt from stores parsed with Gson, opening texts built by StoreViewObjectKt.map, the
 * map's filtering in NavStoreViewModel.filterStores, and the favourite store's refresh policies in
 * StoreRepository against the backend. Dates are built in the default time zone with seconds
 * cleared, so computed deadlines compare equal. Koin's global context is stopped after each test,
 * so no test carries one into the next.
 */
package com.valtavik.fidelite.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreFragmentModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.domain.model.StoreViewObjectKt;
import com.valtavik.fidelite.repository.DefaultRefresh;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.NeverRefresh;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.store.main.NavStoreViewModel;
import com.valtavik.fidelite.storehours.StoreHoursKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The rules the store screens rest on: opening hours and their texts, the map's filters, the favourite's refresh. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {
    /**
     * Only Monday, Tuesday and Friday have hours; Friday closes at 02:00, before it opens, so its
     * hours run into Saturday, and every other day counts as closed.
     */
    private static final String WEEK = "[{\"day\":\"monday\",\"opening\":\"08:30\",\"closing\":\"20:00\"},"
            + "{\"day\":\"tuesday\",\"opening\":\"08:30\",\"closing\":\"20:00\"},"
            + "{\"day\":\"friday\",\"opening\":\"18:00\",\"closing\":\"02:00\"}]";

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    @Test
    public void openingHoursGiveTheStateTheDeadlineAndTheCountdown() {
        Store store = store("{\"id\":\"1\",\"type\":\"HYPER\",\"hours\":" + WEEK + "}");
        // Monday 15 June 2026, 19:40: open, closes at 20:00 in 20 minutes.
        Date mondayEvening = at(2026, Calendar.JUNE, 15, 19, 40);
        assertTrue(StoreHoursKt.isOpen(store, mondayEvening));
        assertEquals(at(2026, Calendar.JUNE, 15, 20, 0), StoreHoursKt.nextDeadline(store, mondayEvening));
        // From 19:40 to the 20:00 closing is 20 minutes.
        assertEquals(20, StoreHoursKt.getRemainingMin(store, mondayEvening));
        // Wednesday (no hours): closed until Friday 18:00, too far for a countdown.
        Date wednesday = at(2026, Calendar.JUNE, 17, 10, 0);
        assertFalse(StoreHoursKt.isOpen(store, wednesday));
        // Thursday has no hours either, so the next change is Friday's opening, two days later.
        assertEquals(at(2026, Calendar.JUNE, 19, 18, 0), StoreHoursKt.nextDeadline(store, wednesday));
        assertEquals(-1, StoreHoursKt.getRemainingMin(store, wednesday));
        // Friday night hours run past midnight.
        assertTrue(StoreHoursKt.isOpen(store, at(2026, Calendar.JUNE, 20, 1, 30)));
    }

    @Test
    public void theOpeningTextsTellTheNextChange() {
        Context context = RuntimeEnvironment.getApplication();
        // This store has no hours, so the texts follow only from the StoreViewObject arguments.
        Store store = store("{\"id\":\"1\",\"street\":\"5 place Jean Macé\",\"postcode\":\"69007\",\"city\":\"Lyon\"}");
        Date eight = at(2026, Calendar.JUNE, 16, 8, 30);

        // The third argument is false here and true in the other two cases, and the fifth is a
        // minute count that is -1 outside the closing case; all three share the 08:30 time,
        // written 08h30.
        StoreFragmentModel closed = StoreViewObjectKt.map(new StoreViewObject(store, true, false, eight, -1, false), context, true);
        assertEquals("Ouvre à 08h30", closed.getOpeningText());
        assertEquals("Ouvre à 08h30", closed.getOpeningTextBis());
        StoreFragmentModel closing = StoreViewObjectKt.map(new StoreViewObject(store, true, true, eight, 1, false), context, true);
        // With one minute left the text counts down instead of giving the time, and uses the
        // singular.
        assertEquals("Ferme dans 1 minute", closing.getOpeningText());
        StoreFragmentModel open = StoreViewObjectKt.map(new StoreViewObject(store, true, true, eight, -1, false), context, true);
        assertEquals("Ferme à 08h30", open.getOpeningText());
        assertEquals("Ouvert, ferme à 08h30", open.getOpeningTextBis());
    }

    @Test
    public void theMapKeepsTheStoresOfTheChosenTypesOfferingEveryChosenFilter() {
        List<StoreViewObject> stores = Arrays.asList(
                item("{\"id\":\"1\",\"type\":\"HYPER\",\"filters\":[{\"id\":\"drive\"},{\"id\":\"fuel\"}]}"),
                item("{\"id\":\"2\",\"type\":\"SUPER\",\"filters\":[{\"id\":\"drive\"}]}"),
                item("{\"id\":\"3\",\"type\":\"HYPER\",\"filters\":[{\"id\":\"fuel\"}]}"),
                item("{\"id\":\"4\",\"type\":\"HYPER\"}"));
        // A null type list and an empty filter list both restrict nothing, so all four stores
        // stay, in their order.
        assertEquals(Arrays.asList("1", "2", "3", "4"), ids(NavStoreViewModel.filterStores(stores, null, Collections.emptyList())));
        // Store 4 has no filters at all yet stays, since no filter is asked for.
        assertEquals(Arrays.asList("1", "3", "4"), ids(NavStoreViewModel.filterStores(stores, Collections.singletonList("HYPER"), null)));
        assertEquals(Arrays.asList("1", "2"), ids(NavStoreViewModel.filterStores(stores, null, Collections.singletonList("drive"))));
        // Store 3 is a hypermarket but has no drive, so asking for both drive and fuel keeps only
        // store 1.
        assertEquals(Collections.singletonList("1"), ids(NavStoreViewModel.filterStores(stores, Collections.singletonList("HYPER"), Arrays.asList("drive", "fuel"))));
    }

    @Test
    public void aForcedRefreshAsksTheServerAndNeverRefreshKeepsTheCachedFavourite() {
        // This class has no @Before, so the test builds its own StoreScreens and stops it in the
        // finally block, even when an assertion fails.
        StoreScreens screens = new StoreScreens();
        try {
            screens.signIn("camille.durand@example.fr");
            StoreRepository repository = (StoreRepository) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                    .getRootScope().get(StoreRepository.class);
            TestBackend.setFavoriteStore("F1001");
            // The request runs on an io thread while the test thread waits in blockingGet; with
            // DefaultRefresh the first read returns the server's F1001.
            assertEquals("F1001", repository.getFavoriteStore(new DefaultRefresh()).subscribeOn(Schedulers.io()).blockingGet().getSapCode());

            TestBackend.setFavoriteStore("F1002");
            // The server now holds F1002, yet NeverRefresh still gives the F1001 read before,
            // while ForcedRefresh goes back to the server.
            assertEquals("F1001", repository.getFavoriteStore(new NeverRefresh()).subscribeOn(Schedulers.io()).blockingGet().getSapCode());
            assertEquals("F1002", repository.getFavoriteStore(new ForcedRefresh()).subscribeOn(Schedulers.io()).blockingGet().getSapCode());
        } finally {
            screens.stop();
        }
    }

    private static Store store(String json) {
        // Fields absent from the JSON keep Gson's defaults, so each test sets only what it needs.
        return new Gson().fromJson(json, Store.class);
    }

    private static StoreViewObject item(String json) {
        // Every item shares the same other arguments, so only the store differs between them.
        return new StoreViewObject(store(json), null, true, null, -1, false);
    }

    private static List<String> ids(List<StoreViewObject> stores) {
        List<String> ids = new ArrayList<>();
        for (StoreViewObject store : stores) {
            ids.add(store.getStore().getId());
        }
        return ids;
    }

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds that getInstance takes from the clock, so
        // two calls with the same arguments give equal Dates.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }
}
