/*
 * Starts the main activity on the card section when given a context. It passes SECTION_CARD under
 * the SECTION extra for the activity to read.
 */
package com.valtavik.fidelite.presentation.navigation;

import android.content.Context;
import android.content.Intent;

import com.valtavik.fidelite.base.ContextConsumer;
import com.valtavik.fidelite.presentation.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardSectionLauncher implements ContextConsumer {
    @Override
    public void bindContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SECTION", "SECTION_CARD");
        context.startActivity(intent);
    }
}
