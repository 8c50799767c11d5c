/*
 * Drives the promos tab of MainActivity under Robolectric against the server that BackendTest
 * provides. Setup stores a signed-in user's tokens in the TokenStorage taken from Koin, launches
 * the activity, and waits until the first list shows a known row. Tests find rows by their visible
 * text and tap their buttons. They then poll with TestLooper.waitFor until the screen, a view
 * model or the backend reaches the expected state. The helpers texts, list and row read the live
 * view tree; zoom, gift and notificationPopUp look for dialogs among the activity's fragments.
 * View models, the API client and repositories come from the same Koin root scope the app uses.
 */
package com.valtavik.fidelite.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.notification.NotificationDialog;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter;
import com.valtavik.fidelite.promos.presentation.activity.ClippedOffersActivity;
import com.valtavik.fidelite.promos.presentation.viewmodel.PromoFragmentViewModel;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.shopping.ShoppingListTest;
import com.valtavik.fidelite.ui.viewholder.BindableViewHolder;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import android.content.DialogInterface;
import android.widget.EditText;
import com.google.android.material.tabs.TabLayout;
import com.valtavik.fidelite.promos.presentation.viewmodel.ListFragmentViewModel;

import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog;
import com.valtavik.fidelite.promos.dialog.GiftDialog;

/** The promos tab of the main screen, against the backend stand-in: list, slider, clip. */
@RunWith(RobolectricTestRunner.class)
public class PromoTabTest extends BackendTest {
    /**
     * Set for each test by openPromosTab. The controller is kept so a test can deliver a new
     * intent to the running activity.
     */
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    /**
     * The tokens are stored before the activity is built, so its first load already runs as the
     * signed-in user.
     */
    @Before
    public void openPromosTab() {
        ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        main = controller.get();
        // The list fills asynchronously. Waiting for one known title means every test starts with
        // rows on screen.
        TestLooper.waitFor(() -> texts(list()).contains("Chocolat noir 70 %"));
    }

    /**
     * Returns the texts of every visible TextView in view, including view itself, in depth-first
     * child order. It is package-visible so other tests can reuse it.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A null view yields nothing. A view that is not VISIBLE also hides its whole subtree, so
        // gone or invisible labels never match.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The two checks are independent, so each view is tested both as a TextView and as a
        // ViewGroup. A group's children are walked in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The promo page's list (the BRD page holds a list under the same id). */
    private RecyclerView list() {
        // Item 0 of the pager's adapter is the promo page; the BRD page is item 1.
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.valtavik.fidelite.promos.R.id.mainViewpager);
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // This is null until the fragment's view exists, which is why some waits check list() !=
        // null first.
        return page == null ? null : page.findViewById(com.valtavik.fidelite.promos.R.id.promoRecyclerView);
    }

    /**
     * Only the children the RecyclerView has laid out are searched, so a row scrolled out of view
     * returns null. Tests scroll first when the row is further down.
     */
    private View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void promoTabShowsTheSliderAndTheListOfTheUnclippedPromos() {
        List<String> slider = texts(main.findViewById(com.valtavik.fidelite.promos.R.id.firstSlider));
        assertTrue(slider.toString(), slider.contains("Lessive liquide 2 L"));
        List<String> list = texts(list());
        assertTrue(list.toString(), list.contains("Huile d'olive vierge extra"));
        // A clipped promo must not appear in the unclipped list.
        assertFalse("clipped promos are not listed", list.contains("Yaourts nature x12"));
        // The pinned counter shows the number of clipped promos; clipping one in the next test
        // raises it from 4 to 5.
        assertEquals("4", ((TextView) main.findViewById(com.valtavik.fidelite.promos.R.id.pinnedPromosText)).getText().toString());
    }

    @Test
    public void clippingACouponFromTheListMovesItToTheClippedOffers() {
        View row = row(list(), "Chocolat noir 70 %");
        // Tapping the button container clips the coupon. The wait below holds until its row leaves
        // the list.
        row.findViewById(com.valtavik.fidelite.promos.R.id.promo_button_container).performClick();

        TestLooper.waitFor(() -> row(list(), "Chocolat noir 70 %") == null);
        assertEquals("5", ((TextView) main.findViewById(com.valtavik.fidelite.promos.R.id.pinnedPromosText)).getText().toString());

        main.findViewById(com.valtavik.fidelite.promos.R.id.pinnedPromosText).performClick();
        // Tapping the counter starts ClippedOffersActivity, with the count in the CLIPPED_OFFERS
        // extra.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ClippedOffersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("CLIPPED_OFFERS", 0));
        // Robolectric only records the started intent, so the test builds the activity from it.
        ClippedOffersActivity clipped = Robolectric.buildActivity(ClippedOffersActivity.class, next).setup().get();
        RecyclerView offers = clipped.findViewById(com.valtavik.fidelite.promos.R.id.clipped_offers_list);
        // The adapter holds six items for the five clipped offers. Child 1 holds the first BRD
        // row, so BRD offers come before the rest.
        TestLooper.waitFor(() -> offers.getAdapter().getItemCount() == 6);
        assertTrue("BRD offers come first", texts(offers.getChildAt(1)).contains("Remise BRD sur le rayon frais"));
        // The newly clipped coupon sits at the far end, so the list is scrolled to position 5
        // before its text is looked for.
        offers.scrollToPosition(5);
        TestLooper.waitFor(() -> texts(offers).contains("Chocolat noir 70 %"));
    }

    @Test
    public void aSoldOutCouponClippedFromItsRowGetsItsButtonBack() {
        // Clipping this coupon fails because it is sold out on the backend.
        row(list(), "Huile d'olive vierge extra").findViewById(com.valtavik.fidelite.promos.R.id.promo_button_container).performClick();

        // The failure shows as a toast. The row then hides its progress bar and shows its button
        // again.
        TestLooper.waitFor(() -> "Cette offre est épuisée".equals(ShadowToast.getTextOfLatestToast()));
        TestLooper.waitFor(() -> row(list(), "Huile d'olive vierge extra")
                .findViewById(com.valtavik.fidelite.promos.R.id.progress_bar).getVisibility() == View.GONE);
        assertTrue(row(list(), "Huile d'olive vierge extra").findViewById(com.valtavik.fidelite.promos.R.id.promo_button).isShown());
    }

    /**
     * Returns the first PromoZoomDialog among the activity's top-level fragments, or null while
     * none is attached.
     */
    private PromoZoomDialog zoom() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromoZoomDialog) {
                return (PromoZoomDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void zoomShowsTheCouponAndASoldOutCouponCannotBeClipped() {
        row(list(), "Huile d'olive vierge extra").findViewById(com.valtavik.fidelite.promos.R.id.card_container).performClick();
        // A dialog fragment's view exists only after the fragment is created, so the test waits
        // for both.
        TestLooper.waitFor(() -> zoom() != null && zoom().getView() != null);
        List<String> zoomTexts = texts(zoom().getView());
        assertTrue(zoomTexts.toString(), zoomTexts.contains("Huile d'olive vierge extra"));

        zoom().getView().findViewById(com.valtavik.fidelite.promos.R.id.activate_promo).performClick();

        TestLooper.waitFor(() -> "Cette offre est épuisée".equals(ShadowToast.getTextOfLatestToast()));
        // The failed clip leaves the coupon in the list.
        assertTrue("still listed", row(list(), "Huile d'olive vierge extra") != null);
    }

    @Test
    public void quizAnswerIsSentOnlyWithTextAndARightAnswerShowsTheSuccessDialog() {
        // The quiz row is further down the list. Scrolling makes the RecyclerView lay it out, so
        // row can find it by its "Valider" text.
        list().scrollToPosition(3);
        TestLooper.waitFor(() -> row(list(), "Valider") != null);
        View quiz = row(list(), "Valider");
        View validate = quiz.findViewById(com.valtavik.fidelite.promos.R.id.quiz_validate_btn);
        // With an empty answer, the validate button stays disabled.
        assertFalse("no answer, no validation", validate.isEnabled());

        ((EditText) quiz.findViewById(com.valtavik.fidelite.promos.R.id.quiz_response_edit_text)).setText("Sapin ");
        // Any text enables it, including one with a trailing space as here.
        assertTrue(validate.isEnabled());
        validate.performClick();

        // Success is detected as the latest dialog containing the quizz_super_btn view.
        TestLooper.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.valtavik.fidelite.promos.R.id.quizz_super_btn) != null);
    }

    @Test
    public void brdPageOptsInThroughItsPopUp() {
        TabLayout tabs = main.findViewById(com.valtavik.fidelite.promos.R.id.tabs);
        // Tab 1 shows the BRD page with its opt-in button.
        tabs.getTabAt(1).select();
        TestLooper.waitFor(() -> main.findViewById(com.valtavik.fidelite.promos.R.id.brd_optin_button) != null
                && main.findViewById(com.valtavik.fidelite.promos.R.id.brd_optin_button).isShown());

        main.findViewById(com.valtavik.fidelite.promos.R.id.brd_optin_button).performClick();
        // Runs the main looper's pending tasks so the confirmation AlertDialog is shown before it
        // is read.
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog popUp = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        popUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // This is the same ListFragmentViewModel instance the screen uses, taken from the Koin
        // root scope. Its opt-in LiveData turns TRUE after the positive button is tapped.
        ListFragmentViewModel lists = (ListFragmentViewModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(ListFragmentViewModel.class);
        TestLooper.waitFor(() -> Boolean.TRUE.equals(lists.getOptinUpdatedLivedata().getValue()));
    }

    @Test
    public void giftIsActivatedThenItsDialogShowsTheCodeTheStandInGave() {
        // Scrolling to position 4 brings the gift row into the laid-out children.
        list().scrollToPosition(4);
        TestLooper.waitFor(() -> row(list(), "Découvrir mon code") != null);
        row(list(), "Découvrir mon code").findViewById(com.valtavik.fidelite.promos.R.id.discover_code_btn).performClick();

        TestLooper.waitFor(() -> gift() != null && gift().getView() != null);
        // The dialog shows the code returned for the activated gift; only its prefix is checked.
        String code = ((TextView) gift().getView().findViewById(com.valtavik.fidelite.promos.R.id.kdo_code)).getText().toString();
        assertTrue(code, code.startsWith("KDO-"));
    }

    /** The BRD's clipped state as the stand-in answers it to the app's API client. */
    private boolean clippedOnTheStandIn(String id) {
        // Queries the API client directly and blocks, so the backend's state is read independently
        // of what the screen shows.
        FideliteAPIService api = (FideliteAPIService) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(FideliteAPIService.class);
        // getDiscounts(null) returns the whole answer; only its BRD list is searched.
        for (Discount brd : api.getDiscounts(null).blockingGet().getOffers().getBrd()) {
            if (brd.getId().equals(id)) {
                return brd.getClipped();
            }
        }
        // An id missing from the answer throws instead of returning false.
        throw new AssertionError("no BRD " + id);
    }

    @Test
    public void clippingABrdWhileAnotherIsActiveReplacesItThroughTheDialog() {
        ((TabLayout) main.findViewById(com.valtavik.fidelite.promos.R.id.tabs)).getTabAt(1).select();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.valtavik.fidelite.promos.R.id.mainViewpager);
        // The BRD page's view and rows appear asynchronously after the tab switch, so the page is
        // fetched again on each poll.
        TestLooper.waitFor(() -> {
            View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            return page != null && row(page.findViewById(com.valtavik.fidelite.promos.R.id.promoRecyclerView), "Remise BRD sur l'épicerie") != null;
        });
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The BRD button's id comes from ViewIds, not from the promos R class.
        row(page.findViewById(com.valtavik.fidelite.promos.R.id.promoRecyclerView), "Remise BRD sur l'épicerie")
                .findViewById(com.valtavik.fidelite.drawable2.ViewIds.brd_button).performClick();
        // Lets the dialog that offers to replace the active BRD appear before it is read.
        ShadowLooper.idleMainLooper();

        // Confirms the replacement.
        ShadowDialog.getLatestDialog().findViewById(com.valtavik.fidelite.promos.R.id.validateButton).performClick();
        // Polls the backend until D-B-002 is clipped and D-B-001 no longer is, meaning the second
        // BRD replaced the first.
        TestLooper.waitFor(() -> clippedOnTheStandIn("D-B-002") && !clippedOnTheStandIn("D-B-001"));
        RecyclerView brds = page.findViewById(com.valtavik.fidelite.promos.R.id.promoRecyclerView);
        // The replacing row then shows its activated marker.
        TestLooper.waitFor(() -> row(brds, "Remise BRD sur l'épicerie").findViewById(com.valtavik.fidelite.drawable2.ViewIds.brd_activated).isShown());
    }

    /**
     * The same lookup as zoom, for GiftDialog.
     */
    private GiftDialog gift() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GiftDialog) {
                return (GiftDialog) fragment;
            }
        }
        return null;
    }

    /** Taps the zoom's visible "Activer"; the zoom then shows the promo activated, with no spinner. */
    private void activateInTheZoom() {
        // Needs a zoom that is already open with its view created.
        View activate = zoom().getView().findViewById(com.valtavik.fidelite.promos.R.id.activate_promo);
        assertTrue("Activer shown", activate.isShown());
        activate.performClick();
        // After the tap, the activated marker replaces the button, and no progress bar in the zoom
        // is still showing.
        TestLooper.waitFor(() -> zoom().getView().findViewById(com.valtavik.fidelite.promos.R.id.promo_enabled).isShown());
        assertFalse(activate.isShown());
        // ShoppingListTest.views fills the list passed in with the zoom's ProgressBar views, and
        // each one must be hidden.
        for (ProgressBar spinner : ShoppingListTest.views(zoom().getView(), ProgressBar.class, new ArrayList<>())) {
            assertFalse("spinner", spinner.isShown());
        }
    }

    @Test
    public void listOffersZoomActivatesItThroughItsVisibleButton() {
        row(list(), "Chocolat noir 70 %").findViewById(com.valtavik.fidelite.promos.R.id.card_container).performClick();
        TestLooper.waitFor(() -> zoom() != null && zoom().getView() != null);

        activateInTheZoom();
        // Activating from the zoom also removes the promo from the unclipped list.
        TestLooper.waitFor(() -> row(list(), "Chocolat noir 70 %") == null);
    }

    @Test
    public void sliderOffersZoomIsActivatedOnlyOnceClipped() {
        RecyclerView slider = main.findViewById(com.valtavik.fidelite.promos.R.id.firstSlider);
        // The slider offer's zoom activates through the same visible button. No check on the list
        // follows.
        row(slider, "Lessive liquide 2 L").findViewById(com.valtavik.fidelite.promos.R.id.card_container).performClick();
        TestLooper.waitFor(() -> zoom() != null && zoom().getView() != null);

        activateInTheZoom();
    }

    @Test
    public void zoomLinkOfAListOfferOpensItsZoom() {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fidelite://zoomcoupons/D-G-003")));

        TestLooper.waitFor(() -> zoom() != null && zoom().getView() != null);
        assertTrue(texts(zoom().getView()).contains("Chocolat noir 70 %"));
    }

    /**
     * Only a NotificationDialog whose view exists and is shown counts, so a dismissed one still
     * held by the manager returns null.
     */
    private NotificationDialog notificationPopUp() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationDialog && fragment.getView() != null && fragment.getView().isShown()) {
                return (NotificationDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void notificationPopUpShowsOnceOnThePromosTabWhileNotificationsAreOff() {
        // The pop-up appears on the first visit to the promos tab.
        TestLooper.waitFor(() -> notificationPopUp() != null);
        notificationPopUp().getView().findViewById(com.valtavik.fidelite.drawable2.ViewIds.cancel_notification).performClick();

        // The test switches to the stores item and back, then waits for the list to load again, so
        // the pop-up has had its chance to reappear.
        main.findViewById(com.valtavik.fidelite.FidelityViewIds.itemStores).performClick();
        main.findViewById(com.valtavik.fidelite.FidelityViewIds.itemPromos).performClick();
        TestLooper.waitFor(() -> list() != null && texts(list()).contains("Chocolat noir 70 %"));
        assertNull(notificationPopUp());
    }

    @Test
    public void anOrdinaryCouponBoundToAMysteryCouponsRowLosesTheMysteryCardAndWhiteText() {
        RecyclerView list = list();
        View row = row(list, "Huile d'olive vierge extra");
        View card = row.findViewById(com.valtavik.fidelite.promos.R.id.promo_container);
        TextView button = row.findViewById(com.valtavik.fidelite.promos.R.id.promo_button);
        // This row is bound to a mystery coupon: its card has a background and its button text is
        // white.
        assertTrue("mystery card", card.getBackground() != null);
        assertEquals(ContextCompat.getColor(main, com.valtavik.fidelite.promos.R.color.white), button.getCurrentTextColor());

        // The row is bound again with an ordinary coupon, as a recycled view is.
        int ordinary = list.getChildViewHolder(row(list, "Chocolat noir 70 %")).getAdapterPosition();
        ((GenericPromoAdapter) list.getAdapter()).onBindViewHolder((BindableViewHolder) list.getChildViewHolder(row), ordinary);

        // After the same holder is rebound with the ordinary coupon's position, its views show
        // that title. The card background is cleared and the text turns black, so mystery styling
        // does not survive recycling.
        assertTrue(texts(row).contains("Chocolat noir 70 %"));
        assertNull("mystery card", card.getBackground());
        assertEquals(ContextCompat.getColor(main, com.valtavik.fidelite.promos.R.color.black), button.getCurrentTextColor());
    }

    @Test
    public void starredOffersNameTheNewFavouriteStoreOnceItChanges() {
        RecyclerView slider = main.findViewById(com.valtavik.fidelite.promos.R.id.firstSlider);
        // promo_only_in, formatted with the favourite store's name, is the label of a store-only
        // offer.
        String before = main.getString(com.valtavik.fidelite.promos.R.string.promo_only_in, "Hyper Lyon Part-Dieu");
        // Both the slider's and the list's starred offers name the first store.
        TestLooper.waitFor(() -> texts(row(slider, "Lessive liquide 2 L")).contains(before)
                && texts(row(list(), "Chocolat noir 70 %")).contains(before));

        // The favourite store changes, then the tab loads its data again as when it is shown.
        TestBackend.setFavoriteStore("F1002");
        ((StoreRepository) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(StoreRepository.class)).getFavoriteStore(new ForcedRefresh()).subscribeOn(Schedulers.io()).blockingGet();
        ((PromoFragmentViewModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(PromoFragmentViewModel.class)).loadData();

        // The store repository is force-refreshed and waited on before loadData, so the reload
        // reads the new favourite store. Both labels must now name it.
        String after = main.getString(com.valtavik.fidelite.promos.R.string.promo_only_in, "Super Lyon Jean Macé");
        // Each wait carries a message that names what it waits for.
        TestLooper.waitFor("the slider's starred offer to name the new store", () -> texts(row(slider, "Lessive liquide 2 L")).contains(after));
        TestLooper.waitFor("the list's starred offer to name the new store", () -> texts(row(list(), "Chocolat noir 70 %")).contains(after));
    }
}
