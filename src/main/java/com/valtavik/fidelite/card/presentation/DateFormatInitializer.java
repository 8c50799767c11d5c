/*
 * Kotlin zero-argument lambda that builds a day/month/year SimpleDateFormat in the default locale.
 * TransactionsHeaderHolder passes INSTANCE to lazy, so the format is created on first use.
 */
package com.valtavik.fidelite.card.presentation;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateFormatInitializer extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();
    
    DateFormatInitializer() {
        super(0);
    }
    
    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    }
}
