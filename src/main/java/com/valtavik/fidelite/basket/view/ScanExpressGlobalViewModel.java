/*
 * Keeps one scan express cart for several screens and sends every change of it to the backend use
 * cases. Quantity changes go through changeQuantity to the ticket interactor, and loading goes
 * through the cart and pricing use cases. Each cart that comes back passes through publishCart,
 * which updates the cart, its line count in getPosition and its totals together. Each request
 * carries the store id held in storeId, or 0 while it is empty. Most cart failures go through
 * onError, which lowers loading and posts a message once through a SharedEvent. All subscriptions
 * share one CompositeDisposable, which onCleared clears.
 */
package com.valtavik.fidelite.basket.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.network.usecase.FinalizeCartUseCase;
import com.valtavik.fidelite.network.usecase.GetCartUseCase;
import com.valtavik.fidelite.network.usecase.IsClientBlockedUseCase;
import com.valtavik.fidelite.network.usecase.NetworkAvailabilityUseCase;
import com.valtavik.fidelite.network.usecase.ResetCartUseCase;
import com.valtavik.fidelite.network.usecase.ResetClientInfoUseCase;
import com.valtavik.fidelite.network.usecase.ScanPaymentInteractor;
import com.valtavik.fidelite.network.usecase.ScanPricingInteractor;
import com.valtavik.fidelite.network.usecase.ScanPromotionInteractor;
import com.valtavik.fidelite.network.usecase.ScanTicketInteractor;
import com.valtavik.fidelite.network.usecase.SendFeedbackUseCase;
import com.valtavik.fidelite.presentation.BaseViewModel;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;
import com.valtavik.fidelite.usecase.GetLastKnownLocationUseCase;
import com.valtavik.fidelite.usecase.GetNearestStoreUseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * The scan express state shared by the main screen, the cart and the scan screens (one instance,
 * a Koin single bound as BaseViewModel).
 *
 * What BaseViewModel's generic members do here:
 * - attachContext(context): looks for a nearby store where scan express is available; the store
 *   (or null) goes to getStore(), and for a store the client's ban goes to getWarningState().
 * - refresh(): reads the stored cart; its number of lines goes to getPosition().
 * - selectItem(ean, quantity): sets the quantity of a line (0 deletes it).
 * - loadStore(ean): deletes a line.
 * - removeItem(barcode): finalizes the cart with the barcode scanned at the checkout; the outcome
 *   goes to getConnectedState() and the progress to getLoadingState().
 *
 * Several screens read the same state under different names (error, errorMessage, errorEvent...);
 * each name gives the same LiveData.
 */
public final class ScanExpressGlobalViewModel extends BaseViewModel {
    private final ScanPricingInteractor scanPricingInteractor;
    private final ScanPaymentInteractor scanPaymentInteractor;
    private final ScanTicketInteractor scanTicketInteractor;
    private final GetCartUseCase getCartUseCase;
    private final NetworkAvailabilityUseCase networkAvailabilityUseCase;
    private final ScanPromotionInteractor scanPromotionInteractor;
    private final ResetCartUseCase resetCartUseCase;
    private final ResetClientInfoUseCase resetClientInfoUseCase;
    private final FinalizeCartUseCase finalizeCartUseCase;
    private final SendFeedbackUseCase sendFeedbackUseCase;
    private final NetworkManager networkManager;
    private final GetNearestStoreUseCase getNearestStoreUseCase;
    private final GetLastKnownLocationUseCase getLastKnownLocationUseCase;
    private final IsClientBlockedUseCase isClientBlockedUseCase;
    private final ConnexionApplicativeModel connexionApplicativeModel;
    private final ErrorManager errorManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read through currentStoreId when each request is built; this class never writes it, so it
     * holds whatever was set through storeId().
     */
    private final MutableLiveData<Integer> storeId = new MutableLiveData<>();
    /**
     * A SharedEvent, so each error message reaches one observer once; the other SharedEvent fields
     * below behave the same way.
     */
    private final MutableLiveData<String> error = new SharedEvent<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ScanExpressCart> cartLoaded = new MutableLiveData<>();
    private final MutableLiveData<CartTotals> cartTotals = new MutableLiveData<>();
    private final MutableLiveData<ScanExpressCartItem> selectedProduct = new MutableLiveData<>();
    private final MutableLiveData<ScanExpressCartItem> lastProduct = new MutableLiveData<>();
    private final MutableLiveData<ScanExpressCartItem> deleteInfoItem = new SharedEvent<>();
    private final MutableLiveData<ScanExpressCartItem> showDialog = new SharedEvent<>();
    private final MutableLiveData<Boolean> cartFromOtherStore = new SharedEvent<>();
    private final MutableLiveData<Boolean> itemDeleted = new SharedEvent<>();
    private final MutableLiveData<Boolean> shouldFinish = new MutableLiveData<>();
    private final MutableLiveData<Boolean> multiScanEnabled = new MutableLiveData<>();

    public ScanExpressGlobalViewModel(ScanPricingInteractor scanPricingInteractor,
                                      ScanPaymentInteractor scanPaymentInteractor,
                                      ScanTicketInteractor scanTicketInteractor,
                                      GetCartUseCase getCartUseCase,
                                      NetworkAvailabilityUseCase networkAvailabilityUseCase,
                                      ScanPromotionInteractor scanPromotionInteractor,
                                      ResetCartUseCase resetCartUseCase,
                                      ResetClientInfoUseCase resetClientInfoUseCase,
                                      FinalizeCartUseCase finalizeCartUseCase,
                                      SendFeedbackUseCase sendFeedbackUseCase,
                                      NetworkManager networkManager,
                                      GetNearestStoreUseCase getNearestStoreUseCase,
                                      GetLastKnownLocationUseCase getLastKnownLocationUseCase,
                                      IsClientBlockedUseCase isClientBlockedUseCase,
                                      ConnexionApplicativeModel connexionApplicativeModel,
                                      ErrorManager errorManager) {
        this.scanPricingInteractor = scanPricingInteractor;
        this.scanPaymentInteractor = scanPaymentInteractor;
        this.scanTicketInteractor = scanTicketInteractor;
        this.getCartUseCase = getCartUseCase;
        this.networkAvailabilityUseCase = networkAvailabilityUseCase;
        this.scanPromotionInteractor = scanPromotionInteractor;
        this.resetCartUseCase = resetCartUseCase;
        this.resetClientInfoUseCase = resetClientInfoUseCase;
        this.finalizeCartUseCase = finalizeCartUseCase;
        this.sendFeedbackUseCase = sendFeedbackUseCase;
        this.networkManager = networkManager;
        this.getNearestStoreUseCase = getNearestStoreUseCase;
        this.getLastKnownLocationUseCase = getLastKnownLocationUseCase;
        this.isClientBlockedUseCase = isClientBlockedUseCase;
        this.connexionApplicativeModel = connexionApplicativeModel;
        this.errorManager = errorManager;
    }

    // region BaseViewModel

    /**
     * Offline, or when the search fails (no location, no answer), no store is offered and nothing
     * else is asked: the main screen just hides its scan express button.
     */
    @Override
    public void attachContext(Context context) {
        // Without a connection the search is not started at all; posting null lets the screen
        // settle instead of waiting.
        if (!networkManager.isConnected()) {
            getStore().postValue(null);
            return;
        }
        // firstElement keeps only the first list the use case emits and then disposes the search;
        // if the stream ends without a list, neither callback runs and the store keeps its value.
        disposables.add(getNearestStoreUseCase.execute(new GetNearestStoreUseCase.Param(context))
                .firstElement()
                .subscribe(stores -> {
                    StoreViewObject store = firstScanExpressStore(stores);
                    getStore().postValue(store);
                    // The ban check runs only once a scan express store is found, as a separate
                    // request whose result reaches getWarningState after the store.
                    if (store != null) {
                        checkClientBlocked();
                    }
                }, throwable -> {
                    Timber.w(throwable, "no scan express store found");
                    getStore().postValue(null);
                }));
    }

    @Override
    public void loadStore(String ean) {
        deleteArticle(ean);
    }

    /**
     * No form belongs to scan express.
     */
    @Override
    public void submitForm(String sex, String email, String postalCode, String favoriteStore) {
    }

    @Override
    public void selectItem(String ean, int quantity) {
        updateQuantityItemBasket(ean, quantity);
    }

    @Override
    public void removeItem(String checkoutBarcode) {
        // The progress is raised before finalizing, and both outcomes lower it before reporting
        // through getConnectedState.
        getLoadingState().postValue(true);
        disposables.add(finalizeCartUseCase.execute(new FinalizeCartUseCase.Param(checkoutBarcode, currentStoreId()))
                .subscribe(() -> {
                    getLoadingState().postValue(false);
                    // After a successful checkout the cart is not read back: an empty cart is
                    // published here, which sets the line count and every total to 0.
                    publishCart(emptyCart());
                    getConnectedState().postValue(true);
                }, throwable -> {
                    Timber.e(throwable, "finalize failed");
                    getLoadingState().postValue(false);
                    getConnectedState().postValue(false);
                }));
    }

    @Override
    public void refresh() {
        // lastElement waits for the cart stream to finish and keeps the last cart. The completion
        // callback runs only when no cart was emitted, and then reports 0 lines. A read failure is
        // only logged, so the count keeps its previous value.
        disposables.add(getCartUseCase.execute(null)
                .lastElement()
                .subscribe(this::publishCart,
                        throwable -> Timber.e(throwable, "cannot read the scan express cart"),
                        () -> getPosition().postValue(0)));
    }

    // endregion

    // region Cart actions

    /**
     * Shows the stored cart and values it again in the current store. A non-empty cart started in
     * another store is not mixed with this one: cartFromOtherStore asks the user to reset it.
     */
    public void loadCart() {
        // The store is read once, before the request, so the comparison below uses the store that
        // was current when loading started.
        final int store = currentStoreId();
        loading.postValue(true);
        disposables.add(getCartUseCase.execute(null)
                .lastElement()
                .subscribe(cart -> {
                    publishCart(cart);
                    boolean hasLines = cart.getArticles() != null && !cart.getArticles().isEmpty();
                    // Example: a stored cart of 2 lines from store 12, while the current store is
                    // 34, raises cartFromOtherStore and is not priced; with no known store (0) the
                    // check is skipped and the cart is priced. In the pricing branch loading stays
                    // on until priceCart's callbacks lower it.
                    if (hasLines && store != 0 && cart.getStoreId() != store) {
                        loading.postValue(false);
                        cartFromOtherStore.postValue(true);
                    } else if (hasLines) {
                        priceCart(store);
                    } else {
                        loading.postValue(false);
                    }
                }, this::onError, () -> {
                    loading.postValue(false);
                    publishCart(emptyCart());
                }));
    }

    public void resetCart() {
        loading.postValue(true);
        // Each reset cart is published as it arrives; loading is lowered on completion or, on
        // failure, by onError.
        disposables.add(resetCartUseCase.execute(new ResetCartUseCase.Param(currentStoreId()))
                .subscribe(this::publishCart, this::onError, () -> loading.postValue(false)));
    }

    public void clearCart() {
        resetCart();
    }

    public void addProduct(String ean) {
        submitBarcode(ean);
    }

    /**
     * A scan adds one to the line of this EAN. An EAN the store does not know comes back unnamed,
     * and showDialog asks whether to keep it.
     */
    public void submitBarcode(final String ean) {
        // A null scan is dropped before any request is made or loading changes.
        if (ean == null) {
            return;
        }
        // relative is true, so 1 is added to the quantity the line already has instead of
        // replacing it.
        changeQuantity(ean, 1, true, cart -> {
            // The line is looked up in the returned cart so lastProduct shows its new quantity; if
            // the returned cart lacks the EAN, nothing is posted.
            ScanExpressCartItem line = findLine(cart, ean);
            if (line != null) {
                lastProduct.postValue(line);
                if (line.isUnknown()) {
                    showDialog.postValue(line);
                }
            }
        });
    }

    public void deleteArticle(final String ean) {
        // The line is taken from the cart shown before the change, because once deleted it can no
        // longer be found in the returned cart; deleteInfoItem gets this old line.
        ScanExpressCart before = cartLoaded.getValue();
        final ScanExpressCartItem deletedLine = before != null ? findLine(before, ean) : null;
        // Quantity 0 with relative false sets the line to zero. itemDeleted fires even when the
        // line was not in the shown cart, and deleteInfoItem only when it was.
        changeQuantity(ean, 0, false, cart -> {
            followLastProduct(cart, ean);
            itemDeleted.postValue(true);
            if (deletedLine != null) {
                deleteInfoItem.postValue(deletedLine);
            }
        });
    }

    public void updateQuantityItemBasket(String ean, int quantity) {
        // Zero and negative quantities, such as -1, are sent as deletions with the same events as
        // deleteArticle; positive ones set the quantity outright, since relative is false.
        if (quantity <= 0) {
            deleteArticle(ean);
            return;
        }
        changeQuantity(ean, quantity, false, cart -> followLastProduct(cart, ean));
    }

    // endregion

    // region State under the names the screens use

    public MutableLiveData<Integer> storeId() {
        return storeId;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<String> getErrorMessage() {
        return error;
    }

    public MutableLiveData<String> errorMessage() {
        return error;
    }

    public MutableLiveData<String> getErrorEvent() {
        return error;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> isLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loading;
    }

    public MutableLiveData<ScanExpressCart> getCartLoaded() {
        return cartLoaded;
    }

    public MutableLiveData<ScanExpressCart> cart() {
        return cartLoaded;
    }

    public MutableLiveData<ScanExpressCart> getCartEvent() {
        return cartLoaded;
    }

    public MutableLiveData<CartTotals> cartTotals() {
        return cartTotals;
    }

    public MutableLiveData<ScanExpressCartItem> getSelectedProduct() {
        return selectedProduct;
    }

    public MutableLiveData<ScanExpressCartItem> lastScannedArticle() {
        return lastProduct;
    }

    public MutableLiveData<ScanExpressCartItem> getLastProductEvent() {
        return lastProduct;
    }

    public MutableLiveData<ScanExpressCartItem> deleteInfoArticle() {
        return deleteInfoItem;
    }

    public MutableLiveData<ScanExpressCartItem> getDeleteInfoItem() {
        return deleteInfoItem;
    }

    public MutableLiveData<ScanExpressCartItem> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<Boolean> cartFromOtherStore() {
        return cartFromOtherStore;
    }

    public MutableLiveData<Boolean> getItemDeleted() {
        return itemDeleted;
    }

    public MutableLiveData<Boolean> getShouldFinish() {
        return shouldFinish;
    }

    public MutableLiveData<Boolean> getMultiScanEnabled() {
        return multiScanEnabled;
    }

    // endregion

    @Override
    protected void onCleared() {
        // Disposing the pending requests stops their callbacks from posting into the LiveData
        // after the view model is cleared.
        disposables.clear();
        super.onCleared();
    }

    private interface CartConsumer {
        void accept(ScanExpressCart cart);
    }

    /**
     * Shared path of scans, quantity changes and deletions. onCart runs only on success and after
     * the cart is published, so it sees the new lines; a failure goes to onError and skips it.
     */
    private void changeQuantity(String ean, int quantity, boolean relative, final CartConsumer onCart) {
        loading.postValue(true);
        disposables.add(scanTicketInteractor.execute(new ScanTicketInteractor.Param(ean, quantity, relative, currentStoreId()))
                .subscribe(cart -> {
                    loading.postValue(false);
                    publishCart(cart);
                    onCart.accept(cart);
                }, this::onError));
    }

    /**
     * The last scanned line, which the screens show in their header, follows the changes of its
     * quantity; once deleted it is gone (null).
     */
    private void followLastProduct(ScanExpressCart cart, String ean) {
        ScanExpressCartItem last = lastProduct.getValue();
        // Only a change to the EAN shown as last product updates it, and other lines leave it as
        // is; lines must have a non-null EAN, since equals is called on it.
        if (last != null && last.getEan().equals(ean)) {
            lastProduct.postValue(findLine(cart, ean));
        }
    }

    private void priceCart(int store) {
        // Prices the cart for the given store and publishes each priced cart; loading is lowered
        // on completion or by onError.
        disposables.add(scanPricingInteractor.execute(store)
                .subscribe(this::publishCart, this::onError, () -> loading.postValue(false)));
    }

    private void checkClientBlocked() {
        disposables.add(isClientBlockedUseCase.execute(null)
                .subscribe(blocked -> getWarningState().postValue(blocked),
                        throwable -> Timber.w(throwable, "cannot tell whether the client is blocked")));
    }

    private void publishCart(ScanExpressCart cart) {
        // A cart without an article list counts as 0 lines; the cart itself must not be null.
        List<ScanExpressCartItem> lines = cart.getArticles() != null ? cart.getArticles() : new ArrayList<>();
        cartLoaded.postValue(cart);
        // getPosition carries the number of lines, for example 3 for a cart of three lines,
        // whatever their quantities.
        getPosition().postValue(lines.size());
        // A missing total still yields a CartTotals, with every amount 0.
        cartTotals.postValue(new CartTotals(cart.getTotal()));
    }

    private void onError(Throwable throwable) {
        // Lowering loading here matches the callers, since each of them raised it before its
        // request; the text shown is the ErrorManager's message for the throwable.
        Timber.e(throwable, "scan express");
        loading.postValue(false);
        error.postValue(errorManager.getErrorMessage(throwable));
    }

    private int currentStoreId() {
        // 0 stands for no known store, and loadCart skips its other-store check on it.
        Integer store = storeId.getValue();
        return store != null ? store : 0;
    }

    private static ScanExpressCart emptyCart() {
        // Has an empty article list and no total, so publishCart turns it into 0 lines and zero
        // totals.
        return new ScanExpressCart("", -1, "", null, new ArrayList<ScanExpressCartItem>(), null);
    }

    /**
     * Returns the first line with this EAN, or null when the cart has no list or no such line.
     */
    private static ScanExpressCartItem findLine(ScanExpressCart cart, String ean) {
        if (cart.getArticles() == null) {
            return null;
        }
        for (ScanExpressCartItem line : cart.getArticles()) {
            if (line.getEan().equals(ean)) {
                return line;
            }
        }
        return null;
    }

    private static StoreViewObject firstScanExpressStore(List<StoreViewObject> stores) {
        // The first store in list order that offers scan express is used; a list without one gives
        // null, so the main screen gets no store.
        for (StoreViewObject store : stores) {
            if (store.isScanExpressAvailable()) {
                return store;
            }
        }
        return null;
    }

    /**
     * The cart's amounts as the cart screen shows them; 0 where the backend gave none.
     */
    public static final class CartTotals {
        private final float total;
        private final float discount;
        private final float cardDiscount;

        CartTotals(TotalModel totalModel) {
            // Each amount is checked on its own, so a total of 12.5 with both discounts missing
            // gives 12.5, 0 and 0; unboxing a null Float would throw.
            this.total = totalModel != null && totalModel.getTotal() != null ? totalModel.getTotal() : 0f;
            this.discount = totalModel != null && totalModel.getDiscount() != null ? totalModel.getDiscount() : 0f;
            this.cardDiscount = totalModel != null && totalModel.getCardDiscount() != null ? totalModel.getCardDiscount() : 0f;
        }

        public float getTotal() {
            return total;
        }

        public float getDiscount() {
            return discount;
        }

        public float getCardDiscount() {
            return cardDiscount;
        }
    }

    /**
     * An event that the scan & go screens share through this one view model: a value reaches the
     * first screen that observes it, once, and is then cleared, so that a screen opened later does
     * not find it again.
     */
    private static final class SharedEvent<T> extends MutableLiveData<T> {
        @Override
        public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
            // Only observe is wrapped, so an observer added with observeForever gets the raw
            // values, nulls included.
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    // Setting null before delivering marks the value as used: the null starts
                    // LiveData's dispatch again, so other observers get null, which this wrapper
                    // skips.
                    if (value != null) {
                        setValue(null);
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
