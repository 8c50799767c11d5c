/*
 * Static lookups that return the fidelity barcode image, the barcode text and the name view found
 * under a given root view. Each one throws at once when the root is null.
 */
package com.valtavik.fidelite.card.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavik.fidelite.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewsKt {
    public static final ImageView getFidelity_barcode_image(View fidelity_barcode_image) {
        Intrinsics.checkNotNullParameter(fidelity_barcode_image, "$this$fidelity_barcode_image");
        return (ImageView) fidelity_barcode_image.findViewById(R.id.fidelity_barcode_image);
    }

    public static final TextView getFidelity_barcode_text(View fidelity_barcode_text) {
        Intrinsics.checkNotNullParameter(fidelity_barcode_text, "$this$fidelity_barcode_text");
        return (TextView) fidelity_barcode_text.findViewById(R.id.fidelity_barcode_text);
    }

    /**
     * The id looked up here is tvName. findViewById returns null when the root holds no such view.
     */
    public static final TextView getTv_name(View tv_name) {
        Intrinsics.checkNotNullParameter(tv_name, "$this$tv_name");
        return (TextView) tv_name.findViewById(R.id.tvName);
    }
}
