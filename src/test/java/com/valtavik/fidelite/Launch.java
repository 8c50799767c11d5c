package com.valtavik.fidelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreStandIn;
import backend.BackendServer;

import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command (see README): does the host's part of an app start in Robolectric. Starts the
 * backend stand-in, lets Robolectric build the manifest's Application, starts the launcher
 * activity, follows each activity that a screen starts, and prints for each screen the activity
 * shown and its visible texts; writes a PNG of each screen under target/screens/.
 * Options (system properties): launch.account=EMAIL starts with a stored token of that seeded
 * account; launch.uri=URI is the launcher intent's data; fidelite.location=LAT,LON places the device
 * (location allowed); launch.tap=ID[,ID...] taps each view of those id names that a screen shows,
 * after printing it; visionsmarts.codes=CODE[,CODE...] puts barcodes in front of the camera
 * (camera allowed, the beep given a sound).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws IOException, InterruptedException {
        BackendServer server = TestBackend.start();
        // The payment SDK's time server, SOAP server and 3-D Secure pages: the stand-in's provider part.
        System.setProperty("blueconsumersdk.timeServerUrl", server.paymentProviderUrl() + "time");
        System.setProperty("blueconsumersdk.paymentServerUrl", server.paymentProviderUrl() + "emulationtpe_mobile_v2.cgi");
        System.setProperty("blueconsumersdk.bankPagesUrl", server.paymentProviderUrl());
        AndroidKeyStoreStandIn.install();
        try {
            String account = System.getProperty("launch.account");
            if (account != null) {
                String token = server.issueToken(account);
                ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                        .get(TokenStorage.class)).storeTokens(token, null);
            }
            if (System.getProperty("fidelite.location") != null) {
                // A device placed by the location setting lets the app use it.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (System.getProperty("visionsmarts.codes") != null) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
                ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
            }
            String[] taps = System.getProperty("launch.tap", "").split(",");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            String uri = System.getProperty("launch.uri");
            if (uri != null) {
                intent.setData(Uri.parse(uri));
            }
            Class<? extends Activity> next = SplashActivity.class;
            for (int screen = 1; next != null && screen <= 10; screen++) {
                Activity activity = Robolectric.buildActivity(next, intent).setup().get();
                // The screen's calls answer on worker threads: let their answers reach the screen.
                for (int turn = 0; turn < 40; turn++) {
                    ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(25);
                }
                System.out.println("== screen " + screen + ": " + activity.getClass().getName()
                        + (activity.getIntent().getData() != null ? " data=" + activity.getIntent().getData() : ""));
                View root = activity.getWindow().getDecorView();
                for (String text : visibleTexts(root, new ArrayList<>())) {
                    System.out.println("   " + text);
                }
                writePng(root, screen + "-" + activity.getClass().getSimpleName());
                for (String tap : taps) {
                    int id = activity.getResources().getIdentifier(tap.trim(), "id", activity.getPackageName());
                    View target = id == 0 ? null : activity.findViewById(id);
                    if (target != null && target.isShown()) {
                        System.out.println("   (tap " + tap.trim() + ")");
                        target.performClick();
                        ShadowLooper.idleMainLooper();
                    }
                }
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                next = intent != null && intent.getComponent() != null ? classOf(intent) : null;
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void writePng(View root, String name) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
