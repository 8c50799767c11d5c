package com.valtavik.fidelite.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.presentation.BaseViewModel;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.scanexpress.presentation.cart.CartActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.valtavik.fidelite.repository.TokenStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


/** What the scan & go tests share: the backend stand-in, a signed-in account, the device's place. */
final class ScanScreens {
    /** A few steps from Hyper Lyon Part-Dieu, a scan & go store. */
    static final String PART_DIEU = "45.7604,4.8574";
    /** Place Bellecour: about 2 km from Part-Dieu. */
    static final String BELLECOUR = "45.7578,4.8320";
    /** Paris: hundreds of kilometres from any scan & go store. */
    static final String PARIS = "48.8566,2.3522";

    final BackendServer server = TestBackend.start();

    ScanScreens(String location) {
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, location);
    }

    void stop() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING);
        TestBackend.stop(server);
    }

    /** Signs the account in and opens the main screen, which loads the user's card for the session. */
    void signInWithCard(String account) {
        signIn(account);
        Robolectric.buildActivity(MainActivity.class).setup();
        UserSessionModel session = (UserSessionModel) ComponentCallbackExtKt
                .getKoin(RuntimeEnvironment.getApplication()).getRootScope().get(UserSessionModel.class);
        TestLooper.waitFor(() -> session.getMe().getValue() != null);
    }

    /** The cart screen of the store, as the app opens it. */
    static CartActivity openCart(int storeId, String storeName) {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, CartActivity.class)
                .putExtra(application.getString(R.string.store_id_extra), storeId)
                .putExtra(application.getString(R.string.store_name_extra), storeName);
        return Robolectric.buildActivity(CartActivity.class, intent).setup().get();
    }

    /** The scan & go view model that the screens share. */
    static ScanExpressGlobalViewModel scanAndGo() {
        return (ScanExpressGlobalViewModel) ComponentCallbackExtKt
                .getKoin(RuntimeEnvironment.getApplication()).getRootScope().get(BaseViewModel.class);
    }

    /** Signs the account in, location and camera allowed. */
    void signIn(String account) {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        ((TokenStorage) ComponentCallbackExtKt.getKoin(application).getRootScope().get(TokenStorage.class))
                .storeTokens(server.issueToken(account), null);
    }


    /** The next activity that the screen started, or null. */
    static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Whether a shown view of the screen holds the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
