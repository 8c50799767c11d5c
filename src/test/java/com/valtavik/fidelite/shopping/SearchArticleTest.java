/*
 * Tests the article search screen, reached by clicking the shopping list's add button and building
 * the started activity from its intent. Results are read straight from the RecyclerView adapter's
 * data through rows and articles, while resultRow finds the drawn row by its title view so that it
 * can be clicked. Text typed into the filter field triggers autocomplete, and each test polls
 * until the adapter holds the expected items, because results, suggestions and adds arrive
 * asynchronously.
 */
package com.valtavik.fidelite.shopping;

import static com.valtavik.fidelite.shopping.ShoppingListTest.EMAIL;
import static com.valtavik.fidelite.shopping.ShoppingListTest.openShoppingList;
import static com.valtavik.fidelite.shopping.ShoppingListTest.views;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BackendTest;

import com.google.gson.JsonElement;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.shopping.presentation.activity.SearchArticleActivity;
import com.valtavik.fidelite.shopping.presentation.activity.SearchArticleAdapter;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemEmptyVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The article search, opened by the list's add button: autocomplete, adding an article, suggestions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SearchArticleTest extends BackendTest {

    /**
     * The add button starts the search through an intent. The intent is captured from the shadow
     * and the search activity is built from it, so the test fails at once if another screen was
     * started.
     */
    private Activity openSearch() {
        Activity main = openShoppingList(server);
        main.findViewById(R.id.addArticleButton).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchArticleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchArticleActivity.class, next).setup().get();
    }

    /**
     * Reads every item the adapter holds, including non-article items such as the trailing
     * SearchItemEmptyVO.
     */
    private static List<SearchItem> rows(Activity search) {
        RecyclerView list = search.findViewById(R.id.rvSearchList);
        return ((SearchArticleAdapter) list.getAdapter()).getData();
    }

    /**
     * Keeps only article items, in adapter order, so sizes and indexes count articles and not
     * other kinds of items.
     */
    private static List<String> articles(Activity search) {
        List<String> articles = new ArrayList<>();
        for (SearchItem item : rows(search)) {
            if (item instanceof SearchItemArticleVO) {
                articles.add(((SearchItemArticleVO) item).getArticle());
            }
        }
        return articles;
    }

    private static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.searchFilterEt)).setText(text);
    }

    /**
     * Scans every TextView in the window for a result title with this exact text and takes the
     * title's grandparent as the row. This depends on the title sitting two levels below the
     * clickable item view. It returns null until the row is laid out.
     */
    private static View resultRow(Activity search, String article) {
        for (TextView title : views(search.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (title.getId() == R.id.searchItemTitleTv && article.contentEquals(title.getText())) {
                return (View) title.getParent().getParent();
            }
        }
        return null;
    }

    /**
     * True when the server's list for the account holds an article with exactly this name. The
     * server list must be non-null, so callers check it first.
     */
    private boolean kept(String article) {
        for (JsonElement element : server.shoppingListArticles(EMAIL)) {
            if (article.equals(element.getAsJsonObject().get("article").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void typingListsResultsWithTheTermFirstAndATapAddsTheArticle() {
        Activity search = openSearch();

        type(search, "riz");
        waitFor(() -> articles(search).contains("Riz"));
        // With this term, the matching article Riz is expected in first position once the results
        // show.
        assertEquals("Riz", articles(search).get(0));

        type(search, "lait");
        waitFor(() -> articles(search).contains("Lait entier"));
        // With several matches, the typed term itself, wrapped in quotes, comes first, ahead of
        // the matching articles.
        assertEquals("\"lait\"", articles(search).get(0));
        assertTrue(articles(search).containsAll(Arrays.asList("Lait demi-écrémé", "Lait entier", "Lait de soja")));

        // Clicking a result adds it to the list. The test waits until it leaves the results and
        // appears on the server, then checks that the article already listed is still kept.
        waitFor(() -> resultRow(search, "Lait entier") != null);
        resultRow(search, "Lait entier").performClick();
        waitFor(() -> !articles(search).contains("Lait entier") && server.shoppingListArticles(EMAIL) != null && kept("Lait entier"));
        assertTrue(kept("Pommes"));
    }

    @Test
    public void autocompleteErrorFallsBackToTheTypedTerm() {
        Activity search = openSearch();
        // Stopping the server makes the autocomplete request fail, so the screen must list only
        // the typed term in quotes.
        server.stop();

        type(search, "cidre");

        waitFor(() -> articles(search).contains("\"cidre\""));
        assertEquals(Collections.singletonList("\"cidre\""), articles(search));
    }

    @Test
    public void suggestionsComeByTenWithoutTheArticlesOnTheList() {
        Activity search = openSearch();
        // With nothing typed, suggestions come as ten articles followed by an empty item; clicking
        // that item loads more.
        waitFor(() -> articles(search).size() == 10);
        assertTrue(rows(search).get(rows(search).size() - 1) instanceof SearchItemEmptyVO);

        RecyclerView list = search.findViewById(R.id.rvSearchList);
        // The last item is scrolled into view so that a view holder exists for it to be clicked.
        list.scrollToPosition(rows(search).size() - 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(rows(search).size() - 1) != null);
        list.findViewHolderForAdapterPosition(rows(search).size() - 1).itemView.performClick();

        // After the second load there are 18 articles and the list no longer ends with the empty
        // item. Pommes, already on the shopping list, is never suggested.
        waitFor(() -> articles(search).size() == 18);
        assertTrue(!articles(search).contains("Pommes"));
        assertTrue(!(rows(search).get(rows(search).size() - 1) instanceof SearchItemEmptyVO));
    }
}
