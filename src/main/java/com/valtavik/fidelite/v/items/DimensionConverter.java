/*
 * Converts between density-independent pixels and pixels, and derives card paddings from a corner
 * radius and an elevation. The outer static methods forward to a single Companion instance, which
 * holds the logic.
 */
package com.valtavik.fidelite.v.items;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utilities to convert dimensions
 */

public final class DimensionConverter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** The static forms of Companion's members, as Kotlin callers name them. */
    public static int dpToPx(int dp, @Nullable Context context) {
        return Companion.dpToPx(dp, context);
    }

    public static CardViewPadding computeCardPadding(int cornerRadius, int elevation) {
        return Companion.computeCardPadding(cornerRadius, elevation);
    }

    public static final class Companion {

        public final int pxToDp(int px) {
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            float densityDpi = (float) system.getDisplayMetrics().densityDpi;
            // The scale is densityDpi / 160; at 480 dpi it is 3.0, so 100 px gives 33.33, rounded
            // to 33.
            return (int) Math.round((float) px / (densityDpi / 160.0F));
        }

        public final int dpToPx(int dp, @Nullable Context context) {
            Context ctx = context;
            Resources resources = Resources.getSystem();
            // A given context's resources take precedence over the system resources.
            if (context != null) {
                resources = ctx.getResources();
            }

            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display
            // density, truncated by the cast: 10 dp at density 2.625 gives 26 px.
            return (int) TypedValue.applyDimension(
                    1
                    , (float) dp
                    , resources != null ? resources.getDisplayMetrics() : null
            );
        }

        /**
         * Compute padding for card view.
         */
        @NotNull
        public final CardViewPadding computeCardPadding(int cornerRadius, int elevation) {
            /**
             * formula for vertical padding
             *
             *         verticalPadding = (elevation * (1 - cos(45°)) + cornerRadius * 1.5)
             *
             * and horizontal padding
             *
             *         horizontalPadding = (elevation * (1 - cos(45°)) + cornerRadius)
             */
            double cos45 = Math.cos(Math.toRadians((double) 45));
            // The cast truncates each sum; for cornerRadius 8 and elevation 4, elevation * (1 -
            // cos45) is about 1.17, so horizontal is 9 and vertical is 13.
            return new CardViewPadding((int) ((double) cornerRadius + (double) elevation * (1 - cos45))
                    , (int) (1.5D * (double) cornerRadius + (double) elevation * (1 - cos45)));
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
