package app.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a WordPress post date ("2024-02-14T09:30:00") for display ("Feb 14, 2024"); a date it
 * cannot read gives null.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }
}
