package com.landatro.applock.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public abstract class CommonUtils {

    /**
     * The one preferences file: the same name as R.string.shared_prefs, which Context.getPrefs()
     * opens, so AppPreferences and getPrefs() read and write the same file.
     */
    public static final String PREFS_NAME = "applock_prefs";

    /**
     * Matches any single line of at least 8 characters. For example, "abcdefgh" passes and
     * "abc1234" (7 characters) fails.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^.{8,}$");

    /**
     * Always returns a new list, empty for null input, so the caller's list is never the one
     * returned.
     */
    public static final ArrayList toArrayList(List list) {
        return list != null ? new ArrayList((Collection) list) : new ArrayList();
    }

    /**
     * Returns 0 for null or unparsable text, such as "12a" or "3000000000", which overflows int.
     */
    public static final int toInt(Object obj) {
        int i = 0;
        if (obj != null) {
            try {
                String tsc = obj.toString();
                if (tsc != null) {
                    i = Integer.parseInt(tsc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns 0 for null input.
     */
    public static final long toLong(Long l) {
        long j = 0;
        if (l != null) {
            try {
                String tsc = l.toString();
                if (tsc != null) {
                    j = Long.parseLong(tsc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return j;
    }

    /**
     * Never returns null. Null input, or a toString() that throws or returns null, gives "".
     */
    public static final String toStringSafe(Object obj) {
        String tsc = null;
        if (obj != null) {
            try {
                tsc = obj.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return tsc != null ? tsc : "";
    }

    public static final void showToast(Context ctx, String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The group id list stored as JSON text; null text gives an empty list.
     */
    public static final ArrayList<String> stringToList(String value) {
        return value == null ? new ArrayList<>() : Converters.toGroupIds(value);
    }

    /** The string itself, or "" for null. */
    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** The package name as stored for lookups: never null, without surrounding spaces. */
    public static String normalizePackageName(String packageName) {
        return packageName == null ? "" : packageName.trim();
    }

    /** A countdown length in whole seconds; the sheets give it in seconds already. */
    public static int convertDuration(int seconds) {
        return seconds;
    }
}
