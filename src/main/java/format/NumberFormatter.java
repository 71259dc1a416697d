package format;

import android.content.Context;
import android.content.res.Resources;

import com.garrato.karaoke.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.model2.UserProfile2;

/**
 * Numbers, sizes, durations and dates as the screens show them (Vietnamese grouping: 1.234.567),
 * and dp to pixel conversion by the screen density.
 */
public final class NumberFormatter {
    private static final Locale VI = new Locale("vi", "VN");

    private NumberFormatter() {
    }

    // ---- numbers ----

    /** The full number with grouped thousands, as in 1.234.567. */
    public static String format(long value) {
        return String.format(VI, "%,d", value);
    }

    public static String format(int value) {
        return format((long) value);
    }

    public static String formatNumber(long value) {
        return format(value);
    }

    public static String formatAmount(long value) {
        return format(value);
    }

    public static String formatCoin(long value) {
        return format(value);
    }

    /** Counts of a thousand or more are shortened with one decimal: 1234 is 1,2K, 2500000 is 2,5M. */
    public static String formatCount(long value) {
        long abs = Math.abs(value);
        if (abs < 1000L) {
            return String.valueOf(value);
        }
        double scaled;
        String unit;
        if (abs < 1000000L) {
            scaled = value / 1000.0;
            unit = "K";
        } else if (abs < 1000000000L) {
            scaled = value / 1000000.0;
            unit = "M";
        } else {
            scaled = value / 1000000000.0;
            unit = "B";
        }
        // One decimal, truncated, and dropped when it is 0: 1999 gives 1,9K and 2000 gives 2K.
        double truncated = (long) (scaled * 10) / 10.0;
        String text = truncated == (long) truncated ? String.valueOf((long) truncated) : String.format(VI, "%.1f", truncated);
        return text + unit;
    }

    public static String formatCount(int value) {
        return formatCount((long) value);
    }

    /** Values above max are shown as max followed by a plus sign, as in 99+. */
    public static String formatRange(long value, long max) {
        return value > max ? max + "+" : String.valueOf(value);
    }

    /** A byte count in B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(VI, "%.1f %s", size, units[unit]);
    }

    // ---- durations and dates ----

    /** Milliseconds as minutes and seconds, as in 03:25; an hour or more adds hours, as in 1:02:05. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(VI, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(VI, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    /** The day of a timestamp in milliseconds, as in 17/12/2026. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(millis);
    }

    /**
     * How long ago a timestamp in milliseconds was: seconds, minutes and hours up to six hours,
     * then today or yesterday with the time, then the day and month (and year when it is not this
     * year).
     */
    public static String formatTime(Context context, long millis) {
        long elapsed = (System.currentTimeMillis() - millis) / 1000L;
        if (elapsed < 1L) {
            return context.getString(R.string.time_just_now);
        }
        if (elapsed < 60L) {
            return context.getString(R.string.ss_seconds, elapsed);
        }
        if (elapsed < 3600L) {
            return context.getString(R.string.mm_minutes, elapsed / 60);
        }
        if (elapsed < 21600L) {
            return context.getString(R.string.hh_hours, elapsed / 3600);
        }
        String pattern;
        if (isToday(millis)) {
            pattern = "'H\u00f4m nay l\u00fac' HH:mm";
        } else if (isToday(millis + 86400000L)) {
            pattern = "'H\u00f4m qua l\u00fac' HH:mm";
        } else if (sameField(millis, Calendar.YEAR)) {
            pattern = "dd 'th\u00e1ng' MM";
        } else {
            pattern = "dd 'th\u00e1ng' MM',' yyyy";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    public static String formatTimestamp(Context context, long millis) {
        return formatTime(context, millis);
    }

    private static boolean sameField(long millis, int field) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(field) == then.get(field);
    }

    public static boolean isToday(long millis) {
        return sameField(millis, Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isThisWeek(long millis) {
        return sameField(millis, Calendar.WEEK_OF_YEAR);
    }

    public static boolean isThisMonth(long millis) {
        return sameField(millis, Calendar.MONTH);
    }

    // ---- dp ----

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpInt(int dp) {
        return dp(dp);
    }

    public static int toPx(int dp) {
        return dp(dp);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static float dpToPx(float dp) {
        return dp(dp);
    }

    public static float dpToPxF(float dp) {
        return dp(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp(dp);
    }

    // ---- comments ----

    /** Two comments tag the same users when both lists hold the same user ids in the same order. */
    public static boolean sameTags(List<? extends UserProfile2> first, List<? extends UserProfile2> second) {
        int size = first == null ? 0 : first.size();
        if (size != (second == null ? 0 : second.size())) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!Objects.equals(first.get(i).getUserId(), second.get(i).getUserId())) {
                return false;
            }
        }
        return true;
    }

    public static boolean sameTagUsers(List<? extends UserProfile2> first, List<? extends UserProfile2> second) {
        return sameTags(first, second);
    }
}
