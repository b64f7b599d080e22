/*
 * Declares a MARKER of 0, and its static initializer builds two root-locale SimpleDateFormat
 * patterns, one with milliseconds and one without.
 */
package location.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormats {
    public static final int MARKER;

    static {
        MARKER = 0;
        Locale locale = Locale.ROOT;
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
    }
}
