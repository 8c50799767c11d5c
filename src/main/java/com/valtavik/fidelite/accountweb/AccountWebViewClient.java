/*
 * Bridges an account web page to native screens by intercepting link clicks in a WebView. Each
 * clicked URL is checked in turn for the contact-support deep link, the refund deep link and then
 * a product link, and the first match is handled natively instead of being loaded. The presenter
 * and the support URL builder come lazily from Koin, and the presenter pushes state in through the
 * view callbacks. The client keeps the article listener and the latest clipped offers, and reads
 * the user and store straight from the presenter when a link is handled.
 */
package com.valtavik.fidelite.accountweb;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.valtavik.fidelite.account.R;
import com.valtavik.fidelite.account.presentation.faq.RefundChoosePromoActivity;
import com.valtavik.fidelite.account.presentation.faq.SupportUrlProvider;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.domain.model.CatalogProduct;
import com.valtavik.fidelite.domain.model.CatalogProductKt;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.webview.ArticleWebViewClient;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Acts as the view for AccountWebPresenter: the presenter feeds it clipped offers, and the host
 * sets the article listener.
 */
public final class AccountWebViewClient extends ArticleWebViewClient implements ClippedOffersView, KoinComponent {

    /**
     * Used to read string resources, start activities and build the contact URL, so it must stay
     * valid for the client's lifetime.
     */
    private final Context context;

    /**
     * Resolved from Koin's root scope on the first getPresenter call, which happens inside the
     * constructor.
     */
    private final Lazy presenter$delegate;
    private final Lazy contactUrlStrategy$delegate;

    /**
     * Receives products decoded from product links; while null, those links are still consumed but
     * have no effect.
     */
    private Function1<? super Article, Unit> listener;
    /**
     * Holds the latest list pushed by the presenter; null until the first push, in which case the
     * refund screen opens with no offers extra.
     */
    private List<? extends GenericPromoVPViewModel> clippedOffers;

    /**
     * Wiring order matters: the lazy delegates must exist before getPresenter is called, and the
     * view is attached before start so the presenter has a view to push offers to.
     */
    public AccountWebViewClient(Context context) {
        presenter$delegate = LazyKt.lazy(new PresenterFactory(getKoin().getRootScope(), null, null));
        contactUrlStrategy$delegate = LazyKt.lazy(new ContactUrlStrategyFactory(getKoin().getRootScope(), null, null));
        LazyKt.lazy(new RefundPromoViewModelFactory(getKoin().getRootScope(), null, null));
        this.context = context;
        getPresenter().attachView(this);
        getPresenter().start();
    }

    /**
     * The encoded query has a leading "data=" removed if present, then is Base64-decoded; for
     * example "data=e30=" becomes "e30=" and then "{}". A URL with no query gives null.
     */
    private final String parseProductFromUri(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        return decodeBase64(encodedQuery != null ? kotlin.text.StringsKt.removePrefix(encodedQuery, (CharSequence) "data=") : null);
    }

    /**
     * Gson returns null for a null JSON string, so a failed decode reaches no listener; the
     * product is mapped to an Article before it is handed over.
     */
    private final void addCatalogProduct(String jsonProduct) {
        CatalogProduct product = new Gson().fromJson(jsonProduct, CatalogProduct.class);
        if (product != null && listener != null) {
            Function1<? super Article, Unit> listener = this.listener;
            if (listener != null) {
                Unit article = listener.invoke(CatalogProductKt.mapToArticle(product));
            }
        }
    }

    /**
     * A null message gives null. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is caught here and also gives null.
     */
    private final String decodeBase64(String message) {
        byte[] data;
        if (message != null) {
            try {
                data = Base64.decode(message, Base64.DEFAULT);
            } catch (IllegalArgumentException cause) {
                return null;
            }
            try {
                // keeps the checked UnsupportedEncodingException catch legal
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                return new String(data, kotlin.text.Charsets.UTF_8);
            } catch (UnsupportedEncodingException cause) {
                cause.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Does nothing until the presenter has loaded the user; a missing store or store id is sent as
     * an empty string so a URL can still be built.
     */
    private final void openContactSupport() {
        Me me = (Me) getPresenter().getMe().getValue();

        if (me != null) {
            Store valueStore;
            StoreViewObject storeViewObject = (StoreViewObject) getPresenter().getCurrentStore().getValue();
            String storeId = (storeViewObject == null || (valueStore = storeViewObject.getStore()) == null) ? null : valueStore.getId();

            if (null == storeId) {
                storeId = "";
            }

            String url = getContactUrlStrategy().buildContactUrl(context, me, storeId);
            String title = context.getString(R.string.settings_contact_us);

            NavigationKt.goToWebViewActivity(context, url, title);
        }
    }

    private final SupportUrlProvider getContactUrlStrategy() {
        Lazy lazy = contactUrlStrategy$delegate;
        return (SupportUrlProvider) lazy.getValue();
    }

    private final AccountWebPresenter getPresenter() {
        Lazy lazy = presenter$delegate;
        return (AccountWebPresenter) lazy.getValue();
    }

    /**
     * The activity is started even when no offers have been received yet, just without the extra.
     */
    private final void openRefundChoosePromo() {
        Intent intent = new Intent(context, RefundChoosePromoActivity.class);
        if (clippedOffers != null) {
            Iterable offers = this.clippedOffers;
            Collection promoOffers = new ArrayList();

            // only promo offers can be refunded
            for (Object offer : offers) {
                if (offer instanceof PromoVPViewModel) {
                    promoOffers.add(offer);
                }
            }

            // putParcelableArrayListExtra takes an ArrayList, so the filtered items are copied
            // into one; for example two promo offers and one other offer give a list of two.
            List filteredClippedOffers = new ArrayList(promoOffers);
            intent.putParcelableArrayListExtra("CLIPPED_OFFERS", (ArrayList) filteredClippedOffers);
        }

        // Needed because startActivity is called on a context that need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Adds the contact-support URL and its title to the given intent under keys read from string
     * resources; it adds nothing when the user is not loaded yet or the intent is null.
     */
    @Override
    public void dispatchIntent(Intent intent) {
        Me me = (Me) getPresenter().getMe().getValue();

        if (me != null) {
            Bundle extras = new Bundle();
            String urlExtraKey = context.getString(R.string.url_web_view_extra);
            SupportUrlProvider contactUrlStrategy = getContactUrlStrategy();
            Store valueStore;
            StoreViewObject storeViewObject = (StoreViewObject) getPresenter().getCurrentStore().getValue();
            String storeId = (storeViewObject == null || (valueStore = storeViewObject.getStore()) == null) ? null : valueStore.getId();

            if (null == storeId) {
                storeId = "";
            }

            String url = contactUrlStrategy.buildContactUrl(context, me, storeId);
            extras.putString(urlExtraKey, url);
            extras.putString(context.getString(R.string.title_web_view_extra), context.getString(R.string.settings_contact_us));
            if (intent != null) {
                intent.putExtras(extras);
            }
        }
    }

    @Override
    public void setArticleSelectedListener(Function1<? super Article, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void setClippedOffers(List<? extends GenericPromoVPViewModel> clippedOffers) {
        this.clippedOffers = clippedOffers;
    }

    /**
     * Any SSL error aborts the load rather than proceeding.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) handler.cancel();
    }

    /**
     * Returning true stops the WebView from loading the URL; the checks run in the order contact,
     * refund, product, and the first match wins.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // url stays null for a missing request, while requestUrl becomes the text "null", so the
        // deep-link checks run safely and only the product check is skipped.
        String url = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
        String requestUrl = String.valueOf(request != null ? request.getUrl() : null);
        String deeplinkPath = context.getString(R.string.deeplink_contact);

        // A case-sensitive substring match, so the deep-link path can appear anywhere in the URL.
        if (kotlin.text.StringsKt.contains((CharSequence) requestUrl, (CharSequence) deeplinkPath, false)) {
            openContactSupport();
            return true;
        }

        requestUrl = String.valueOf(request != null ? request.getUrl() : null);
        deeplinkPath = context.getString(R.string.deeplink_refund);

        if (kotlin.text.StringsKt.contains((CharSequence) requestUrl, (CharSequence) deeplinkPath, false)) {
            openRefundChoosePromo();
            return true;
        }

        // product links carry a Base64 encoded JSON product in their query
        if (url != null && kotlin.text.StringsKt.startsWith(url, "casinomax", true)) {
            Uri uri = Uri.parse(url);
            String product = parseProductFromUri(uri);
            addCatalogProduct(product);
            return true;
        }

        return false;
    }

    /**
     * Older platforms call this String overload instead of the request-based one, so it repeats
     * the same three checks in the same order.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String requestUrl = String.valueOf(url);
        String deeplinkPath = context.getString(R.string.deeplink_contact);

        if (kotlin.text.StringsKt.contains((CharSequence) requestUrl, (CharSequence) deeplinkPath, false)) {
            openContactSupport();

            return true;
        }

        requestUrl = String.valueOf(url);
        deeplinkPath = context.getString(R.string.deeplink_refund);

        if (kotlin.text.StringsKt.contains((CharSequence) requestUrl, (CharSequence) deeplinkPath, false)) {
            openRefundChoosePromo();

            return true;
        }

        if (url != null && kotlin.text.StringsKt.startsWith(url, "casinomax", true)) {
            Uri uri = Uri.parse(url);
            String product = parseProductFromUri(uri);
            addCatalogProduct(product);

            return true;
        }

        return false;
    }
}
