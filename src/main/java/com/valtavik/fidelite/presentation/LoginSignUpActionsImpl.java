/*
 * Builds an explicit Intent for the address search screen from the given context, without starting
 * it. The caller decides how to launch it.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;
import android.content.Intent;

import com.valtavik.fidelite.loginSignUp.presentation.addressSearch.AddressSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSignUpActionsImpl implements LoginSignUpActions {
    @Override
    public Intent openSearchActivity(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new Intent(context, AddressSearchActivity.class);
    }
}
