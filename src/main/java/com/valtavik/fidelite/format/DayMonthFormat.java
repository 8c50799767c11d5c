/*
 * Factory lambda for a day/month formatter in the default locale. With "dd/MM", day 5 of month 3
 * renders as "05/03", and each invoke builds a new instance.
 */
package com.valtavik.fidelite.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;

final class DayMonthFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DayMonthFormat INSTANCE = new DayMonthFormat();

    DayMonthFormat() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("dd/MM");
    }
}
