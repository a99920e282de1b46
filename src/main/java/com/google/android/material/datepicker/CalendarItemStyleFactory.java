package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Reaches Material's package-private CalendarItemStyle.create for CalendarStyle, which lives
 * outside this package.
 */
public final class CalendarItemStyleFactory {
    private CalendarItemStyleFactory() {
    }

    /** The item style (insets, colours, shape) read from the given calendar item style resource. */
    public static Object create(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
