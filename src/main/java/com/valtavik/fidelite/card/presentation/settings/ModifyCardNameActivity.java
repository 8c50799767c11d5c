/*
 * Renames the card whose id arrives in the intent. onCreate gets the view model through Koin and
 * hands it the card id. It then binds the name field to the view model's input, sends validate
 * clicks to setName and mirrors the loading LiveData on the progress bar. One-shot actions pass
 * through bindToOneShotSender: this screen's handler takes Success by setting RESULT_OK and
 * finishing, and returns false for any other action.
 */
package com.valtavik.fidelite.card.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.CommonPayment;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.OneShotSenderBindingKt;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Renames one bank card.
 */
public final class ModifyCardNameActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * The same key is used to write the id in createIntent and to read it in onCreate.
     */
    private static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";

    public static final class Companion {
        private Companion() {
        }

        /**
         * The card id travels as a string extra, which is the only input the screen needs.
         */
        public Intent createIntent(Context context, String cardId) {
            Intent intent = new Intent(context, ModifyCardNameActivity.class);
            intent.putExtra(EXTRA_CARD_ID, cardId);
            return intent;
        }
    }

    private ModifyCardNameViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_modify_card_name);
        // The two nulls request no qualifier and no parameters. The view model is bound to this
        // activity, so it is the one that setCardId and the bindings below talk to.
        vm = (ModifyCardNameViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ModifyCardNameViewModel.class), null, null);
        CommonPayment commonPayment = ComponentCallbackExtKt.getKoin(this).getRootScope().get(CommonPayment.class);
        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged.
        vm.setCardId(getIntent().getStringExtra(EXTRA_CARD_ID));

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The view model's input is bound to the field with this activity as lifecycle owner,
        // which is where setName later reads the name.
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.inpCardName), vm.getInpCardNameVM(), this, null);
        findViewById(R.id.btnValidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setName takes no argument; the name comes from the input bound above.
                vm.setName();
            }
        });
        final View progressBar = findViewById(R.id.progress_bar);
        vm.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Boolean.TRUE.equals treats a null value as not loading, so the bar is hidden
                // until true arrives.
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
        });
        OneShotSenderBindingKt.bindToOneShotSender(this, vm, commonPayment, new Function1<OneShotAction, Boolean>() {
            @Override
            public Boolean invoke(OneShotAction action) {
                // The comparison is by identity with the single Success instance.
                if (action == OneShotAction.Success.INSTANCE) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }
}
