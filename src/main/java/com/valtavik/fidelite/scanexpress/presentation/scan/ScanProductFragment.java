/*
 * Barcode scanning screen. On each resume it checks the camera permission and either starts the
 * scanner or asks for the permission. Each decoded barcode is first reported to the host
 * ScanProductActivity and then added to the cart through the view model. The view model's last
 * added product drives a cart header, which is bound through a basket item view holder whose
 * delete and quantity callbacks lead back into the view model. A checkbox shows and writes the
 * view model's onlyOneEan flag. View lookups go through a cache that is cleared in onDestroyView,
 * and the scanner stops in onPause.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveDataKt;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources5.ViewIds;
import com.valtavik.fidelite.basket.view.BasketItemViewHolder;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartArticleDialog;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DeleteArticleListener;
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DialogType;
import com.valtavik.fidelite.scanexpress.presentation.scan.view.ScannerLiveView;
import com.visionsmarts.VSBarcodeReader;

import app.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class ScanProductFragment extends androidx.fragment.app.Fragment {
    /**
     * Resolved through Koin on first access only, with this fragment as the lifecycle owner and no
     * qualifier or parameters.
     */
    private final kotlin.Lazy<ScanProductViewModel> scanProductViewModelLazy =
            kotlin.LazyKt.lazy(new ScanProductViewModelInitializer(this, null, null));
    private com.valtavik.fidelite.scanexpress.presentation.scan.view.ScannerLiveView scannerLiveView;
    private boolean isCameraPermissionAccepted;
    private HashMap findViewCache;
    /**
     * The single permission passed to requestPermissions in onResume; its result comes back in
     * onRequestPermissionsResult under the same request code.
     */
    private static final java.lang.String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    public static final com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductFragment.Companion Companion = new Companion();
    
    private final com.valtavik.fidelite.scanexpress.presentation.scan.ScanProductViewModel getScanProductViewModel() {
        return scanProductViewModelLazy.getValue();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept outside the view cache and used by onResume and onPause. It is only set here, so
        // those callbacks depend on the view having been created first.
        scannerLiveView = (ScannerLiveView) view.findViewById(ViewIds.scanner_live_view);
        // Zero is PackageManager.PERMISSION_GRANTED, so this is true only when camera access is
        // already granted.
        isCameraPermissionAccepted =
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0;
        CheckBox multiScanCheck = (CheckBox) findCachedViewById(ViewIds.multi_scan_check);
        // Boolean.TRUE.equals turns a null flag into false, so the box starts unchecked when the
        // view model has no value. The listener is attached afterwards, so this first setChecked
        // does not write back into the view model.
        multiScanCheck.setChecked(Boolean.TRUE.equals(getScanProductViewModel().getOnlyOneEan()));
        ((CheckBox) findCachedViewById(ViewIds.multi_scan_check))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                getScanProductViewModel().setOnlyOneEan(isChecked);
            }
        });
        // Initialises the barcode library each time the view is created, before onResume starts
        // the scanner.
        VSBarcodeReader.VSinit();
        // Shows the last scanned item in the cart header
        LiveDataKt.observe(getScanProductViewModel().getLastProductAdded(), getViewLifecycleOwner(), new Function1<ScanExpressCartItem, Unit>() {
            @Override
            public Unit invoke(ScanExpressCartItem item) {
                // Runs on each emission while the view lifecycle is active. A null item hides the
                // header and any other item shows it.
                View cartHeader = findCachedViewById(ViewIds.cartHeader);
                ViewUtils.setVisible(cartHeader, item != null);
                View cartHeaderView = findCachedViewById(ViewIds.cartHeader);
                // Deleting opens a confirmation dialog for that product. Only the confirm press
                // deletes the product by EAN and dismisses the dialog.
                Function1<ScanExpressCartItem, Unit> onDeleteClicked = cartItem -> {
                    final CartArticleDialog dialog = CartArticleDialog.Companion.newInstance(
                            DialogType.DELETE_CONFIRMATION, cartItem.getEan(),
                            Integer.valueOf(cartItem.getQuantity()), cartItem.getName(),
                            cartItem.isUnknownOrNotSynced(), false);
                    // When the fragment is detached, getActivity is null and the dialog is built
                    // but never shown.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            dialog.show(supportFragmentManager, "");
                        }
                    }
                    dialog.setDeleteArticleListener(new DeleteArticleListener() {
                        @Override
                        public void onConfirm() {
                            getScanProductViewModel().deleteArticle(cartItem.getEan());
                            dialog.dismiss();
                        }
                    });
                    return Unit.INSTANCE;
                };
                Function2<ScanExpressCartItem, Boolean, Unit> onQuantityChanged = (product, isDecrement) -> {
                    // The Boolean picks the direction. For a quantity of 3, a decrement sends 2
                    // and an increment sends 4; no bound is checked here, so decrementing 1 sends
                    // 0.
                    int quantity = isDecrement ? product.getQuantity() - 1 : product.getQuantity() + 1;
                    getScanProductViewModel().updateQuantityItemBasket(product.getEan(), quantity);
                    return Unit.INSTANCE;
                };
                // A new holder wraps the same header view on every emission. The unused callback
                // slots get no-op singletons, and the last flag is passed as false.
                BasketItemViewHolder holder = new BasketItemViewHolder(cartHeaderView, onDeleteClicked,
                        NoOpItemAction.INSTANCE, NoOpAction.INSTANCE, onQuantityChanged, NoOpCallback.INSTANCE,
                        false);
                // Binding is skipped for a null item, since the header was already hidden above.
                if (item != null) {
                    holder.bind(item);
                }
                return Unit.INSTANCE;
            }
        });
    }
    
    private final void initListeners() {
        // Camera setup errors are only logged and the screen stays open.
        scannerLiveView.setOnCameraIssueInterface(CameraIssueListener.INSTANCE);
        scannerLiveView.setOnBarcodeFoundListener(new ScannerLiveView.BarcodeFoundListener() {
            @Override
            public final void onBarcodeFound(String barcode) {
                // Each decoded string goes through onBarCodeFound, which notifies the host and
                // then the view model.
                onBarCodeFound(barcode);
            }
        });
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        // Checked again on every resume because the permission can change while the app is in the
        // background. When access is missing, the result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            initCamera();
        } else {
            // 746 is the camera permission request code
            requestPermissions(CAMERA_PERMISSIONS, 746);
        }
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        // Scanning stops whenever the fragment leaves the foreground; onResume starts it again.
        scannerLiveView.stopScanner();
    }
    
    private final void onBarCodeFound(java.lang.String it) {
        FragmentActivity activity = getActivity();
        // The host is notified only when it is a ScanProductActivity, but the product is added to
        // the view model in every case.
        if (activity instanceof ScanProductActivity) {
            ((ScanProductActivity) activity).onBarcodeScanned();
        }
        getScanProductViewModel().addProduct(it);
    }
    
    private final void initCamera() {
        // The camera starts first and the listeners are set afterwards. Both steps run on every
        // resume, so the listeners are set again each time.
        scannerLiveView.startScanner();
        initListeners();
    }
    
    @java.lang.Override()
    public void onRequestPermissionsResult(int requestCode, @org.jetbrains.annotations.NotNull()
    java.lang.String[] permissions, @org.jetbrains.annotations.NotNull()
    int[] grantResults) {
        // Results of other permission requests are ignored.
        if (requestCode != 746) {
            return;
        }
        // An empty result array, which Android sends when the request is interrupted, counts as
        // not granted.
        isCameraPermissionAccepted = grantResults.length != 0 && grantResults[0] == 0;
        if (isCameraPermissionAccepted) {
            initCamera();
        } else if (grantResults.length != 0 && grantResults[0] != 0) {
            requireActivity().finish();
            // Zero gives the screen shown next no enter animation, while this one slides out
            // towards the bottom.
            requireActivity().overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_product, container, false);
    }

    /**
     * While the fragment has no view this returns null without caching, so an early call leaves
     * the cache unchanged. A found view is reused until onDestroyView clears the cache, and a
     * missing one is stored as null and searched for again next time.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing them makes lookups after
        // the next onViewCreated find the new views.
        clearFindViewByIdCache();
    }
    
    public ScanProductFragment() {
        super();
    }
    
    /**
     * Has no members and is only reachable through the static Companion field.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
