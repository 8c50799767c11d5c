package com.valtavik.fidelite;

import backend.BackendServer;
import com.valtavik.fidelite.data.model.resquest.StoreSapCode;
import com.valtavik.fidelite.data.network.ApiSettings;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import java.util.concurrent.TimeUnit;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend stand-in as the tests run it: started on a free port of 127.0.0.1 with the app's base
 * URL pointed at it, then stopped together with the Koin that the Application started.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start();
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void stop(BackendServer server) {
        server.stop();
        // Answers still on their way (failing fast now) reach their screens within this test, not
        // in the next one's start.
        for (int turn = 0; turn < 5; turn++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        GlobalContextKt.stopKoin();
    }

    /** Makes the store the signed-in account's favourite, through the app's API client. */
    public static void setFavoriteStore(String sapCode) {
        ((FideliteAPIService) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(FideliteAPIService.class)).setPreferredStore(new StoreSapCode(sapCode)).blockingAwait();
    }
}
