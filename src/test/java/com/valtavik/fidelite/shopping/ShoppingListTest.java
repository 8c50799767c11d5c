/*
 * Tests the shopping-list tab of the main screen end to end. openShoppingList stores a token,
 * starts the splash screen with the shopping-list deep link, and builds the main screen from the
 * intent that the splash screen started. The views and row helpers walk the view tree to find rows
 * by article name, and kept reads the server's copy of an article, so each test acts on the screen
 * and then polls both the rows and the server. The first tab's title carries a count that falls as
 * articles are checked, swiped or deleted.
 */
package com.valtavik.fidelite.shopping;

import static com.valtavik.fidelite.TestLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.valtavik.fidelite.BackendTest;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The shopping-list tab of the main screen, opened by its deep link for a seeded account, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShoppingListTest extends BackendTest {
    /**
     * The account whose list holds Pommes and Lait demi-écrémé. The other shopping tests use it
     * through static imports.
     */
    static final String EMAIL = "camille.durand@example.fr";

    /** Starts the app as the launcher does, signed in, with the shopping-list deep link, and returns the main screen once the list shows. */
    public static Activity openShoppingList(BackendServer server) {
        ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(TokenStorage.class)).storeTokens(server.issueToken(EMAIL), null);
        // The splash screen is built with the deep link intent. Idling the main looper lets it
        // start its next activity, whose intent is then used to build the main screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fidelite://shopping-list"))).setup().get();
        ShadowLooper.idleMainLooper();
        Activity main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        // The Pommes row appearing marks the list as loaded; callers act on the screen only after
        // this.
        waitFor(() -> row(main, "Pommes") != null);
        return main;
    }

    /**
     * Collects every view of the given type in depth-first order, including the root. It appends
     * to found and returns that same list, so callers can pass a fresh list inline. Hidden views
     * are collected too.
     */
    public static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** The list row whose article name is this text, or null. */
    public static View row(Activity main, String article) {
        // Searches every RecyclerView in the window and only their attached children, so a row
        // scrolled out of view reads as missing.
        for (RecyclerView list : views(main.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.productNameTv);
                if (name != null && article.contentEquals(name.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * The first tab's title, which carries the article count.
     */
    private String articlesTab(Activity main) {
        TabLayout tabs = main.findViewById(R.id.shopping_list_tab_layout);
        return String.valueOf(tabs.getTabAt(0).getText());
    }

    /**
     * A null server list yields null here instead of throwing, so this can be polled while the
     * server has no list.
     */
    private JsonElement kept(String article) {
        JsonArray articles = server.shoppingListArticles(EMAIL);
        if (articles != null) {
            for (JsonElement element : articles) {
                if (article.equals(element.getAsJsonObject().get("article").getAsString())) {
                    return element;
                }
            }
        }
        return null;
    }

    @Test
    public void listShowsCountsChecksSwipesSharesAndDeletesChecked() throws Exception {
        Activity main = openShoppingList(server);
        // Two articles are counted at the start.
        assertEquals("Mes articles (2)", articlesTab(main));

        main.findViewById(R.id.shopping_list_share_button).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent. Its text lists the two
        // counted articles, one per line, each with its quantity in brackets.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("- Pommes (1 kg)\n- Lait demi-écrémé (2)", send.getStringExtra(Intent.EXTRA_TEXT));

        // Checking Pommes lowers the tab count by one and sets its strikethrough flag on the
        // server.
        row(main, "Pommes").findViewById(R.id.checkStateIv).performClick();
        waitFor(() -> "Mes articles (1)".equals(articlesTab(main)));
        waitFor(() -> kept("Pommes") != null && kept("Pommes").getAsJsonObject().get("strikethrough").getAsBoolean());

        View milk = row(main, "Lait demi-écrémé");
        RecyclerView list = (RecyclerView) milk.getParent();
        // The swipe is simulated by calling the ItemTouchHelper's callback directly. The helper is
        // found among the list's item decorations, and its mCallback field is read by reflection.
        ItemTouchHelper touchHelper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                touchHelper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        assertNotNull(touchHelper);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(touchHelper)).onSwiped(list.getChildViewHolder(milk), ItemTouchHelper.LEFT);
        waitFor(() -> row(main, "Lait demi-écrémé") == null && kept("Lait demi-écrémé") == null);
        assertEquals("Mes articles (0)", articlesTab(main));

        main.findViewById(R.id.shopping_list_manage_button).performClick();
        // The manage dialog's first item is clicked. With Pommes checked and the last article
        // left, the server list empties and its row disappears.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> server.shoppingListArticles(EMAIL).size() == 0 && row(main, "Pommes") == null);
    }

    @Test
    public void manageDeletesAllArticles() {
        Activity main = openShoppingList(server);

        main.findViewById(R.id.shopping_list_manage_button).performClick();
        // The manage dialog's second item is clicked. It empties the server list even though
        // Pommes is unchecked, and the count drops to zero.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        waitFor(() -> server.shoppingListArticles(EMAIL).size() == 0 && row(main, "Pommes") == null);
        assertEquals("Mes articles (0)", articlesTab(main));
    }

    @Test
    public void promosTabListsTheClippedOffers() {
        Activity main = openShoppingList(server);
        TabLayout tabs = main.findViewById(R.id.shopping_list_tab_layout);
        // The second tab's title counts four clipped offers. It is polled because the offers load
        // after the screen opens.
        waitFor(() -> "Mes promos (4)".contentEquals(tabs.getTabAt(1).getText()));

        tabs.getTabAt(1).select();
        // Finding an offer name in a shown TextView proves that the promos tab's content is
        // displayed, not just its title.
        waitFor(() -> {
            for (TextView text : views(main.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                if (text.isShown() && "Yaourts nature x12".contentEquals(text.getText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
