/*
 * Drives the quantity dialog of a shopping-list row through the real main screen. openDialog
 * clicks a row's quantity, then find walks the fragment tree until the dialog appears, and the
 * test waits for its view. After editing the dialog, each test polls both the server's stored
 * articles, through kept, and the rows on screen, because saving and deleting reach the server and
 * the list asynchronously. Both tests start from the list that openShoppingList loads, which holds
 * Pommes and Lait demi-écrémé.
 */
package com.valtavik.fidelite.shopping;

import static com.valtavik.fidelite.shopping.ShoppingListTest.EMAIL;
import static com.valtavik.fidelite.shopping.ShoppingListTest.openShoppingList;
import static com.valtavik.fidelite.shopping.ShoppingListTest.row;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valtavik.fidelite.BackendTest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.data.model.response.Category;
import com.valtavik.fidelite.shopping.quantity.QuantityDialog;
import com.valtavik.fidelite.ui.view.ValidableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quantity dialog of a list row: quantity and category saved, or the article deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class QuantityDialogTest extends BackendTest {

    /**
     * Searches the fragment tree depth first: each fragment is checked itself, then its child
     * fragments recursively, so a dialog shown from a nested fragment is still found. It returns
     * the first match in list order, or null when no fragment at any depth is a QuantityDialog.
     */
    private static QuantityDialog find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof QuantityDialog) {
                return (QuantityDialog) fragment;
            }
            QuantityDialog dialog = find(fragment.getChildFragmentManager());
            if (dialog != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The row is looked up by its article name; if no row has that name, row returns null and the
     * click throws. The first wait covers the dialog being added after the click, and the second
     * covers its view being created later than the fragment, since requireView throws while
     * getView is still null.
     */
    private QuantityDialog openDialog(Activity main, String article) {
        row(main, article).findViewById(R.id.quantityTv).performClick();
        waitFor(() -> find(((FragmentActivity) main).getSupportFragmentManager()) != null);
        QuantityDialog dialog = find(((FragmentActivity) main).getSupportFragmentManager());
        waitFor(() -> dialog.getView() != null);
        return dialog;
    }

    /**
     * Reads the server's current articles for the account on each call and returns the first one
     * whose article field equals the name, or null. The server list must be non-null, so the
     * callers check shoppingListArticles first.
     */
    private JsonObject kept(String article) {
        for (JsonElement element : server.shoppingListArticles(EMAIL)) {
            if (article.equals(element.getAsJsonObject().get("article").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void validateSavesTheQuantityAndTheChosenCategory() {
        Activity main = openShoppingList(server);
        QuantityDialog dialog = openDialog(main, "Pommes");
        View view = dialog.requireView();
        ValidableEditText quantity = view.findViewById(R.id.dialogQuantityCategoryCif);
        Spinner categories = view.findViewById(R.id.dialogQuantityAmountSpinner);
        // The dialog opens pre-filled from the row: its quantity text, and its category matched by
        // identifier.
        assertEquals("1 kg", quantity.getText().toString());
        assertEquals("fruits", ((Category) categories.getSelectedItem()).getIdentifier());

        // An empty quantity must fail validation and a non-empty one must pass before the new
        // value is submitted.
        quantity.setText("");
        assertFalse(quantity.isValid());
        quantity.setText("3 kg");
        assertTrue(quantity.isValid());
        // The category at spinner index 1 is expected to be cremerie, which the server check below
        // confirms.
        categories.setSelection(1);
        view.findViewById(R.id.dialogQuantityValidate).performClick();

        // The category is asserted only after the quantity has changed on the server, which shows
        // that the save has landed. The row text is polled separately because the list refreshes
        // after the save.
        waitFor(() -> server.shoppingListArticles(EMAIL) != null && kept("Pommes") != null
                && "3 kg".equals(kept("Pommes").get("quantity").getAsString()));
        assertEquals("cremerie", kept("Pommes").get("category").getAsString());
        waitFor(() -> row(main, "Pommes") != null
                && "3 kg".contentEquals(((android.widget.TextView) row(main, "Pommes").findViewById(R.id.quantityTv)).getText()));
    }

    @Test
    public void deleteRemovesTheArticle() {
        Activity main = openShoppingList(server);
        QuantityDialog dialog = openDialog(main, "Pommes");

        dialog.requireView().findViewById(R.id.dialogQuantityDelete).performClick();

        // Deletion is checked on both sides, on the server and on screen. The other article still
        // being kept shows that only the chosen one was removed.
        waitFor(() -> server.shoppingListArticles(EMAIL) != null && kept("Pommes") == null && row(main, "Pommes") == null);
        assertNotNull(kept("Lait demi-écrémé"));
    }
}
