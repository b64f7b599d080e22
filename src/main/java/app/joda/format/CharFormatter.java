/*
 * Prints and parses one fixed literal character inside a date-time pattern. Printing appends the
 * character unchanged, and parsing accepts it at the given position regardless of case.
 */
package app.joda.format;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Internal printer and parser for fixed characters in patterns.
 */
public final class CharFormatter implements FormatPrinter, FormatParser {

    public final char c;

    public CharFormatter(char c) {
        this.c = c;
    }

    @Override
    public int estimatedPrintedLength() {
        return 1;
    }

    @Override
    public void printTo(StringBuilder buf, long instant, qf.a_2 chrono,
                    int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        buf.append(c);
    }

    @Override
    public void printPartialTo(StringBuilder buf, rf.c_2 partial, Locale locale)
                    throws IOException {
        buf.append(c);
    }

    @Override
    public int estimatedParseLength() {
        return 1;
    }

    @Override
    public int parseInto(ParseContext context, CharSequence text, int position) {
        if (position >= text.length()) {
            // Text is exhausted, so this fails. Failure is reported as the bitwise complement of
            // the position, which is negative for any position of zero or more.
            return ~position;
        }
        char a = text.charAt(position);
        char b = c;
        if (a != b) {
            // Matching ignores case. Upper-case forms are compared first, then lower-case forms,
            // because a pair can match under one mapping but not the other. For example, 'T'
            // against 't' matches at the upper-case step.
            a = Character.toUpperCase(a);
            b = Character.toUpperCase(b);
            if (a != b) {
                a = Character.toLowerCase(a);
                b = Character.toLowerCase(b);
                if (a != b) {
                    return ~position;
                }
            }
        }
        // On success, returns the index just past the one character consumed.
        return position + 1;
    }

}
