package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client that the ban check refuses is told so from the cart button, and the scan & go link opens no enrolment. */
@RunWith(RobolectricTestRunner.class)
public class ClientBlockedTest {
    private ScanScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aBannedClientIsToldAndKeptOutOfScanAndGo() throws Exception {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signIn("hugo.moreau@example.fr");
        Application application = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(application, MainActivity.class).setData(Uri.parse("fidelite://scanexpress"))).setup().get();
        String blocked = main.getString(R.string.client_blocked);
        TestLooper.waitFor(() -> {
            main.findViewById(R.id.cartNumber).performClick();
            return ScanScreens.shows(main, blocked);
        });
        for (Intent next = ScanScreens.nextStarted(main); next != null; next = ScanScreens.nextStarted(main)) {
            String screen = next.getComponent().getClassName();
            // The button may open the cart while the ban answer is still on its way; the deep link waits for it.
            assertFalse(screen, screen.contains("ScanExpressEnrollmentActivity"));
        }
    }
}
