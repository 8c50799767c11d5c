/*
 * Opens the card screen, then the web view screen through the navigation helper, and feeds its
 * WebViewClient a product link built from the scheme found in the client's source plus a Base64
 * JSON payload. The test then waits for the server's shopping list to hold the article, checks
 * that an article already on the list is still there, and waits for the new row in the shopping
 * list screen.
 */
package com.valtavik.fidelite.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.valtavik.fidelite.BackendTest;
import com.valtavik.fidelite.TestLooper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.CardScreens;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.presentation.webview.WebViewActivity;
import com.valtavik.fidelite.shopping.ShoppingListTest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The web view screen: a product link of the page adds the article to the shopping list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WebViewTest extends BackendTest {
    private static final String ARTICLE = "Article du catalogue";

    /** The scheme of the product links, as the web client names it (read from its source, so no file here names it again). */
    private static String productLinkScheme() throws IOException {
        // The relative path resolves against the working directory; the regex captures the first
        // quoted prefix passed to startsWith(url, ...) in that source, and the test fails when
        // find finds none.
        String client = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/valtavik/fidelite/accountweb/AccountWebViewClient.java")), StandardCharsets.UTF_8);
        Matcher scheme = Pattern.compile("startsWith\\(url, \"([^\"]+)\"").matcher(client);
        assertTrue(scheme.find());
        return scheme.group(1);
    }

    /**
     * Scans the server's list for an entry whose article field equals the name; an empty list
     * gives false.
     */
    private boolean kept(String name) {
        JsonArray articles = server.shoppingListArticles("camille.durand@example.fr");
        for (JsonElement article : articles) {
            if (name.equals(article.getAsJsonObject().get("article").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aProductLinkOfThePageAddsTheArticleToTheShoppingList() throws IOException {
        // The shopping list tab isn't opened first: the add starts from the server's list.
        Activity main = CardScreens.openCard(server, "camille.durand@example.fr");
        NavigationKt.goToWebViewActivity(main, "about:blank", "Catalogue");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.web_view);

        String product = "{\"name\":\"" + ARTICLE + "\",\"id\":\"3000000000017\",\"validUntil\":\"2030-12-31T22:59:59Z\"}";
        // NO_WRAP keeps the encoded payload free of line breaks, so the link stays on one line.
        String link = productLinkScheme() + "://produit?data="
                + Base64.encodeToString(product.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // true means the client handles the link itself instead of letting the page load it.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));

        TestLooper.waitFor(() -> kept(ARTICLE));
        // The article already on the server list must survive the add, so the add extends the list
        // rather than replacing it.
        assertTrue(kept("Pommes"));
        Activity list = ShoppingListTest.openShoppingList(server);
        TestLooper.waitFor(() -> ShoppingListTest.row(list, ARTICLE) != null);
    }
}
