/*
 * Drives the refund flow through four screens that share one RefundPromoViewModel. The refund deep
 * link starts the promo list with the clipped offers. From there, each screen writes its choice
 * into the view model, and the next screen reads it. One test walks the whole path to the feedback
 * page. The other checks how the whole-ticket checkbox and articles chosen one by one exclude each
 * other. clickRow is the common step: it lays a list out until the wanted row exists, then taps
 * it.
 */
package com.valtavik.fidelite.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.account.presentation.faq.RefundChooseArticlesActivity;
import com.valtavik.fidelite.account.presentation.faq.RefundChoosePromoActivity;
import com.valtavik.fidelite.account.presentation.faq.RefundChooseTicketActivity;
import com.valtavik.fidelite.account.presentation.faq.RefundSummaryActivity;
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.presentation.webview.WebViewActivity;
import com.valtavik.fidelite.webview.ArticleWebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** A refund request from the account's web pages: promo, ticket, articles, then the summary and its conditions. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    private AccountScreens screens;

    @Before
    public void signIn() {
        screens = new AccountScreens("camille.durand@example.fr");
    }

    @After
    public void stop() {
        screens.stop();
    }

    /** Clicks the row at that adapter position of the list. */
    private void clickRow(Activity activity, String listIdName, int position) {
        // The list is looked up by its id name, not by a generated id.
        RecyclerView list = AccountScreens.view(activity, listIdName);
        // A RecyclerView creates view holders only during layout, and nothing lays the list out in
        // this test. Each poll therefore forces a 1080×1920 pass until the row at that position
        // exists, for example once the list's data has arrived.
        TestLooper.waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted, such as LiveData updates and activity starts, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRefundGoesFromTheClippedPromoToTheSummaryAndItsFeedbackPage() {
        // The refund link of a web page lists the clipped promos.
        ArticleWebViewClient client = (ArticleWebViewClient) screens.koin.get(ArticleWebViewClient.class);
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        Intent[] choose = new Intent[1];
        // The link is followed again on every poll, because the started intent carries
        // CLIPPED_OFFERS only once the promos have loaded. getNextStartedActivity consumes each
        // earlier intent, so only the latest is kept.
        TestLooper.waitFor("the clipped promos", () -> {
            client.shouldOverrideUrlLoading(page, "https://www.example.com/deeplink/remboursement");
            choose[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return choose[0].getParcelableArrayListExtra("CLIPPED_OFFERS") != null;
        });
        ArrayList<PromoVPViewModel> clipped = choose[0].getParcelableArrayListExtra("CLIPPED_OFFERS");
        assertFalse(clipped.isEmpty());
        // The promo screen is built from the very intent the link started, so it shows the same
        // clipped list.
        RefundChoosePromoActivity promos = Robolectric.buildActivity(RefundChoosePromoActivity.class, choose[0]).setup().get();

        clickRow(promos, "discountRecyclerView", 0);
        // The promo chosen by the tap is read from the view model that Koin returns, so the
        // screens and the test must share that instance.
        RefundPromoViewModel refund = (RefundPromoViewModel) screens.koin.get(RefundPromoViewModel.class);
        assertEquals(clipped.get(0).getTitle(), refund.getPromo().getValue().getTitle());
        RefundChooseTicketActivity tickets = screens.open(promos, RefundChooseTicketActivity.class);

        // The newest ticket (after the list's header).
        clickRow(tickets, "receipt_container", 1);
        assertEquals("A-100001-0001", refund.getInvoice().getValue().getAudit());
        RefundChooseArticlesActivity articles = screens.open(tickets, RefundChooseArticlesActivity.class);
        View next = AccountScreens.view(articles, "refundArticlesContinue");
        // Continue stays disabled while no article is chosen.
        assertFalse(next.isEnabled());
        clickRow(articles, "receiptIngredientsRecyclerView", 1);
        assertTrue(next.isEnabled());
        next.performClick();
        // Continue writes the chosen articles' names into the view model, here a list of exactly
        // one.
        assertEquals(1, refund.getArticles().getValue().size());
        assertEquals("Lessive liquide 2L", refund.getArticles().getValue().get(0));

        RefundSummaryActivity summary = screens.open(articles, RefundSummaryActivity.class);
        assertEquals(clipped.get(0).getTitle(), AccountScreens.<TextView>view(summary, "discountTitle").getText().toString());
        // The subtitle counts the chosen articles: one here.
        assertEquals("1 article", AccountScreens.<TextView>view(summary, "balanceDoubleSubtitle").getText().toString());
        View feedback = AccountScreens.view(summary, "continueToFeedback");
        // Each of the four conditions has to be checked. The button is asserted disabled before
        // every click, so it may only enable after the fourth.
        for (int condition = 1; condition <= 4; condition++) {
            assertFalse(feedback.isEnabled());
            screens.click(summary.getWindow().getDecorView(), "condition" + condition + "Container");
        }
        assertTrue(feedback.isEnabled());
        feedback.performClick();
        // The feedback page starts after asynchronous work. Polling with peek leaves the intent in
        // place for getNextStartedActivity.
        TestLooper.waitFor("the feedback page", () -> Shadows.shadowOf(summary).peekNextStartedActivity() != null);
        Intent contact = Shadows.shadowOf(summary).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contact.getComponent().getClassName());
        String url = contact.getStringExtra(summary.getString(R.string.url_web_view_extra));
        assertNotNull(url);
        // The URL is passed as the failure message, so a mismatch shows the whole address.
        assertTrue(url, url.startsWith("https://www.example.com/contact?fid=100001&osv="));
    }

    @Test
    public void aTapOnAnArticleOfTheWholeTicketLeavesItForTheArticlesChosenOneByOne() {
        RefundPromoViewModel refund = (RefundPromoViewModel) screens.koin.get(RefundPromoViewModel.class);
        // Skips the promo and ticket screens: blockingGet waits for the invoice list, and the
        // first invoice is put straight into the view model, so the articles screen opens on that
        // ticket.
        refund.chooseInvoice(refund.getInvoices().getSingle(true).blockingGet().get(0));
        RefundChooseArticlesActivity articles = Robolectric.buildActivity(RefundChooseArticlesActivity.class).setup().get();
        // The check-all box is tapped only after the ticket's articles have loaded.
        TestLooper.waitFor("the ticket's articles", () -> refund.getTicketArticles().getValue() != null);
        View next = AccountScreens.view(articles, "refundArticlesContinue");

        // Checking the whole ticket alone is enough to enable Continue.
        screens.click(articles.getWindow().getDecorView(), "itemRefundCheckAll");
        assertTrue(next.isEnabled());
        // The article was shown checked with the whole ticket: the tap unchecks it.
        clickRow(articles, "receiptIngredientsRecyclerView", 0);
        assertFalse(AccountScreens.<android.widget.CheckBox>view(articles, "itemRefundCheckAll").isChecked());
        assertFalse(next.isEnabled());

        // Tapping another article after the uncheck enables Continue again.
        clickRow(articles, "receiptIngredientsRecyclerView", 2);
        assertTrue(next.isEnabled());
        next.performClick();
        // The result holds only row 2's article, so the row 0 tap made while the whole ticket was
        // checked left no article chosen.
        assertEquals(java.util.Collections.singletonList("Café moulu 250g"), refund.getArticles().getValue());

        // The whole ticket again, with an article chosen before it: a tap on another one leaves it too.
        screens.click(articles.getWindow().getDecorView(), "itemRefundCheckAll");
        clickRow(articles, "receiptIngredientsRecyclerView", 0);
        assertFalse(AccountScreens.<android.widget.CheckBox>view(articles, "itemRefundCheckAll").isChecked());
        assertFalse(next.isEnabled());
    }
}
