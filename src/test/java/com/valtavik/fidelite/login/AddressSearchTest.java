/*
 * Reaches the sign-up details form, taps its postal address field, and drives the address search
 * screen it starts for a result. A query with no match shows the no-result text, a query with two
 * matches fills the list, and tapping a row returns an Address that the form then shows. The
 * result is handed back by hand with receiveResult, since Robolectric does not pass it between
 * separately built activities.
 */
package com.valtavik.fidelite.login;

import static com.valtavik.fidelite.login.LoginScreens.click;
import static com.valtavik.fidelite.login.LoginScreens.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.loginSignUp.presentation.addressSearch.AddressSearchActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.SignUpActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.SignUpFragment;
import com.valtavik.fidelite.ui.view.ValidableEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Address search from the sign-up details form. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which stop
     * shuts down.
     */
    private final LoginScreens screens = new LoginScreens();

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void typedTextListsAddressesAndATapFillsTheFormWithTheFullAddress() {
        SignUpActivity signUp = screens.fromWelcome(R.id.singUpBtn, SignUpActivity.class);
        // Submitting the first step directly moves the activity on to the details form without
        // typing into it.
        signUp.onSubmit(null, "nina.garnier@example.fr", "Nouveau-Client1",
                new SignUpFragment.SignUpInput.PasswordInput(null, "nina.garnier@example.fr", "0655443322"));
        View form = shown(signUp).getView();
        click(form, R.id.userInformationPostalAddressEt);
        // The same request intent is given to receiveResult later, which matches it to the request
        // code.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(signUp).getNextStartedActivityForResult();
        assertEquals(AddressSearchActivity.class.getName(), request.intent.getComponent().getClassName());
        AddressSearchActivity search = org.robolectric.Robolectric.buildActivity(AddressSearchActivity.class, request.intent).setup().get();

        ((ValidableEditText) search.findViewById(R.id.addressSearchInputEt)).setText("nowhere at all");
        View noResult = search.findViewById(R.id.addressSearchNoResultTv);
        TestLooper.waitFor("the no-result text", () -> noResult.getVisibility() == View.VISIBLE);

        ((ValidableEditText) search.findViewById(R.id.addressSearchInputEt)).setText("lyon");
        RecyclerView list = search.findViewById(R.id.addressSearchListRv);
        TestLooper.waitFor("the addresses", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        // The results replace the no-result text rather than being shown alongside it.
        assertEquals(View.GONE, noResult.getVisibility());
        // A measure and a fixed 1000 by 1000 layout make the RecyclerView create its row views;
        // without them getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();

        // Polled because the screen finishes asynchronously after the tap, once the full address
        // is known.
        TestLooper.waitFor("the full address", search::isFinishing);
        ShadowActivity shadowSearch = Shadows.shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadowSearch.getResultCode());
        Address address = shadowSearch.getResultIntent().getParcelableExtra("addressExtra");
        assertEquals("69002", address.getPostcode());
        Shadows.shadowOf(signUp).receiveResult(request.intent, Activity.RESULT_OK, shadowSearch.getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(address.getFormattedAddress(false),
                ((ValidableEditText) form.findViewById(R.id.userInformationPostalAddressEt)).getText().toString());
    }
}
