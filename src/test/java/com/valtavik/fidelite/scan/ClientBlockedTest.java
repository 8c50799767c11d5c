package com.valtavik.fidelite.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestBackend;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client that the ban check refuses is told so from the cart button, the promos tab's scan & go tile opens the blocked screen, and the scan & go link opens no enrolment. */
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

    @Test
    public void theBannedClientsScanAndGoTileOnThePromosTabOpensTheBlockedScreen() {
        screens = new ScanScreens(ScanScreens.PART_DIEU);
        screens.signIn("hugo.moreau@example.fr");
        // Part-Dieu, a scan & go store, as the favourite: the promos tab shows its scan & go tile.
        TestBackend.setFavoriteStore("F1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A tap before the ban answer arrives still leads where a client not known as banned goes.
        TestLooper.waitFor(() -> {
            View tile = main.findViewById(com.valtavik.fidelite.promos.R.id.imageScanGo);
            if (tile == null) {
                return false;
            }
            assertTrue(tile.isShown());
            tile.performClick();
            Intent next = ScanScreens.nextStarted(main);
            return next != null && next.getComponent().getClassName().endsWith(".ClientBlockedActivity");
        });
    }
}
