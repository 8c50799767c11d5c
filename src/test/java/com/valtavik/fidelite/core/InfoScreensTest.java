/*
 * Checks the help pager, the two-tab terms screen, and the notification pop-up with the settings
 * screen it leads to. All are built as Robolectric activities on the app's Koin root scope. The
 * two pop-up tests share AppPreferences. Its badge count records how often the promos tab showed
 * the pop-up. isLoaded is the condition waited on after a switch or button stores a setting.
 * Storing a token before building MainActivity signs the account in.
 */
package com.valtavik.fidelite.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valtavik.fidelite.BackendTest;

import com.google.android.material.tabs.TabLayout;
import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.notification.NotificationDialog;
import com.valtavik.fidelite.presentation.cgu.TwoPagesCguActivity;
import com.valtavik.fidelite.presentation.help.HelpActivity;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.notification.NotificationActivity;
import com.valtavik.fidelite.repository.TokenStorage;
import com.valtavik.fidelite.resources3.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import re.vindemiadistribution.jsmax.R;

/** The help pages, the terms, the notification pop-up and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends BackendTest {
    private Scope koin;

    @Before
    public void start() {
        // Each test reads its Koin instances from the root scope taken here.
        koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
    }

    @Test
    public void helpOpensOnTheAskedPageAndItsButtonCloses() {
        // EXTRA_SECOND_TAB asks for the second page, so the pager should open on index 1 of 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("EXTRA_SECOND_TAB", true);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        // Lets any posted page selection run before the pager is read.
        ShadowLooper.idleMainLooper();

        ViewPager pager = help.findViewById(FidelityViewIds.help_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        help.findViewById(FidelityViewIds.help_close_button).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void termsShowTheTermsAndTheCharterInTwoTabsAndCloseWithoutAScreenName() {
        HelpActivity from = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // HelpActivity only serves as the launching context; the terms screen is built from the
        // intent the navigation helper started.
        NavigationKt.goToCguActivity(from);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        TwoPagesCguActivity terms = Robolectric.buildActivity(TwoPagesCguActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(terms.getString(R.string.cgu_screen_name),
                ((TextView) terms.findViewById(FidelityViewIds.cgu_main_title)).getText().toString());
        TabLayout tabs = terms.findViewById(FidelityViewIds.cgu_tab_layout);
        assertEquals(terms.getString(R.string.cgu_title), tabs.getTabAt(0).getText().toString());
        assertEquals(terms.getString(R.string.charte), tabs.getTabAt(1).getText().toString());
        assertEquals(2, ((ViewPager) terms.findViewById(FidelityViewIds.cgu_view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, terms.findViewById(FidelityViewIds.description).getVisibility());
        assertFalse(terms.isFinishing());

        // Without the extras the navigation helper puts in the intent, the terms screen finishes
        // during setup.
        TwoPagesCguActivity empty = Robolectric.buildActivity(TwoPagesCguActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void notificationPopUpCountsItselfAndLeadsToTheSettingsWhereTheSwitchIsStored() throws InterruptedException {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        AppPreferences preferences = (AppPreferences) koin.get(AppPreferences.class);
        // The promos tab shows the pop-up itself while notifications are off.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A badge count of 1 shows the promos tab displayed the pop-up once, on its own.
        TestLooper.waitFor(() -> preferences.getBadgeCount() == 1);

        // The pop-up is registered under the empty tag, which is how both tests find it.
        NotificationDialog dialog = (NotificationDialog) main.getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(ViewIds.notification_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), settings.getComponent().getClassName());

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, settings).setup().get();
        Switch promos = activity.findViewById(FidelityViewIds.notifs_promos_switch);
        // The switch starts unchecked once the stored setting has loaded.
        TestLooper.waitFor(() -> !promos.isChecked());
        promos.performClick();
        // Waits until the click's setting is stored before a new screen reads it.
        TestLooper.waitFor(preferences::isLoaded);
        // A fresh settings screen shows the stored value, so a checked switch proves the change
        // persisted.
        Switch reopened = Robolectric.buildActivity(NotificationActivity.class, settings).setup().get()
                .findViewById(FidelityViewIds.notifs_promos_switch);
        TestLooper.waitFor(reopened::isChecked);
    }

    @Test
    public void notificationPopUpOutsideThePromosTurnsNotificationsOnItself() throws InterruptedException {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        AppPreferences preferences = (AppPreferences) koin.get(AppPreferences.class);
        // The promos tab's own pop-up was shown once already.
        preferences.setBadgeCount(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationDialog.Companion.newInstance("settings").show(main.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        NotificationDialog dialog = (NotificationDialog) main.getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(ViewIds.notification_button).performClick();
        TestLooper.waitFor(preferences::isLoaded);
        ShadowLooper.idleMainLooper();
        // Outside the promos the button starts no screen, and the dialog is gone once
        // notifications are on.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(""));
    }
}
