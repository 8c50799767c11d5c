package com.valtavik.fidelite.scanexpress.presentation.finalization;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.navigation.NavigationActions;
import com.valtavik.fidelite.scanexpress.R;

import uicore.util.EuroFormatter;

/**
 * The end of a scan & go purchase, once the checkout took the cart: the number of products and
 * the amount to pay there (String extras, as startScanExpressConfirmationActivity passes them),
 * the help page, and the way back to the main screen.
 */
public final class ScanExpressConfirmationActivity extends BaseActivity {
    private static final String MAIN_ACTIVITY = "com.valtavik.fidelite.presentation.main.MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_express_confirmation);
        setSupportActionBar((Toolbar) findViewById(R.id.confirmationToolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        String numberOfProducts = getIntent().getStringExtra(getString(R.string.scan_express_number_of_products_extra));
        String cartAmount = getIntent().getStringExtra(getString(R.string.scan_express_confirmation_total_price_extra));
        ((TextView) findViewById(R.id.confirmationCheckoutTicketInformationTv)).setText(getString(
                R.string.scan_express_confirmation_checkout_ticket_information,
                numberOfProducts != null ? numberOfProducts : "0",
                EuroFormatter.formatEuro(amount(cartAmount))));

        findViewById(R.id.confirmationHelpBtn).setOnClickListener(view -> NavigationActions.goToWebViewActivity(
                this, getString(R.string.scan_express_help_url), getString(R.string.scan_express_help_title)));
        findViewById(R.id.confirmationBackHomeBtn).setOnClickListener(view -> {
            startActivity(new Intent().setClassName(this, MAIN_ACTIVITY)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
    }

    /** The amount as the cart screen wrote it (Float.toString), 0 when absent or unreadable. */
    private static float amount(String cartAmount) {
        try {
            return cartAmount != null ? Float.parseFloat(cartAmount) : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
