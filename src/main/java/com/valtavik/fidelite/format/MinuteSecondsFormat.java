/*
 * Factory lambda for a minutes:seconds formatter. With "m:ss" the minutes are not padded, so one
 * minute five seconds into an hour renders "1:05". Each invoke builds a new instance.
 */
package com.valtavik.fidelite.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;

final class MinuteSecondsFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final MinuteSecondsFormat INSTANCE = new MinuteSecondsFormat();

    MinuteSecondsFormat() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("m:ss");
    }
}
