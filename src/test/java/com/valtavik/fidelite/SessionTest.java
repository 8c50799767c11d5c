/*
 * Runs the session against the backend server that BackendTest starts before each test. start adds
 * the core and interactor modules to Koin only when no Koin context exists, so under the program's
 * own Application the context it started is reused. loadMe asks for the user with true passed to
 * getSingle and blocks, so each test sees the outcome of the token refresh at once.
 */
package com.valtavik.fidelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.di2.SpecificInteractorModules;
import com.valtavik.fidelite.di2.UiCoreModulesKt;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's session as the start uses it: stored tokens, the API's "me", the token refresh, through the core modules
 * (with the log-out use case), or through the program's own Application where a test says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTest extends BackendTest {
    /**
     * Must be a seeded account of the server, because issueToken and issueRefreshToken are called
     * with it.
     */
    private static final String EMAIL = "camille.durand@example.fr";
    private Scope koin;

    @Before
    public void start() {
        // Under the plain Application nothing starts Koin, but MainApplication does; starting it a
        // second time would fail.
        if (GlobalContext.getOrNull() == null) {
            GlobalContextKt.startKoin(application -> {
                KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
                application.modules(UiCoreModulesKt.getUiCoreModules());
                application.modules(SpecificInteractorModules.getSpecificInteractorModule());
                return Unit.INSTANCE;
            });
        }
        koin = GlobalContext.get().getKoin().getRootScope();
    }

    private Me loadMe() {
        // blockingGet rethrows an error from the API or the refresh as a RuntimeException, which
        // the log-out tests catch.
        return ((UserSessionModel) koin.get(UserSessionModel.class)).getMe().getSingle(true).blockingGet();
    }

    @Test
    public void storedTokenLoadsTheUserFromTheApi() {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens(server.issueToken(EMAIL), null);

        // The token was issued by the server for the seeded account, so no refresh is needed and
        // the user's first name comes straight from the API.
        assertEquals("Camille", loadMe().getFirstName());
    }

    @Test
    public void unknownAccessTokenIsRefreshedAndTheNewTokensStored() {
        TokenStorage tokens = (TokenStorage) koin.get(TokenStorage.class);
        String refreshToken = server.issueRefreshToken(EMAIL);
        // The server does not know the access token "expired", so the first call fails and the
        // stored refresh token has to be used.
        tokens.storeTokens("expired", refreshToken);

        assertEquals("Camille", loadMe().getFirstName());
        // Both tokens have to differ from the stored ones, which shows that the refresh's answer
        // was written back to TokenStorage.
        assertNotEquals("expired", tokens.getAccessToken());
        assertNotEquals(refreshToken, tokens.getRefreshToken());
    }

    @Test
    public void refusedRefreshLogsTheUserOut() {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens("expired", "unknown");
        ConnexionApplicativeModel connexion = (ConnexionApplicativeModel) koin.get(ConnexionApplicativeModel.class);
        // Stored tokens count as connected before any call is made, so the assertion after loadMe
        // shows a change of state.
        assertTrue(connexion.isConnected());

        // Failing to load is expected here; the check that matters is the connection state that
        // follows.
        try {
            loadMe();
        } catch (RuntimeException expected) {
            // the API answered 401 and the refresh was refused
        }
        assertFalse(connexion.isConnected());
    }

    /**
     * Uses the program's own Application, so its Koin set-up is the one in use and the guard in
     * start does not start a second context.
     */
    @Test
    @Config(application = MainApplication.class)
    public void restartAfterARefusedRefreshOpensTheWelcomeScreen() {
        ((TokenStorage) koin.get(TokenStorage.class)).storeTokens("expired", "unknown");
        try {
            loadMe();
        } catch (RuntimeException expected) {
            // the refresh was refused: the user is logged out
        }

        // The splash screen is started after the log-out; idling the main looper runs its posted
        // work so it can start the next activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // A null next would fail here with a NullPointerException, which also counts as a failure
        // when the splash starts nothing.
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
