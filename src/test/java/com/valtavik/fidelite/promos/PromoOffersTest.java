/*
 * Loads promotions through the use cases from the application's Koin scope, signed in with a token
 * the server issues. await collects an observable's values while pumping the main looper. Each
 * test checks only the last value emitted and compares promotion ids list by list.
 */
package com.valtavik.fidelite.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase;
import com.valtavik.fidelite.usecase.LoadPromoUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The offers as the manifest's Application joins them: promo lists and clipped offers from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PromoOffersTest extends BackendTest {
    private Scope koin;

    @Before
    public void signIn() {
        // The token is stored before any use case runs, so the requests are made as the signed-in
        // user.
        koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
    }

    /** The values of an observable that delivers on the main thread, once it completes. */
    static <T> List<T> await(Observable<T> observable) {
        List<T> values = new ArrayList<>();
        boolean[] done = new boolean[1];
        observable.subscribe(values::add, error -> { throw new AssertionError(error); }, () -> done[0] = true);
        // Values arrive on the main thread, so the loop must idle the main looper itself. It gives
        // up after ten seconds, and the assertion below then fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            // Yielding lets the background threads that make the request progress between idles.
            Thread.yield();
        }
        assertTrue("completed", done[0]);
        return values;
    }

    private static List<String> ids(List<? extends GenericPromoVPViewModel> promos) {
        List<String> ids = new ArrayList<>();
        for (GenericPromoVPViewModel promo : promos) {
            ids.add(promo.getId());
        }
        return ids;
    }

    @Test
    public void promosAreSplitIntoListsWithTheClippedOnesApartAndTheSelectedBrdFirst() {
        LoadPromoUseCase loadPromo = (LoadPromoUseCase) koin.get(LoadPromoUseCase.class);

        List<PromoGenericViewModel> loaded = await(loadPromo.execute(new LoadPromoUseCase.Param(new ForcedRefresh())));

        // Only the last value emitted is checked.
        PromoGenericViewModel promos = loaded.get(loaded.size() - 1);
        assertEquals(Arrays.asList("D-H-002", "D-H-003"), ids(promos.getHighlitedPromos()));
        assertEquals(Arrays.asList("D-G-003", "D-G-004", "D-G-005", "D-Q-001", "D-K-001"), ids(promos.getGenericPromos()));
        assertEquals(Arrays.asList("D-B-001", "D-B-002"), ids(promos.getBrdPromos()));
        // Clipped promotions leave their own lists: D-H-001, D-G-001 and D-G-002 appear only here,
        // while D-B-001 also stays in the brand list.
        assertEquals(Arrays.asList("D-B-001", "D-H-001", "D-G-001", "D-G-002"), ids(promos.getClippedOffers()));
        assertEquals(2, promos.getNewPromoNumber());
    }

    @Test
    public void clippedOffersOfTheCardTabAreTheClippedOnesOfEachList() {
        ClippedPromoOfferUseCase clipped = (ClippedPromoOfferUseCase) koin.get(ClippedPromoOfferUseCase.class);

        List<List<? extends GenericPromoVPViewModel>> loaded = await(clipped.execute(null));

        // The card tab gets the same clipped offers, in the same order, as the clipped list of the
        // first test.
        assertEquals(Arrays.asList("D-B-001", "D-H-001", "D-G-001", "D-G-002"), ids(loaded.get(loaded.size() - 1)));
    }
}
