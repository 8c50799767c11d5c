package com.valtavik.fidelite;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import re.vindemiadistribution.jsmax.R;

/**
 * Base of the app's activities. A screen that needs a session (the default) leaves for the
 * welcome screen as soon as the session is lost, e.g. when the token can no longer be refreshed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Screens usable without a session (splash, welcome, help, ...) return false.
     */
    protected boolean mustBeConnected() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnexionApplicativeModel connexionApplicativeModel =
                ComponentCallbackExtKt.getKoin(this).getRootScope().get(ConnexionApplicativeModel.class);
        connexionApplicativeModel.getConnected().observe(this, new Observer<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public void onChanged(ConnexionApplicativeModel.UserSessionModel session) {
                if (session == null || session.isConnected() || !mustBeConnected()) {
                    return;
                }
                if (session.shouldWarnUser()) {
                    onLogoutFromCantRefreshToken();
                } else {
                    openLoginSignUpScreen();
                }
            }
        });
    }

    /**
     * Makes the screen's own toolbar its action bar.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Tells the user that the session has ended; OK, the only way out, opens the welcome screen.
     */
    protected void onLogoutFromCantRefreshToken() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.logout_from_service_title)
                .setMessage(R.string.logout_from_service_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openLoginSignUpScreen();
                    }
                })
                .show();
    }

    /**
     * Opens the welcome screen in place of every screen of the task.
     */
    private void openLoginSignUpScreen() {
        Intent intent = new Intent(this, LoginSignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
