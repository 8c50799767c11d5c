/*
 * Base activity that remembers the request code of the activity it last launched, so it can close
 * itself when that activity returns.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.Intent;

import com.valtavik.fidelite.BaseActivity;

public abstract class ResultTrackingActivity extends BaseActivity implements ResultAwareScreen {

    /**
     * Null until the first launch. Each later launch overwrites it, so only the most recent
     * request code is matched.
     */
    private Integer requestCode;

    public void startActivityWithResultCode(Intent intent, int requestCode) {
        this.requestCode = requestCode;
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * Termine l'activité avec RESULT_OK au retour de l'activité lancée par startActivityWithResultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Integer pendingRequestCode = this.requestCode;
        // Results for any other request code go to the parent class unchanged.
        if (pendingRequestCode != null && requestCode == pendingRequestCode.intValue()) {
            this.setResult(-1);
            this.finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
