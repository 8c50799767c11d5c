/*
 * Form screen that collects the personal details payment facilities need and passes them on
 * through its view model. Each input view is bound to the matching input model, the validate
 * button follows the model's enabled state, and a spinner follows its loading flag. The model
 * answers through one-shot actions: Completed opens the CVV confirmation, Next returns RESULT_OK,
 * and all others go to the shared default handling. The address is chosen on a separate search
 * screen, whose result comes back through onActivityResult and is written into the address input.
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;
import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.presentation.LoginSignUpActions;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The identity and address details that payment facilities need: civility, names, birth date
 * and department, postal address. Once sent, the activation goes on to the CVV confirmation.
 */
public final class FacilitiesNeededInfosActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Request code used to start the address search; onActivityResult matches results against it.
     */
    private static final int REQUEST_ADDRESS = 200;
    // The key under which the address search returns the chosen address.
    private static final String EXTRA_ADDRESS = "addressExtra";

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, FacilitiesNeededInfosActivity.class);
        }
    }

    private FacilitiesNeededInfosViewModel vm;
    private CommonPayment commonPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_facilities_needed_infos);
        // Koin builds or reuses the view model for this activity, with no qualifier or parameters.
        vm = (FacilitiesNeededInfosViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(FacilitiesNeededInfosViewModel.class), null, null);
        commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);
        // Needed only to open the address search from the address field.
        LoginSignUpActions loginSignUpActions = ComponentCallbackExtKt.getKoin(this).getRootScope().get(LoginSignUpActions.class);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The female and male labels form one boolean choice, bound to a single input.
        InputBindingsKt.bindToInputBooleanVM(findViewById(R.id.tvFemale), findViewById(R.id.tvMale), vm.getInputIsFemaleVM(), this);
        InputBindingsKt.bindToInputNameVM(findViewById(R.id.inpFirstName), vm.getInputFirstNameVM(), this);
        InputBindingsKt.bindToInputNameVM(findViewById(R.id.inpLastName), vm.getInputLastNameVM(), this);
        InputBindingsKt.bindToInputNameVM(findViewById(R.id.inpBirthName), vm.getInputBirthNameVM(), this);
        // Birth dates are shown and parsed with the shared default date format.
        InputBindingsKt.bindToInputDate((TextView) findViewById(R.id.inpBirthDate), vm.getInputBirthDateVM(), this,
                InputBindingsKt.getInputDateDefaultSDF(), null);
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpDepartmentCode), vm.getInputBirthDepartmentVM(), this, null);
        InputBindingsKt.bindToInputAddress((TextView) findViewById(R.id.inpAddress), vm.getInputAddress(), this,
                loginSignUpActions, REQUEST_ADDRESS);

        final View btnValidate = findViewById(R.id.btnValidate);
        vm.getContinueButtonEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // A null value keeps the button disabled.
                btnValidate.setEnabled(Boolean.TRUE.equals(enabled));
            }
        });
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back as a one-shot action, not as a return value.
                vm.validate();
            }
        });
        final View progressBar = findViewById(R.id.progress_bar);
        vm.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
        });

        // The handler returns true for the actions it handles; any other action returns false and
        // is left to bindToOneShotSender.
        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                // The details are saved: the CVV confirmation comes next.
                if (action == OneShotAction.Completed.INSTANCE) {
                    // This screen is not finished here.
                    commonPayment.showConfirmCvv(FacilitiesNeededInfosActivity.this);
                    return true;
                }
                // The activation has finished.
                if (action == OneShotAction.Next.INSTANCE) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for the address request are consumed here and never passed to super; a cancelled
        // or empty result leaves the current address unchanged.
        if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK && data != null) {
                // If the extra is absent, getParcelableExtra returns null, and that null is
                // written into the address input.
                Address address = data.getParcelableExtra(EXTRA_ADDRESS);
                vm.getInputAddress().setValue(address);
            }
            return;
        }
        // Results for other request codes keep the base activity's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
