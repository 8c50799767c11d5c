package com.valtavik.fidelite.format;

import h.h0.c.Function0;
import h.h0.d.Lambda;

import java.text.SimpleDateFormat;

final class DayMonthFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DayMonthFormat INSTANCE = new DayMonthFormat();

    DayMonthFormat() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        // Each call builds a new formatter; for example, 5 March gives "05/03".
        return new SimpleDateFormat("dd/MM");
    }
}
