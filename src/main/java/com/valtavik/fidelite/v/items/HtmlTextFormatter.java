/*
 * Parses an HTML string into styled text, choosing the Html.fromHtml overload that the running
 * Android version offers; the static method forwards to the Companion instance.
 */
package com.valtavik.fidelite.v.items;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Compatibility for [Html]
 */

public final class HtmlTextFormatter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** The static form of Companion.fromHtml, as Kotlin callers name it. */
    @NotNull
    public static CharSequence fromHtml(@NotNull String string) {
        return Companion.fromHtml(string);
    }

    public static final class Companion {

        @NotNull
        public final CharSequence fromHtml(@NotNull String string) {
            // A null string is rejected here, before any parsing.
            Intrinsics.checkParameterIsNotNull(string, "string");

            // The overload that takes a flags argument exists from API 24; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                Spanned spanned = Html.fromHtml(string, 0);
                return spanned;
            } else {
                Spanned spanned = Html.fromHtml(string);
                return spanned;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
