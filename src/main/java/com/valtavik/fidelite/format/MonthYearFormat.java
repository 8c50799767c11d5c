/*
 * Factory lambda for a month/two-digit-year formatter. With "MM/yy", month 7 of a year ending in
 * 31 renders as "07/31", and each invoke builds a new instance.
 */
package com.valtavik.fidelite.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;

final class MonthYearFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final MonthYearFormat INSTANCE = new MonthYearFormat();

    MonthYearFormat() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("MM/yy");
    }
}
