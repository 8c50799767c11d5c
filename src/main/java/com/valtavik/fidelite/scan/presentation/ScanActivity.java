/*
 * Reads barcodes from a live camera view and acts on them in one of two modes taken from the
 * launching Intent. In checkout mode each code is sent to the shared view model for removal, and
 * the finalization outcome it later reports is shown as a dialog. In the other mode each code is
 * checked against an EAN list extra and the outcome is shown in a top banner. Decoding starts in
 * onResume once the camera permission is held and stops in onPause. Codes typed on a separate
 * screen come back through onActivityResult with request code 423 and follow the same two paths.
 */
package com.valtavik.fidelite.scan.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveDataMaps;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.presentation.BaseViewModel;
import com.valtavik.fidelite.resources4.ColorRes;
import com.valtavik.fidelite.resources4.DrawableIds;
import com.valtavik.fidelite.resources4.ResourceIds;
import com.valtavik.fidelite.resources4.StringResources;
import com.valtavik.fidelite.scanexpress.presentation.scan.view.ScannerLiveView;
import com.visionsmarts.VSBarcodeReader;

import app.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScanActivity extends BaseActivity {

    /**
     * The banner views are bound in onCreate, and showSnackBar fills them in.
     */
    private LinearLayout snackBarTop;
    private FrameLayout manuelScanContainer;
    private Button customBarcodeManuelTry;
    private ImageView snackBarTopImage;
    private TextView snackBarTopText;
    /**
     * The camera view runs the decode thread and reports codes through the listeners set in
     * initListeners.
     */
    private ScannerLiveView customViewfinderView;
    private TextView barcodeDescription;
    /**
     * This map from view id to view is created on first use and filled by findCachedView.
     */
    private HashMap _$_findViewCache;

    /**
     * Fills the banner with the msg string resource, the drawable and an already resolved color
     * int, then slides it in. Each call posts its own hide 3000 ms later, so a second call within
     * those 3 seconds changes the content while the first call's hide still runs on its own
     * schedule.
     */
    private void showSnackBar(int msg, int drawableRes, int color) {
        Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_in);
        final Animation disppeareAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_out);

        snackBarTop.setBackgroundColor(color);
        snackBarTopText.setText(getString(msg));
        snackBarTopImage.setImageResource(drawableRes);
        snackBarTop.setVisibility(View.VISIBLE);
        snackBarTop.startAnimation(startAnimation);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                snackBarTop.startAnimation(disppeareAnimation);
                snackBarTop.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * The view model is built by ScanExpressViewModelInitializer and resolved only on the first
     * getScanExpressViewModel call.
     */
    private final Lazy scanExpressViewModel$delegate;

    /**
     * Holds the single-entry permission array that onResume passes to requestPermissions; it is
     * filled in the static block.
     */
    private static final String[] CAMERA_PERMISSIONS;

    /**
     * The format check runs before the list lookup. A code longer than 13 characters, or one for
     * which StringsKt.toLongOrNull yields null, shows the error banner even when it is in the list.
     */
    private final void isEligible(ArrayList<String> ean, String barcode) {
        int msg;
        int drawable;
        int color;

        // For example, "4006381333931" has 13 digits and parses, so it goes on to the list lookup.
        // "12345678901234" (14 characters) and "12A4" both take the error branch. So does the ""
        // that onBarCodeFound passes for a null result.
        if (barcode.length() > 13 || kotlin.text.StringsKt.toLongOrNull(barcode) == null) {
            msg = StringResources.verif_product_error;
            drawable = DrawableIds.ic_scan_error;
            color = ColorRes.scan_product_non_eligible;
            // ContextCompat.getColor turns the color resource id into an ARGB int, because
            // showSnackBar applies it with setBackgroundColor.
            showSnackBar(msg, drawable, ContextCompat.getColor(this, color));
        } else if (ean.contains(barcode)) {
            msg = StringResources.verif_product_eligible;
            drawable = DrawableIds.ic_scan_ok;
            color = ColorRes.scan_product_eligible;
            showSnackBar(msg, drawable, ContextCompat.getColor(this, color));
        } else {
            msg = StringResources.verif_product_non_eligible;
            drawable = DrawableIds.ic_scan_ko;
            color = ColorRes.scan_product_non_eligible;
            showSnackBar(msg, drawable, ContextCompat.getColor(this, color));
        }
    }

    /**
     * While this flag is true, a new code may be handled. onBarCodeFound clears it on the first
     * handled code and sets it back 3000 ms later.
     */
    private boolean shouldShowPopUp = true;


    /**
     * Handles codes from the camera listener. Only the first code after the gate opens is acted
     * on, and codes arriving in the next 3 seconds are dropped. A null result becomes "".
     */
    private final void onBarCodeFound(final String result) {
        if (shouldShowPopUp) {
            shouldShowPopUp = false;
            switch (getScanMode()) {
                case SCAN_EXPRESS_CHECKOUT: {
                    // Decoding stops before the removal so no more codes are read while the
                    // request runs. It starts again from the failure dialog's OK button or on the
                    // next onResume.
                    customViewfinderView.stopDecodeThread();
                    getScanExpressViewModel().removeItem(result == null ? "" : result);
                }
                break;

                default: {
                    // Without an EAN_EXTRA list nothing is shown, yet the gate above still stays
                    // closed for 3 seconds.
                    if (getIntent().hasExtra("EAN_EXTRA")) {
                        final ArrayList<String> ean = getIntent().getStringArrayListExtra("EAN_EXTRA");
                        this.isEligible(ean, result == null ? "" : result);
                    }
                }
                break;

            }

            // Further scans are ignored for three seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    shouldShowPopUp = true;
                }
            }, 3000);
        }
    }

    /**
     * Shown when the view model reports a failed finalization. The dialog cannot be cancelled, so
     * OK is the only way out, and it restarts the decoding that was stopped before the removal.
     */
    private final void displayFailedFinalizationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(StringResources.checkout_dialog_fail_title);
        builder.setCancelable(false);
        builder.setMessage(StringResources.checkout_dialog_fail_message);
        builder.setPositiveButton((CharSequence) getString(android.R.string.ok), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                customViewfinderView.startDecodeThread();
            }
        });
        builder.create().show();
    }

    /**
     * Shown on success. Decoding stays stopped, and OK opens the confirmation screen.
     */
    private final void displaySuccessfulFinalizationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(StringResources.checkout_dialog_success_title);
        builder.setCancelable(false);
        builder.setPositiveButton((CharSequence) getString(android.R.string.ok), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                gotoScanExpressConfirmation();
            }
        });
        builder.create().show();
    }

    /**
     * The extra's key and the expected value both come from string resources. Intrinsics.areEqual
     * accepts null, so a missing extra or any other value gives DISCOUNT_CHECK.
     */
    private final ScanMode getScanMode() {
        final String isCheckout = getIntent().getStringExtra(getString(StringResources.scan_mode_extra));
        return (Intrinsics.areEqual(isCheckout, getString(StringResources.scan_mode_checkout))) ? ScanMode.SCAN_EXPRESS_CHECKOUT : ScanMode.DISCOUNT_CHECK;
    }

    /**
     * The product count and the total are read from this screen's own Intent. Either one is null
     * when that extra is absent.
     */
    private final void gotoScanExpressConfirmation() {
        final String numberOfProducts = getIntent().getStringExtra(getString(StringResources.scan_express_number_of_products_extra));
        final String cartAmount = getIntent().getStringExtra(getString(StringResources.scan_express_confirmation_total_price_extra));

        NavigationKt.startScanExpressConfirmationActivity(this, numberOfProducts, cartAmount);
    }

    /**
     * Runs on every onResume while the permission is held, so the listeners are set again each
     * time.
     */
    private final void initCamera() {
        customViewfinderView.startDecodeThread();
        initListeners();
    }

    /**
     * The 1-second ticks do nothing. After 12 seconds the manual-entry button text turns black and
     * its container is marked selected. The timer starts in onCreate before these views are bound,
     * which works because onFinish reads the fields only 12 seconds later.
     */
    private void initCountDown() {
        new CountDownTimer(12000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                this.cancel();
                customBarcodeManuelTry.setTextColor(ContextCompat.getColor(ScanActivity.this, ColorRes.black));
                if (manuelScanContainer != null) {
                    manuelScanContainer.setSelected(true);
                }
            }
        }.start();
    }

    /**
     * Camera problems go to the shared CameraErrorListener, and decoded codes go to
     * onBarCodeFound.
     */
    private final void initListeners() {
        customViewfinderView.setOnCameraIssueInterface(CameraErrorListener.INSTANCE);
        customViewfinderView.setOnBarcodeFoundListener(new ScannerLiveView.BarcodeFoundListener() {
            @Override
            public final void onBarcodeFound(String result) {
                onBarCodeFound(result);
            }
        });
    }

    /**
     * Called only in checkout mode. Both observers are tied to this activity's lifecycle: the
     * connected state carries the finalization Boolean, and the loading state drives the progress
     * bar.
     */
    private final void observeViewModel() {
        BaseViewModel viewModel = getScanExpressViewModel();
        LiveDataMaps.observeEvents(viewModel.getConnectedState(), this, new FinalizationObserver());

        // Observe the loading state
        LiveDataMaps.observeEvents(viewModel.getLoadingState(), this, new ProgressObserver());
    }

    private final BaseViewModel getScanExpressViewModel() {
        return (BaseViewModel) scanExpressViewModel$delegate.getValue();
    }

    /**
     * Request code 423 belongs to the manual-entry screen. Only RESULT_OK with a non-null
     * BARCODE_EXTRA is acted on. Unlike camera codes, this path skips the shouldShowPopUp gate.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case 423:
                if (resultCode == RESULT_OK && data != null) {
                    String barcode = data.getStringExtra("BARCODE_EXTRA");
                    if (barcode != null) {
                        switch (getScanMode()) {
                            case SCAN_EXPRESS_CHECKOUT:
                                customViewfinderView.stopDecodeThread();
                                getScanExpressViewModel().removeItem(barcode);
                                break;

                            default:
                                if (getIntent().hasExtra("EAN_EXTRA")) {
                                    final ArrayList<String> ean = getIntent().getStringArrayListExtra("EAN_EXTRA");
                                    this.isEligible(ean, barcode);
                                }
                                break;
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reports RESULT_OK to the caller whatever happened on this screen, then plays the back
     * transition.
     */
    public void onBackPressed() {
        this.setResult(RESULT_OK);
        this.finish();
        this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scan);
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.scan_toolbar));
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // The barcode reader library is initialized before the scanner view is set up. The camera
        // permission is asked in onResume.
        VSBarcodeReader.VSinit();

        initCountDown();

        // Each cast below assumes the view type in activity_scan. A different type throws
        // ClassCastException here.
        final View scannerLiveView = findViewById(ResourceIds.scanner_live_view);
        customViewfinderView = (ScannerLiveView) scannerLiveView;

        final View description = findViewById(ResourceIds.barcode_description);
        this.barcodeDescription = (TextView) description;

        final View customBarcodeManuelTryView = findViewById(ResourceIds.custom_barcode_manuel_try);
        this.customBarcodeManuelTry = (Button) customBarcodeManuelTryView;


        final View snackBarTopView = findViewById(ResourceIds.sncak_bar_top);
        this.snackBarTop = (LinearLayout) snackBarTopView;

        final View snackBarTopImageView = findViewById(ResourceIds.sncak_bar_top_img);
        this.snackBarTopImage = (ImageView) snackBarTopImageView;

        final View snackBarTopTextView = findViewById(ResourceIds.sncak_bar_top_txt);
        this.snackBarTopText = (TextView) snackBarTopTextView;

        final View manuelScanContainerView = findViewById(ResourceIds.manuel_scan_container);
        this.manuelScanContainer = (FrameLayout) manuelScanContainerView;

        // A tap on the camera view asks it for focus.
        customViewfinderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                customViewfinderView.requestFocus();
            }
        });

        // The mode is read once here. The manual-entry click listener captures it, which is why it
        // is final.
        final ScanMode scanMode;
        switch (scanMode = getScanMode()) {
            case SCAN_EXPRESS_CHECKOUT:
                this.barcodeDescription.setText((CharSequence) this.getString(StringResources.barcode_checkout_description));
                final TextView scanTitle1 = (TextView) this.findCachedView(ResourceIds.scan_title);
                scanTitle1.setText((CharSequence) getString(StringResources.barcode_checkout_title));
                // Only checkout mode sends codes to the view model, so only that mode observes it.
                observeViewModel();
                break;

            default:
                this.barcodeDescription.setText((CharSequence) this.getString(StringResources.barcode_description));
                final TextView scanTitle2 = (TextView) this.findCachedView(ResourceIds.scan_title);
                scanTitle2.setText((CharSequence) getString(StringResources.scan_manuel_title));
                break;
        }
        // Calls finish() without setResult, so the caller gets RESULT_CANCELED, unlike
        // onBackPressed.
        final Button validateBArcodeBtn = (Button) findCachedView(ResourceIds.scan_barcode_validate_btn);
        validateBArcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        customBarcodeManuelTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Intent scanDetails = new Intent(ScanActivity.this, AddProductManuallyActivity.class);
                // The ScanMode enum travels as a Serializable extra under the same key that
                // getScanMode reads.
                scanDetails.putExtra(getString(StringResources.scan_mode_extra), scanMode);
                startActivityForResult(scanDetails, 423);
            }
        });

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first. The activity's default handling runs only when that
        // view returns false.
        return customViewfinderView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like back.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    protected void onPause() {
        super.onPause();
        // Decoding stops whenever the screen leaves the foreground, and onResume starts it again.
        customViewfinderView.stopDecodeThread();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // A refusal ends the screen once, instead of asking again on the next resume.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                return;
        }
    }

    protected void onResume() {
        super.onResume();
        // The activity resumes again when the system permission dialog closes, so this check runs
        // right after onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else if (!isFinishing()) {
            // Without the permission, it is asked for while the screen stays.
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 200);
        }
    }

    static {
        new Companion();
        CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    }

    public static final class Companion {
        private Companion() {
        }
    }


    /**
     * Adapts the connected-state events to a Kotlin Function1. invoke casts the value to Boolean
     * and forwards it.
     */
    final class FinalizationObserver extends Lambda implements Function1 {
        public final void onFinalization(Boolean isFinalizationOk) {
            // The outcome is shared by every screen of the view model: taken once, it is cleared.
            getScanExpressViewModel().getConnectedState().setValue(null);
            // The Boolean is unboxed here, so each event must carry a non-null value.
            if (isFinalizationOk) {
                displaySuccessfulFinalizationDialog();
            } else {
                displayFailedFinalizationDialog();
            }
        }

        FinalizationObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            onFinalization((Boolean) value);
            return Unit.INSTANCE;
        }
    }


    /**
     * Shows or hides the progress_bar view, looked up through findCachedView, for each
     * loading-state event.
     */
    final class ProgressObserver extends Lambda implements Function1 {
        public final void onProgress(Boolean shouldShowProgressBar) {
            final View progressBar = ScanActivity.this.findCachedView(ResourceIds.progress_bar);
            ViewUtils.setVisible(progressBar, shouldShowProgressBar.booleanValue());
        }

        ProgressObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            onProgress((Boolean) value);
            return Unit.INSTANCE;
        }
    }


    public ScanActivity() {
        // Only the Lazy is built here. The view model is resolved on first use, with no qualifier
        // and no parameters.
        this.scanExpressViewModel$delegate = LazyKt.lazy(new ScanExpressViewModelInitializer(this, (Qualifier) null, (Function0) null));
        new NoOpBarcodeCallback();
    }

    /**
     * Memoizes findViewById per id, with ids boxed to Integer keys. An id with no view stores
     * null, and get cannot tell that from a miss, so such an id is looked up again on every call.
     */
    public View findCachedView(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View finViewViewById = (View) _$_findViewCache.get(viewId);
        if (finViewViewById == null) {
            finViewViewById = this.findViewById(viewId);
            _$_findViewCache.put(viewId, finViewViewById);
        }

        return finViewViewById;
    }
}
