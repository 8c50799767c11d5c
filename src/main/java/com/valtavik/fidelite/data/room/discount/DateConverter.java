/*
 * Converts dates to epoch milliseconds and back; a null maps to 0 one way and to the epoch instant
 * the other.
 */
package com.valtavik.fidelite.data.room.discount;

import java.util.Date;

public final class DateConverter {
    
    public final long toLong( Date date) {
        return date != null ? date.getTime() : 0L;
    }


    public final Date toDate(Long timestamp) {
        Date date = new Date();
        date.setTime(timestamp != null ? timestamp.longValue() : 0L);
        return date;
    }
}
