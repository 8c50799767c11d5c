package com.valtavik.fidelite.loginSignUp.presentation.signUp;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;

/**
 * The sign-up flow, opened from the welcome screen. Its screens are fragments shown in the
 * fragmentContainer view.
 */
public final class SignUpActivity extends BaseActivity {

    @Override
    protected boolean mustBeConnected() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(R.id.fragmentContainer);
        setContentView(fragmentContainer);
    }
}
