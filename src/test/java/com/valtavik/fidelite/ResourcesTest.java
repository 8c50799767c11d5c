/*
 * Checks that the numeric ids held in the code's id tables point at the merged resources. A plain
 * Application is configured, so no app start-up runs and only resource lookup is tested: a layout
 * is inflated, a view is found by its table id, and a string and a font are loaded by theirs.
 */
package com.valtavik.fidelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.valtavik.fidelite.resources7.FontIds;
import com.valtavik.fidelite.resources7.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The merged resources answer to the numeric ids that the code's id tables hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numericTableIdsFindTheAppResources() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_login_sign_up, null);
        // The view is found through the table's id, not R, so a table id that drifted from R would
        // give null here.
        LinearLayout loginButton = root.findViewById(FidelityViewIds.loginBtn);
        assertNotNull(loginButton);
        // Also checks that the two ids are the same number, not only that a view was found.
        assertEquals(R.id.loginBtn, FidelityViewIds.loginBtn);

        // Loads the string through the table id and compares it with the default resource text.
        assertEquals("Activer le défi du mois", context.getString(StringResources.activate_monthly_challenge));
        assertNotNull(ResourcesCompat.getFont(context, FontIds.monthly_challenge_font));
    }
}
