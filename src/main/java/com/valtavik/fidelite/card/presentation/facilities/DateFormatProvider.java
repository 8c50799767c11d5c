/*
 * Builds a SimpleDateFormat for full weekday, day of month, full month name and year in the
 * default locale, and serves as the factory for a lazily created formatter.
 */
package com.valtavik.fidelite.card.presentation.facilities;

final class DateFormatProvider extends kotlin.jvm.internal.Lambda<java.text.SimpleDateFormat> implements kotlin.jvm.functions.Function0<java.text.SimpleDateFormat> {
    public static final com.valtavik.fidelite.card.presentation.facilities.DateFormatProvider INSTANCE = new DateFormatProvider();
    
    DateFormatProvider() {
        super(0);
    }
    
    @java.lang.Override()
    public final java.text.SimpleDateFormat invoke() {
        return new java.text.SimpleDateFormat("EEEE d MMMM yyyy");
    }
}
