/*
 * Hour-and-minute value whose equality, hash and text form all use both fields.
 */
package com.landatro.applock.ui.schedule;

public final class TimeModel {
    public int hour;
    public int minute;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TimeModel))
            return false;
        TimeModel timeModel = (TimeModel) o;
        if (hour != timeModel.hour) return false;
        return minute == timeModel.minute;
    }

    @Override
    public final int hashCode() {
        // Example: hour 9, minute 30 gives 31 * 9 + 30 = 309.
        int result = hour;
        result = 31 * result + minute;
        return result;
    }

    @Override
    public final String toString() {
        return "TimeModel(hour=" + hour + ", minute=" + minute + ')';
    }
}
