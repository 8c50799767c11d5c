/*
 * Exercises the scan & go cart screen under Robolectric. ScanScreens signs a user in, opens
 * CartActivity for a store, and provides the ScanExpressGlobalViewModel through which barcodes are
 * submitted as if scanned. Each submission is handled asynchronously, so tests poll the total or
 * the line count with TestLooper.waitFor. They then lay the list out by hand so its rows exist
 * before they are read or tapped. Expected amounts go through EuroFormatter, so they are compared
 * in formatted form.
 */
package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel;
import com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity;

import uicore.util.EuroFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The scan & go cart: lines and totals valued at the store's prices, quantities, removal behind a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private ScanScreens screens;

    @After
    public void stop() {
        screens.stop();
    }


    /**
     * Reads the current text of the TextView with the given id.
     */
    private static String text(CartActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /** Lays the list out at a phone's size, so that its rows exist to be tapped. */
    private static void layOut(View view) {
        // Exact 1080 by 1920 specs are used because, without a measure and layout pass, the
        // RecyclerView has no children and row finds nothing. The tests repeat it after each
        // change that rebinds lines.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theCartIsValuedChangedAndALineRemoved() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        // The cart is reached from the main screen, which loads the signed-in user's card.
        screens.signInWithCard("camille.durand@example.fr");
        // Opens the cart for store 1001, whose name the screen must show.
        CartActivity cart = ScanScreens.openCart(1001, "Hyper Lyon Part-Dieu");
        ScanExpressGlobalViewModel scanAndGo = ScanScreens.scanAndGo();

        scanAndGo.submitBarcode("3560070000011");
        // The first product brings the total to 1.15.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(1.15f)));
        scanAndGo.submitBarcode("3017620000012");
        // The second product raises the total to 4.14, so it adds 2.99 net, while a 0.50 discount
        // shows in its own field.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(4.14f)));
        assertTrue(text(cart, R.id.discountValue), text(cart, R.id.discountValue).contains(EuroFormatter.formatEuro(0.50f)));

        // A piece product, numbered in store ("02..."), adds 0.95.
        scanAndGo.submitBarcode("0200000000011");
        // The piece product adds 0.95: 4.14 + 0.95 = 5.09.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(5.09f)));

        RecyclerView lines = cart.findViewById(R.id.cartArticlesRecyclerView);
        // The cart now holds three lines.
        TestLooper.waitFor(() -> lines.getAdapter().getItemCount() == 3);
        layOut(lines);
        assertTrue(ScanScreens.shows(cart, "Hyper Lyon Part-Dieu"));
        assertTrue(ScanScreens.shows(cart, "Lait demi-écrémé 1 L"));

        // + and − show on the piece product's line only: two baguettes, then one again
        assertFalse(row(lines, "Lait").findViewById(R.id.image_plus).isShown());
        assertTrue(row(lines, "Baguette").findViewById(R.id.image_plus).isShown());
        row(lines, "Baguette").findViewById(R.id.image_plus).performClick();
        // Plus makes two baguettes, so the total is 5.09 + 0.95 = 6.04. Minus then brings it back
        // to 5.09.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(6.04f)));
        layOut(lines);
        assertTrue(row(lines, "Baguette").findViewById(R.id.image_minus).isShown());
        row(lines, "Baguette").findViewById(R.id.image_minus).performClick();
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(5.09f)));

        // removal of the milk asks first
        layOut(lines);
        // Delete asks through a dialog fragment first, and the line stays until that dialog's
        // confirm button is tapped.
        row(lines, "Lait").findViewById(R.id.delete_img).performClick();
        TestLooper.waitFor(() -> dialog(cart) != null && dialog(cart).getView() != null);
        dialog(cart).getView().findViewById(R.id.remove_article_question_btn).performClick();
        // Removing the milk takes 1.15 off, so the total is 5.09 − 1.15 = 3.94 with two lines
        // left.
        TestLooper.waitFor(() -> lines.getAdapter().getItemCount() == 2 && text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(3.94f)));
    }

    @Test
    public void eachLineShowsTheIconOfItsState() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signInWithCard("camille.durand@example.fr");
        CartActivity cart = ScanScreens.openCart(1001, "Hyper Lyon Part-Dieu");
        ScanExpressGlobalViewModel scanAndGo = ScanScreens.scanAndGo();
        RecyclerView lines = cart.findViewById(R.id.cartArticlesRecyclerView);

        // A known product and a code the store does not know, both valued by the backend.
        scanAndGo.submitBarcode("3560070000011");
        // Waiting on the total makes sure the first line is valued before the second scan.
        TestLooper.waitFor(() -> text(cart, R.id.totalValue).contains(EuroFormatter.formatEuro(1.15f)));
        scanAndGo.submitBarcode("3000000000009");
        TestLooper.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        layOut(lines);
        View milk = row(lines, "Lait");
        // A known, valued line shows none of the three state icons.
        assertFalse(milk.findViewById(R.id.unknown_article_icon).isShown());
        assertFalse(milk.findViewById(R.id.not_synced_article_icon).isShown());
        assertFalse(milk.findViewById(R.id.frashly_synced_article_icon).isShown());
        // A code the store does not know gets a title built from its barcode, and only the unknown
        // icon.
        View unknown = row(lines, "Article n° 3000000000009");
        assertTrue(unknown.findViewById(R.id.unknown_article_icon).isShown());
        assertFalse(unknown.findViewById(R.id.not_synced_article_icon).isShown());
        assertFalse(unknown.findViewById(R.id.frashly_synced_article_icon).isShown());

        // Offline, the lines are kept unvalued and each shows the not-synced icon only.
        ConnectivityManager connectivity = (ConnectivityManager) cart.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device report offline before the third scan.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        scanAndGo.submitBarcode("3017620000012");
        TestLooper.waitFor(() -> lines.getAdapter().getItemCount() == 3);
        layOut(lines);
        // Offline, the line is not valued, so it keeps the barcode title and shows only the
        // not-synced icon.
        View spread = row(lines, "Article n° 3017620000012");
        assertTrue(spread.findViewById(R.id.not_synced_article_icon).isShown());
        assertFalse(spread.findViewById(R.id.unknown_article_icon).isShown());
        assertFalse(spread.findViewById(R.id.frashly_synced_article_icon).isShown());
    }

    /** The line whose product title starts with the text. */
    private static View row(RecyclerView lines, String title) {
        for (int i = 0; i < lines.getChildCount(); i++) {
            // Matches by prefix, so "Lait" finds the milk line, and the first laid-out match is
            // returned. When nothing matches it throws, unlike the promo tests' row, which returns
            // null.
            if (((TextView) lines.getChildAt(i).findViewById(R.id.basket_product_title)).getText().toString().startsWith(title)) {
                return lines.getChildAt(i);
            }
        }
        throw new AssertionError("no line " + title);
    }

    /**
     * Returns the first DialogFragment, checking each top-level fragment before that fragment's
     * children, so a dialog shown through a child manager is found too. Returns null while none
     * exists.
     */
    private static DialogFragment dialog(CartActivity cart) {
        for (Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) {
                    return (DialogFragment) child;
                }
            }
        }
        return null;
    }
}
