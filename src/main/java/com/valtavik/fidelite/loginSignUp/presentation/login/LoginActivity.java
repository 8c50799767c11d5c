package com.valtavik.fidelite.loginSignUp.presentation.login;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;

/**
 * The log-in flow, opened from the welcome screen. Its screens are fragments shown in the
 * fragmentContainer view.
 */
public final class LoginActivity extends BaseActivity {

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
