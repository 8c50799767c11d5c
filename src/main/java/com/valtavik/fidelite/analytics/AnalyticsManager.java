/*
 * Sends analytics through static Adjust calls, with no queue or check of its own. Each track
 * method fires one event whose token is a fixed string, and two of them attach a single "granted"
 * parameter. The set methods record facts about the user as session callback parameters, which
 * then go with the events that follow. The initialized flag only records that init ran.
 */
package com.valtavik.fidelite.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.valtavik.fidelite.domain.model.Me;

/**
 * The app's analytics: each screen or action is an Adjust event whose token is the event name, and
 * what is known of the user (card, id, location settings) goes into Adjust's session parameters,
 * which Adjust attaches to every event that follows.
 */
public class AnalyticsManager {
    /**
     * Read only by isInitialized; the track and set methods send to Adjust whether or not it is
     * true.
     */
    private boolean initialized;

    public AnalyticsManager() {
    }

    /**
     * Called once at application start, after Adjust has been created.
     */
    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    // User properties

    public void setCardId(String cardId) {
        // Adjust keeps session parameters by key, so a later call replaces the card id sent with
        // the following events.
        Adjust.addSessionCallbackParameter("card_id", cardId);
    }

    public void setMe(Me me) {
        // A missing user or id leaves any user_id already set in place rather than sending an
        // empty one.
        if (me != null && me.getId() != null) {
            Adjust.addSessionCallbackParameter("user_id", me.getId());
        }
    }

    public void setLocationEnabled(Boolean enabled) {
        // The Boolean is boxed, so null becomes the string "null"; true and false become "true"
        // and "false".
        Adjust.addSessionCallbackParameter("location_enabled", String.valueOf(enabled));
    }

    public void setLocationPermissionGranted(boolean granted) {
        // Here the primitive boolean can only give "true" or "false".
        Adjust.addSessionCallbackParameter("location_permission_granted", String.valueOf(granted));
    }

    public void setPromoValidity(String validity) {
        Adjust.addSessionCallbackParameter("promo_validity", validity);
    }

    // Start

    public void trackFirstLaunch() {
        track("first_launch");
    }

    // Welcome, log-in and sign-up

    public void trackLoginSignUpScreen() {
        track("login_sign_up_screen");
    }

    public void trackLoginClick() {
        track("login_click");
    }

    public void trackSignUpClick() {
        track("sign_up_click");
    }

    public void trackSignUpWithCard() {
        track("sign_up_with_card");
    }

    public void trackSignUpWithoutCard() {
        track("sign_up_without_card");
    }

    public void trackSignUp() {
        track("sign_up");
    }

    // Promotions

    public void trackPromoListView() {
        track("promo_list_view");
    }

    public void trackBrdListView() {
        track("brd_list_view");
    }

    public void trackPromoView() {
        track("promo_view");
    }

    public void trackPromoDisplay() {
        track("promo_display");
    }

    public void trackClipBrdView() {
        track("clip_brd_view");
    }

    public void trackEanClick() {
        track("ean_click");
    }

    public void onPromoDiscountDetailsShow() {
        track("promo_discount_details_show");
    }

    public void onPromoDiscountDetailsClose() {
        track("promo_discount_details_close");
    }

    // Card and transactions

    public void trackCardScreen() {
        track("card_screen");
    }

    public void trackTransactionDetail() {
        track("transaction_detail");
    }

    // Stores and catalogs

    public void trackScreenView() {
        track("store_detail_screen");
    }

    public void trackCatalogSelected() {
        track("catalog_selected");
    }

    public void trackFavoriteStoreDisplayed() {
        track("favorite_store_displayed");
    }

    public void trackNoFavoriteStoreDisplayed() {
        track("no_favorite_store_displayed");
    }

    public void trackLocalisationPermission(boolean granted) {
        // Sends localisation_permission with granted set to "true" or "false";
        // trackLocationPermission sends the same parameter under another event name, and each call
        // fires only its own event.
        track("localisation_permission", "granted", String.valueOf(granted));
    }

    public void trackLocationPermission(boolean granted) {
        track("location_permission", "granted", String.valueOf(granted));
    }

    // Shopping list

    public void trackSearchArticleScreen() {
        track("search_article_screen");
    }

    public void trackRecoClick() {
        track("reco_click");
    }

    public void trackKnownProductClick() {
        track("known_product_click");
    }

    public void trackUnknownProductClick() {
        track("unknown_product_click");
    }

    public void trackShareShoppingList() {
        track("share_shopping_list");
    }

    // Scan & go

    public void trackScanExpressAvailable() {
        track("scan_express_available");
    }

    public void trackNearbyStore() {
        track("nearby_store");
    }

    public void trackScreen() {
        track("scan_product_screen");
    }

    public void trackItemDeleted() {
        track("item_deleted");
    }

    public void trackCartScreen() {
        track("cart_screen");
    }

    public void trackFirstArticleInCart() {
        track("first_article_in_cart");
    }

    private void track(String eventName) {
        // The event token is the event name itself, with no table in between; Adjust adds the
        // session parameters set above to the event.
        Adjust.trackEvent(new AdjustEvent(eventName));
    }

    private void track(String eventName, String key, String value) {
        // A parameter added here belongs to this one event only, unlike the session parameters.
        AdjustEvent event = new AdjustEvent(eventName);
        event.addCallbackParameter(key, value);
        Adjust.trackEvent(event);
    }
}
