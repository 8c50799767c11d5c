/*
 * Supplies a date formatter with the day/month/year pattern, two digits each for day and month,
 * which InputBindingsKt uses as its default date display format.
 */
package com.valtavik.fidelite.card.presentation.binding;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDateFormatProvider extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DefaultDateFormatProvider instance = new DefaultDateFormatProvider();

    @Override
    public final SimpleDateFormat invoke() {
        // A new formatter is built on each call; InputBindingsKt wraps this provider in a lazy
        // value so only one is made.
        return new SimpleDateFormat("dd/MM/yyyy");
    }

    DefaultDateFormatProvider() {
        super(0);
    }
}
