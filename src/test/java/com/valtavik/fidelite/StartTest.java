/*
 * Checks where the splash screen sends the app at start. With no token in storage it starts the
 * login/sign-up activity and finishes itself. With an access token stored through the Koin root
 * scope's TokenStorage, it starts MainActivity and hands on the VIEW intent's deep link as that
 * intent's data. Each test then builds the next activity from the captured intent to show that it
 * really opens.
 */
package com.valtavik.fidelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;


import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The start as Android runs it: the manifest's Application and its Koin modules, then the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    @Test
    public void withoutStoredTokenTheSplashOpensTheWelcomeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's routing may be posted to the main looper, so the looper is run before the
        // started intent is read.
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginSignUpActivity welcome = Robolectric.buildActivity(LoginSignUpActivity.class, next).setup().get();
        assertNotNull(welcome.findViewById(FidelityViewIds.loginBtn));
    }

    /**
     * The token goes into storage before the splash is built, since the splash picks its route
     * during setup; the null second argument leaves no refresh token stored.
     */
    @Test
    public void withStoredTokenTheSplashOpensTheMainScreenWithTheDeepLink() {
        ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(TokenStorage.class)).storeTokens(server.issueToken("camille.durand@example.fr"), null);
        Uri deepLink = Uri.parse("fidelite://stores");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, deepLink)).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(deepLink, next.getData());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling again lets the main screen's pending fragment work run, so its container holds a
        // fragment when it is looked up.
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(FidelityViewIds.fragmentContainer));
    }
}
