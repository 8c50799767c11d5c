package com.valtavik.fidelite.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.webview.WebViewActivity;
import com.valtavik.fidelite.store.R;
import com.valtavik.fidelite.store.presentation.details.StoreDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The stores tab of the main screen: the favourite store and its catalogs, or the nearest store. */
@RunWith(RobolectricTestRunner.class)
public class StoresTabTest {
    /**
     * Fresh for each test; its constructor starts the backend and sets the device place.
     */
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
    public void theFavouriteStoreShowsItsStateAndCatalogs() throws Exception {
        screens.signIn("camille.durand@example.fr");
        TestBackend.setFavoriteStore("F1001");
        final MainActivity main = screens.openStoresTab();
        final TextView favoriteStore = main.findViewById(R.id.favoriteStore);
        final RecyclerView catalogs = main.findViewById(R.id.catalogContainer);
        // Also waits for at least one catalog row to be laid out, since the row at index 0 is
        // clicked below.
        TestLooper.waitFor(() -> "Hyper Lyon Part-Dieu".contentEquals(favoriteStore.getText())
                && catalogs.getAdapter().getItemCount() == 2 && catalogs.getChildCount() > 0);

        TextView state = main.findViewById(R.id.chooseFavoriteStore);
        assertFalse(main.findViewById(R.id.noThanks).isShown());
        assertTrue(state.getText().length() > 0);
        boolean open = state.getCurrentTextColor() == ContextCompat.getColor(main, R.color.moss_green);
        boolean closed = state.getCurrentTextColor() == ContextCompat.getColor(main, R.color.red);
        // Either colour passes, so the test only requires the state to use one of the two.
        assertTrue(open || closed);

        catalogs.getChildAt(0).performClick();
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The intent's URI doubles as the failure message and must contain the catalog's code.
        assertTrue(web.toUri(0), web.toUri(0).contains("C2025-01"));

        favoriteStore.performClick();
        Intent details = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void withoutFavouriteTheNearestStoreIsSuggestedUntilNoThanks() throws Exception {
        screens.signIn("julien.martin@example.fr");
        final MainActivity main = screens.openStoresTab();
        // The suggested store is the one nearest to the Bellecour place that StoreScreens sets.
        TestLooper.waitFor(() -> "Super Lyon Jean Macé".contentEquals(((TextView) main.findViewById(R.id.favoriteStore)).getText()));
        assertTrue(main.findViewById(R.id.noThanks).isShown());

        main.findViewById(R.id.noThanks).performClick();
        TestLooper.waitFor(() -> !main.findViewById(R.id.noThanks).isShown());
        // After no thanks, the label falls back to the generic favorite_store text.
        assertEquals(main.getString(R.string.favorite_store), ((TextView) main.findViewById(R.id.favoriteStore)).getText().toString());
    }

    @Test
    public void theSuggestedNearestStoreIsSavedAsTheFavourite() throws Exception {
        screens.signIn("julien.martin@example.fr");
        final MainActivity main = screens.openStoresTab();
        TestLooper.waitFor(() -> "Super Lyon Jean Macé".contentEquals(((TextView) main.findViewById(R.id.favoriteStore)).getText()));

        main.findViewById(R.id.saveFavoriteStore).performClick();
        // Waits until the server itself records the store's code for the account, not only the
        // screen.
        TestLooper.waitFor(() -> "F1002".equals(screens.server.favoriteStoreOf("julien.martin@example.fr")));
        TestLooper.waitFor(() -> !main.findViewById(R.id.noThanks).isShown());
        assertEquals("Super Lyon Jean Macé", ((TextView) main.findViewById(R.id.favoriteStore)).getText().toString());
    }
}
