/*
 * Shows the checkout payment screen: a toolbar with a back arrow and no title, a help button that
 * opens a web page, and a scan button that starts the scanner in checkout mode. onCreate sets the
 * layout before configuring anything, because every view is fetched through an id cache backed by
 * findViewById. The scan button passes on the item count and cart total that arrived in this
 * screen's own launching intent, using resource strings as the extra keys.
 */
package com.valtavik.fidelite.scanexpress.presentation.finalization;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.navigation.NavigationActions;
import com.valtavik.fidelite.scanexpress.R;

import java.util.HashMap;

public final class CheckoutPaymentActivity extends BaseActivity {

    // Views already looked up, by id
    private HashMap<Integer, View> _$_findViewCache;

    //region View Life Cycle =====================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_payment);
        // Must follow setContentView, or findViewById returns null and the toolbar and button
        // setup cannot find their views.
        configUiComponents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow reports android.R.id.home and acts as back; the item still
        // reaches the base handler, whose result is returned.
        if (item != null && item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region View Cache ==========================================================================
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // A null lookup is stored but still reads as a miss, so it is searched again on the next
        // call.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    //endregion

    //region Private Interface ===================================================================
    private void configUiComponents() {
        setToolbar();
        setButtons();
    }

    private void setButtons() {
        _$_findCachedViewById(R.id.checkoutPaymentHelpBtn).setOnClickListener(view ->
                NavigationActions.goToWebViewActivity(
                        this,
                        getString(R.string.scan_express_help_url),
                        getString(R.string.scan_express_help_title)
                )
        );

        _$_findCachedViewById(R.id.checkoutPaymentScanBarcodeBtn).setOnClickListener(view ->
                goToScanScreen()
        );
    }

    private void goToScanScreen() {
        String scanMode = getString(R.string.scan_mode_checkout);
        // Both values are passed through as strings; a missing extra reaches the scan screen as
        // null.
        String numberOfItems = getIntent().getStringExtra(getString(R.string.scan_express_number_of_products_extra));
        String cartAmount = getIntent().getStringExtra(getString(R.string.scan_express_confirmation_total_price_extra));
        NavigationActions.goToScanForScanExpress(
                this,
                scanMode,
                numberOfItems,
                cartAmount
        );
    }

    private void setToolbar() {
        // The toolbar must be installed as the support action bar before getSupportActionBar
        // returns it for styling.
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.checkoutPaymentToolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Hides the title and replaces the default up indicator with a custom back arrow.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        }
    }

    //endregion
}
