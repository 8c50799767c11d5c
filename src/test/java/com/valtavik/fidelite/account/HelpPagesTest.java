/*
 * Checks how the web view client treats links for a signed-in account. An ordinary questions page
 * stays in the web view. The contact deep link is taken over instead: it starts WebViewActivity on
 * a support URL that carries the account's fidelity number.
 */
package com.valtavik.fidelite.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.webview.ArticleWebViewClient;
import com.valtavik.fidelite.presentation.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The account's web pages (questions): their contact link opens the support page built from the user. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
    private AccountScreens screens;

    @Before
    public void signIn() {
        screens = new AccountScreens("camille.durand@example.fr");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void theContactLinkOfTheQuestionsPageOpensTheSupportPage() {
        // The client that the web view screen takes for its pages.
        ArticleWebViewClient client = (ArticleWebViewClient) screens.koin.get(ArticleWebViewClient.class);
        // The support URL is built from the user, so no link is tried until the user has loaded.
        TestLooper.waitFor("the user", () -> screens.me() != null);
        WebView page = new WebView(RuntimeEnvironment.getApplication());

        // False lets the web view load the page itself. True means the client handled the link and
        // started another screen.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://www.example.com/faq/cartes"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.example.com/deeplink/contact"));
        Intent contact = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contact.getComponent().getClassName());
        // Only the start of the URL is compared, up to the osv parameter, whose value is left
        // unchecked.
        assertTrue(contact.getStringExtra(page.getContext().getString(R.string.url_web_view_extra))
                .startsWith("https://www.example.com/contact?fid=100001&osv="));
    }
}
