package com.valtavik.fidelite.stores;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import backend.BackendServer;
import com.valtavik.fidelite.TestBackend;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;


/** What the store tests share: the backend stand-in, a signed-in account, the device's place. */
final class StoreScreens {
    /** Lyon, place Bellecour: the nearest seeded store is Super Lyon Jean Macé. */
    static final String BELLECOUR = "45.7578,4.8320";

    final BackendServer server = TestBackend.start();

    /** The main screen that openStoresTab opened. */
    private ActivityController<MainActivity> main;

    StoreScreens() {
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, BELLECOUR);
    }

    void stop() {
        System.clearProperty(FusedLocationProviderClient.LOCATION_SETTING);
        TestBackend.stop(server);
    }

    /** Signs the account in, location allowed. */
    void signIn(String account) {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((TokenStorage) ComponentCallbackExtKt.getKoin(application).getRootScope().get(TokenStorage.class))
                .storeTokens(server.issueToken(account), null);
    }

    /** The main screen of the signed-in account, opened on the stores tab. */
    MainActivity openStoresTab() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, MainActivity.class).setData(Uri.parse("fidelite://stores"));
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    /** The main screen goes to the background, as when another screen covers it. */
    void leaveMain() {
        main.pause().stop();
    }

    /** The main screen comes back to the foreground. */
    void returnToMain() {
        main.restart().resume();
    }

}
