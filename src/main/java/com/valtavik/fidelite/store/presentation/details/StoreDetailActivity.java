/*
 * Shows one store's details. The screen reads the store and the user location once from the shared
 * NavStoreViewModel when it is created, and loadShop and fillOpeningHours fill in the title,
 * filters, address, distance, picture and a week of opening hours. It wires buttons for maps,
 * calls, closing and favourites. Favourite state is computed at start and then recomputed by two
 * LiveData observers, while further observers reveal the catalog, toggle the progress bar and
 * surface phone-call messages. Calling needs CALL_PHONE: a failed check requests it, and
 * onRequestPermissionsResult reads the store kept by loadShop to place the call once it is
 * granted.
 */
package com.valtavik.fidelite.store.presentation.details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveDataMaps;
import android.content.res.ColorStateList;
import androidx.core.view.ViewCompat;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.storehours.StoreHoursKt;
import com.valtavik.fidelite.storehours.StoreType;
import com.valtavik.fidelite.datetime.IntervalUtils;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.data.model.response.Hour;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreFragmentModel;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.format.LocationUtils;
import com.valtavik.fidelite.store.R;
import com.valtavik.fidelite.store.usecase.GetCatalogUseCase;
import com.valtavik.fidelite.store.main.NavStoreViewModel;
import com.valtavik.fidelite.store.presentation.catalog.CatalogActivity;
import com.valtavik.fidelite.store.presentation.map.marker.PinIconUtils;
import com.valtavik.fidelite.ui.view.GridSpacingDecoration;
import app.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public final class StoreDetailActivity extends BaseActivity {

    /**
     * Static holder in the shape of a Kotlin companion; its one member hands out the call
     * permission array.
     */
    public static final Companion Companion = new Companion();

    /**
     * The one permission requested before placing a call; onRequestPermissionsResult therefore
     * reads only the first grant result.
     */
    private static final String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Matched in onRequestPermissionsResult to tell the call permission reply apart from other
     * requests.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 45;

    /**
     * Each value is resolved from Koin's root scope on the first getValue rather than when the
     * field is initialised; the provider gets this activity as its ComponentCallbacks and no
     * qualifier or parameters.
     */
    private final Lazy<NavStoreViewModel> navStoreViewModel = LazyKt.lazy(new NavStoreViewModelProvider(this, null, null));
    private final Lazy<AnalyticsManager> analyticsManager = LazyKt.lazy(new AnalyticsManagerProvider(this, null, null));

    /**
     * Set by loadShop and read by onRequestPermissionsResult to find the phone number; stays null
     * when no store was loaded.
     */
    private StoreFragmentModel store;

    private NavStoreViewModel getNavStoreViewModel() {
        return navStoreViewModel.getValue();
    }

    private AnalyticsManager getAnalyticsManager() {
        return analyticsManager.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.shop_detail_toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            Button closeButton = findViewById(R.id.shopDetailCloseButton);
            // The up arrow is shown only when the in-layout close button is GONE, so only one of
            // the two closing controls is offered.
            actionBar.setDisplayHomeAsUpEnabled(closeButton.getVisibility() == View.GONE);
        }
        ActionBar indicatorActionBar = getSupportActionBar();
        if (indicatorActionBar != null) {
            // The up indicator is swapped for a close icon, and the toolbar title is hidden.
            indicatorActionBar.setHomeAsUpIndicator(R.drawable.ic_close_yellow_generic);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }

        AnimationUtils.loadAnimation(this, R.anim.rotation_from_0_to_180);
        AnimationUtils.loadAnimation(this, R.anim.rotation_from_180_to_360);
        // The store is read once from the view model's current value, not observed; every listener
        // below captures this snapshot, so later changes to the store LiveData do not reach them.
        final StoreFragmentModel storeModel = getNavStoreViewModel().getStoreLiveData().getValue();

        if (storeModel != null) {
            Location location = getNavStoreViewModel().getLocationLiveData().getValue();
            timber.log.Timber.i("onCreate: store = " + storeModel);
            // loadShop runs before the catalog request and also keeps the model in the store field
            // for the permission callback.
            loadShop(storeModel, location);
            Store currentStore = storeModel.getStore();
            if (currentStore != null) {
                StoreType type = StoreType.Companion.fromValue(currentStore.getType());
                // The catalog is requested only for store types that StoreType reports as
                // supported; its result arrives through the catalog observer further down.
                if (StoreType.Companion.isSupported(type)) {
                    getNavStoreViewModel().loadCatalog(this, currentStore);
                }
            }
        } else {
            String action = getIntent().getAction();
            String deepLinkData = getIntent().getDataString();
            // With no store, a VIEW intent carrying non-empty data keeps the screen open with only
            // a log entry, and any other launch finishes it. finish() does not leave onCreate, so
            // the setup below still runs with storeModel null.
            if (Intent.ACTION_VIEW.equals(action) && deepLinkData != null && deepLinkData.length() > 0) {
                timber.log.Timber.v("onCreate: deep link data " + deepLinkData);
            } else {
                timber.log.Timber.e("onCreate: Empty store retrieved from deep link... Exiting screen...");
                finish();
            }
        }

        View locationButton = findViewById(R.id.shopDetailLocationButton);
        if (locationButton != null) {
            locationButton.setOnClickListener(view -> {
                timber.log.Timber.v("on Button Location Click");
                StoreFragmentModel model = storeModel;
                if (model != null) {
                    // The view model builds the map URI; resolveActivity makes sure an installed
                    // app can handle it before startActivity, which would otherwise throw
                    // ActivityNotFoundException.
                    Uri uri = getNavStoreViewModel().getLocationUri(model);
                    if (uri != null) {
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                        if (mapIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(mapIntent);
                        }
                    } else {
                        timber.log.Timber.d("onLocationButton: could not get address to show");
                    }
                }
            });
        }

        Button shopDetailCloseButton = findViewById(R.id.shopDetailCloseButton);
        shopDetailCloseButton.setOnClickListener(view -> close());

        View callButton = findViewById(R.id.shopDetailCallButton);
        if (callButton != null) {
            callButton.setOnClickListener(view -> {
                // onCallButtonClicked
                if (isCallPermissionGranted()) {
                    // A missing store or phone number becomes an empty string, for which
                    // makePhoneCall places no call.
                    Store callStore = storeModel != null ? storeModel.getStore() : null;
                    String phone = callStore != null ? callStore.getPhone() : null;
                    makePhoneCall(phone != null ? phone : "");
                } else {
                    // The answer comes back in onRequestPermissionsResult with code 45, which
                    // places the call if the permission was granted.
                    ActivityCompat.requestPermissions(this, Companion.getCallPermissions(), CALL_PERMISSION_REQUEST_CODE);
                }
            });
        }

        final View addToFavoriteButton = findViewById(R.id.shopDetailAddToFavoriteButton);
        if (addToFavoriteButton != null) {
            Store currentStore = storeModel != null ? storeModel.getStore() : null;
            String sapCode = currentStore != null ? currentStore.getSapCode() : null;
            StoreFragmentModel favoriteModel = getNavStoreViewModel().getFavoriteStoreLiveData().getValue();
            Store favoriteStore = favoriteModel != null ? favoriteModel.getStore() : null;
            String favoriteSapCode = favoriteStore != null ? favoriteStore.getSapCode() : null;
            // A store without a sap code never shows as favourite.
            addToFavoriteButton.setSelected(sapCode != null && sapCode.equals(favoriteSapCode));
        }
        Store currentStore = storeModel != null ? storeModel.getStore() : null;
        String sapCode = currentStore != null ? currentStore.getSapCode() : null;
        StoreFragmentModel favoriteModel = getNavStoreViewModel().getFavoriteStoreLiveData().getValue();
        Store favoriteStore = favoriteModel != null ? favoriteModel.getStore() : null;
        String favoriteSapCode = favoriteStore != null ? favoriteStore.getSapCode() : null;
        // The separate favourite star view gets the same initial state through updateFavButton,
        // using the same sap-code match as the add button.
        updateFavButton(sapCode != null && sapCode.equals(favoriteSapCode));
        if (addToFavoriteButton instanceof Button) {
            Button button = (Button) addToFavoriteButton;
            // The tint follows the selection: favorite_star_color when selected, white otherwise.
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(ContextCompat.getColor(this,
                    button.isSelected() ? R.color.favorite_star_color : R.color.white)));
        }
        // The toggle listener is attached only when the button starts unselected, so a store that
        // already matches the favourite gets no listener from this block.
        if (addToFavoriteButton != null && !addToFavoriteButton.isSelected()) {
            addToFavoriteButton.setOnClickListener(view -> {
                if (storeModel != null) {
                    getNavStoreViewModel().toggleFavorite(storeModel, StoreDetailActivity.this);
                }
            });
        }

        // The observed store becomes the current model and decides the favourite state
        LiveDataMaps.observeEvents(getNavStoreViewModel().getFavoriteStoreLiveData(), this, (StoreFragmentModel model) -> {
            Store shownStore = storeModel != null ? storeModel.getStore() : null;
            String shownSapCode = shownStore != null ? shownStore.getSapCode() : null;
            Store observedStore = model.getStore();
            // Unlike the initial check, Objects.equals counts two null sap codes as a match, so a
            // shown store without a sap code and an observed model whose store or sap code is null
            // mark the buttons selected. Example: shown A12 and observed A12 give true; shown A12
            // and observed B07 give false.
            boolean fav = Objects.equals(shownSapCode, observedStore != null ? observedStore.getSapCode() : null);

            // Both buttons and the tint are set from the same result so they stay in step.
            if (addToFavoriteButton != null) {
                addToFavoriteButton.setSelected(fav);
            }
            if (addToFavoriteButton instanceof Button) {
                ViewCompat.setBackgroundTintList(addToFavoriteButton, ColorStateList.valueOf(ContextCompat.getColor(this,
                        addToFavoriteButton.isSelected() ? R.color.favorite_star_color : R.color.white)));
            }

            updateFavButton(fav);
            return Unit.INSTANCE;
        });
        LiveDataMaps.observeEvents(getNavStoreViewModel().getStoreRefreshLiveData(), this, (StoreFragmentModel model) -> {
            // Handled the same way as the favourite observer.
            Store shownStore = storeModel != null ? storeModel.getStore() : null;
            String shownSapCode = shownStore != null ? shownStore.getSapCode() : null;
            Store observedStore = model.getStore();
            // A refreshed model for a different store therefore deselects both buttons.
            boolean fav = Objects.equals(shownSapCode, observedStore != null ? observedStore.getSapCode() : null);

            if (addToFavoriteButton != null) {
                addToFavoriteButton.setSelected(fav);
            }
            if (addToFavoriteButton instanceof Button) {
                ViewCompat.setBackgroundTintList(addToFavoriteButton, ColorStateList.valueOf(ContextCompat.getColor(this,
                        addToFavoriteButton.isSelected() ? R.color.favorite_star_color : R.color.white)));
            }

            updateFavButton(fav);
            return Unit.INSTANCE;
        });

        androidx.lifecycle.LiveDataKt.observe(getNavStoreViewModel().getCatalogLiveData(), this, (GetCatalogUseCase.CatalogViewObject catalog) -> {
            View catalogLayout = findViewById(R.id.catalog_layout);
            // Each catalog emission reveals the section, which showError hides again.
            ViewUtils.visible(catalogLayout);

            // Each emission sets a new click listener that replaces the previous one. The catalog
            // screen gets the store id, or an empty string when the store or its id is missing.
            findViewById(R.id.catalog_layout).setOnClickListener(view -> {
                Store catalogStore = storeModel != null ? storeModel.getStore() : null;
                String id = catalogStore != null ? catalogStore.getId() : null;
                if (id == null) {
                    id = "";
                }
                startActivity(CatalogActivity.Companion.createIntent(StoreDetailActivity.this, id));
            });

            // Glide loads the cover into the catalog image, and the caption shows the store title,
            // or no text when there is no store.
            Glide.with(this).load(catalog.getCover()).into((ImageView) findViewById(R.id.catalog_image_view));
            TextView storeNameTextView = findViewById(R.id.store_name_text_view);
            Store titleStore = storeModel != null ? storeModel.getStore() : null;
            storeNameTextView.setText(titleStore != null ? titleStore.getTitle() : null);
            return Unit.INSTANCE;
        });

        androidx.lifecycle.LiveDataKt.observe(getNavStoreViewModel().getLoaderLiveData(), this, (Boolean show) -> {
            // True shows the progress bar; false makes it INVISIBLE, so it keeps its space in the
            // layout.
            displayLoader(show);
            return Unit.INSTANCE;
        });

        androidx.lifecycle.LiveDataKt.observe(getNavStoreViewModel().getPhoneCallLiveData(), this, (String message) -> {
            // Messages from the phone-call LiveData go to showError. It shows a long snackbar for
            // non-null text and hides the catalog section in every case.
            showError(message);
            return Unit.INSTANCE;
        });

        // One screen view is recorded per onCreate, including when the activity is recreated.
        getAnalyticsManager().trackScreenView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled here; it closes the screen the same way as the
        // back key.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back never reaches the default handling; close finishes the screen instead.
        close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // store is null until loadShop sets it, and a result arriving before then places no
        // call. Only the first grant result is checked because a single permission is
        // requested.
        Store result = store != null ? store.getStore() : null;
        // The call is placed only when a store was loaded, the request code matches and the first
        // grant result is PERMISSION_GRANTED. An empty grantResults, as delivered for an
        // interrupted request, places no call.
        if (result != null
                && requestCode == CALL_PERMISSION_REQUEST_CODE
                && callPermissions.length != 0
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall(result.getPhone() != null ? result.getPhone() : "");
        }
    }

    private void close() {
        finish();
        // ActivityCompat.finishAfterTransition calls finishAfterTransition on API 21 and above and
        // plain finish below.
        ActivityCompat.finishAfterTransition(this);
    }

    private void displayLoader(boolean show) {
        View progressBar = findViewById(R.id.shop_detail_progress_bar);
        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns Unit.INSTANCE when the star view exists and null when the layout has none.
     */
    private Unit updateFavButton(boolean isSelected) {
        View favoriteButton = findViewById(R.id.shopDetailFavoriteButton);
        if (favoriteButton != null) {
            favoriteButton.setSelected(isSelected);
            return Unit.INSTANCE;
        }
        return null;
    }

    private void makePhoneCall(String phoneNumber) {
        // An empty number places no call. ACTION_CALL dials without asking the user and needs
        // CALL_PHONE; both callers reach this method only after the permission is confirmed
        // granted.
        if (phoneNumber.length() > 0) {
            timber.log.Timber.v("on button call click");
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Uri.parse takes the number as is after the tel: scheme.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    private void showError(String message) {
        if (message != null) {
            CoordinatorLayout root = findViewById(R.id.root);
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
        View catalogLayout = findViewById(R.id.catalog_layout);
        ViewUtils.gone(catalogLayout);
    }

    private String getDistance(int distance) {
        // Distances below 1000 m show whole metres, and from 1000 m on they show kilometres with
        // up to two decimals. Example: 850 gives 850 in within_meters; 1234 becomes 1.234,
        // formatted as 1.23 with DecimalFormat's default half-even rounding and the default
        // locale's decimal separator.
        if (distance < 1000) {
            return getString(R.string.within_meters, new DecimalFormat("#0").format(distance));
        } else {
            return getString(R.string.within_kilometers, new DecimalFormat("#0.##").format(distance / 1000.0));
        }
    }

    private void loadShop(StoreFragmentModel value, Location lastUserLocation) {
        // The model is stored before the null check so the permission callback can see it; a model
        // without a store leaves every view untouched.
        store = value;
        Store mStore = value.getStore();
        if (mStore == null) {
            return;
        }

        RecyclerView shopDetailRecyclerView = findViewById(R.id.shop_detail_recycler_view);
        shopDetailRecyclerView.setHasFixedSize(true);
        // Filters are laid out two per row, with GridSpacingDecoration given a spacing of 30
        // between cells.
        shopDetailRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        FilterAdapter adapter = new FilterAdapter();
        shopDetailRecyclerView.setAdapter(adapter);
        shopDetailRecyclerView.addItemDecoration(new GridSpacingDecoration(this, 2, 30));
        TextView shopDetailMainTitle = findViewById(R.id.shop_detail_main_title);
        shopDetailMainTitle.setText(mStore.getTitle());

        List<Filter> filters = mStore.getFilters();
        if (filters == null) {
            // A null filter list is treated as empty, which hides both the header and the list.
            filters = new ArrayList<>();
        }
        adapter.setFilters(filters);

        TextView shopDetailRecyclerViewHeader = findViewById(R.id.shop_detail_recycler_view_header);
        shopDetailRecyclerViewHeader.setVisibility(filters.isEmpty() ? View.GONE : View.VISIBLE);
        shopDetailRecyclerView.setVisibility(!filters.isEmpty() ? View.VISIBLE : View.GONE);

        String openingHoursText = StoreHoursKt.getStoreStatus(mStore, this);
        // The store location is rebuilt from its latitude and longitude under the provider name
        // from LocationUtils, so distanceTo can compare it with the user's location.
        Location storeLocation = new Location(LocationUtils.Companion.getProviderName());
        storeLocation.setLongitude(mStore.getLon());
        storeLocation.setLatitude(mStore.getLat());
        // Without a known user location the distance is null and the distance view keeps its
        // layout text.
        Float distance = lastUserLocation != null ? lastUserLocation.distanceTo(storeLocation) : null;

        TextView shopDetailAddress = findViewById(R.id.shop_detail_address);
        shopDetailAddress.setText(value.getFormattedAddress());

        TextView shopDetailOpenCloseHour = findViewById(R.id.shop_detail_open_close_hour);
        shopDetailOpenCloseHour.setText(openingHoursText);
        TextView shopDetailCardCloseDelta = findViewById(R.id.shop_detail_card_close_delta);
        shopDetailCardCloseDelta.setText(value.getOpeningTextBis());
        if (distance != null) {
            TextView shopDetailDistance = findViewById(R.id.shop_detail_distance);
            // distanceTo returns metres as a float and the int cast truncates, so 999.9 m shows as
            // 999 metres rather than 1 km.
            shopDetailDistance.setText(getDistance((int) distance.floatValue()));
        }

        fillOpeningHours(mStore);

        RequestBuilder<Drawable> request;
        // With no picture the backdrop falls back to the store's map pin icon resource from
        // PinIconUtils.
        if (mStore.getPicture() != null) {
            request = Glide.with(this)
                    .load(mStore.getPicture());
        } else {
            request = Glide.with(this)
                    .load(Integer.valueOf(PinIconUtils.INSTANCE.getIconRes(mStore)));
        }
        request.into((ImageView) findViewById(R.id.shop_detail_backdrop));
    }

    /**
     * Fills the opening-hours rows in list order: closeText holds the label of the day expected
     * next, and openText the label of the current entry. Example with Monday then Wednesday:
     * Monday goes to row 0 and sets Tuesday as expected; Wednesday finds Tuesday missing, writes a
     * closed Tuesday at row 1, then Wednesday at row 2. An entry whose day matches no known name
     * keeps the previous openText but still takes a row.
     */
    private void fillOpeningHours(Store mStore) {
        if (mStore.getHours() != null) {
            // The calendar starts at now and is shared with insertDay, which advances it one day
            // for each row after row 0, so row j shows today's day of month plus j days.
            Calendar calendar = Calendar.getInstance();
            List<Hour> hours = mStore.getHours();
            if (hours != null) {
                int size = hours.size();
                String closeText = "";
                String openText = "";
                // Starts at -1 so the first entry, incremented at the top of the loop, lands in
                // row 0.
                int row = -1;

                // When the listed day is not the expected next one, a closed row is inserted for each skipped day
                for (int index = 0; index < size; index++) {
                    Hour hour = hours.get(index);
                    row += 1;

                    String day = hour.getDay();
                    if (Objects.equals(day, IntervalUtils.Companion.getMondayName())) {
                        openText = getResources().getString(R.string.monday);
                        // closeText is empty only on the first entry, so row 0 is never preceded
                        // by a gap row. Each gap row shows a skipped day as closed.
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            // nextDayLabel steps the expected label forward; it returns an empty
                            // string for an unknown label, which ends the loop.
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.tuesday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getTuesdayName())) {
                        openText = getResources().getString(R.string.tuesday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.wednesday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getWednesdayName())) {
                        openText = getResources().getString(R.string.wednesday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.thursday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getThursdayName())) {
                        openText = getResources().getString(R.string.thursday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.friday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getFridayName())) {
                        openText = getResources().getString(R.string.friday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.satursday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getSaturdayName())) {
                        openText = getResources().getString(R.string.satursday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        closeText = getResources().getString(R.string.sunday);
                    } else if (Objects.equals(day, IntervalUtils.Companion.getSundayName())) {
                        openText = getResources().getString(R.string.sunday);
                        while (closeText.length() > 0 && !openText.equals(closeText)) {
                            insertDay(null, row, calendar, closeText);
                            row += 1;
                            closeText = nextDayLabel(closeText);
                        }
                        // After Sunday the expected day wraps back to Monday, so a list running
                        // Saturday then Tuesday gets closed Sunday and Monday rows in between.
                        closeText = getResources().getString(R.string.monday);
                    }
                    // Every entry takes exactly one row after any closed rows inserted before it,
                    // so the rows used equal the entry count plus the gaps filled.
                    insertDay(hour, row, calendar, openText);
                }
            }
        }
    }

    /**
     * Returns the label of the day after the given one, or an empty string for an unknown label.
     */
    private String nextDayLabel(String label) {
        // The order matches the branches in fillOpeningHours, and labels are compared as localized
        // strings, so the lookup works in the current locale.
        int[] ids = {R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.satursday, R.string.sunday};
        for (int i = 0; i < ids.length; i++) {
            if (getResources().getString(ids[i]).equals(label)) {
                // The modulo wraps Sunday, index 6, back to Monday, index 0.
                return getResources().getString(ids[(i + 1) % ids.length]);
            }
        }
        return "";
    }

    @SuppressLint("SetTextI18n")
    private void insertDay(Hour hour, int j, Calendar calendar, String day) {
        // A null hour marks an inserted gap row and shows the closed text.
        String text = hour != null ? StoreHoursKt.getOpeningHours(hour, this) : getString(R.string.closed);

        // Row views are found by name, as shop_detail_opening_hours_value_ and _label_ followed by
        // the row index, so the layout must define both ids for every row index that
        // fillOpeningHours reaches.
        int viewIdTime = getResources().getIdentifier("shop_detail_opening_hours_value_" + j, "id", getPackageName());
        int viewIdDay = getResources().getIdentifier("shop_detail_opening_hours_label_" + j, "id", getPackageName());
        TextView textViewTime = findViewById(viewIdTime);
        TextView textViewDay = findViewById(viewIdDay);
        textViewTime.setText(text);

        String dayText;
        // Row 0 is labelled today whatever day string it got. Later rows show the day label and
        // the day of month after the shared calendar moves one day forward. Example: starting on
        // the 30th of a 30-day month, row 1 shows 1, since Calendar.add rolls into the next month.
        if (j == 0) {
            dayText = getResources().getString(R.string.today);
        } else {
            calendar.add(Calendar.DATE, 1);

            dayText = day + " " + calendar.get(Calendar.DATE);
        }
        textViewDay.setText(dayText);
    }

    private boolean isCallPermissionGranted() {
        boolean result = false;
        timber.log.Timber.i("isCallPermissionGranted");

        // Only checks the permission; the call button listener makes the request when this returns
        // false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            timber.log.Timber.e("isCallPermissionGranted: call permission is not granted. Requesting permission");
        } else {
            timber.log.Timber.i("isCallPermissionGranted: permission already granted");
            result = true;
        }
        return result;
    }

    /**
     * Shaped like a Kotlin companion object, so callers write
     * StoreDetailActivity.Companion.getCallPermissions().
     */
    public static final class Companion {
        private Companion() {
        }

        public final String[] getCallPermissions() {
            // Returns the shared static array itself, not a copy.
            return callPermissions;
        }
    }
}
