/*
 * Prints and parses the fractional part of a date-time field as decimal digits. To print, it takes
 * the value the field yields for the instant, scales it against the field's unit size to at most
 * maxDigits places, pads zeros on the left, and trims trailing zeros down to minDigits. To parse,
 * it reads up to maxDigits digits, turns them into an amount of the field's unit, and stores that
 * amount in the parse bucket. Both directions look up the field through fieldType in the
 * chronology they are given.
 */
package app.joda.format;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BaseChronology;
import org.joda.time.field.MillisDurationField;

/**
 * Internal printer and parser for the fractional part of a date-time field.
 */
public final class FractionFormatter implements FormatPrinter, FormatParser {

    public final DateTimeFieldType fieldType;
    public final int minDigits;
    public final int maxDigits;

    public FractionFormatter(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        this.fieldType = fieldType;
        // maxDigits is capped at 18 because 10^18 is the largest power of ten that fits in a long.
        // minDigits is not capped.
        if (maxDigits > 18) {
            maxDigits = 18;
        }
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public int estimatedPrintedLength() {
        return this.maxDigits;
    }

    @Override
    public void printTo(
        StringBuilder buf, long instant, qf.a_2 chrono,
        int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        printField(buf, instant, chrono);
    }

    @Override
    public void printPartialTo(StringBuilder buf, rf.c_2 partial, Locale locale)
        throws IOException {
        // Builds an instant from zero by setting each field of the partial in turn, then prints
        // the fraction from that instant.
        BaseChronology chrono = (BaseChronology) partial.c();
        long instant = 0L;
        for (int i = 0, isize = partial.h(); i < isize; i++) {
            instant = partial.e(i).b(chrono).A(instant, partial.f(i));
        }
        printField(buf, instant, partial.c());
    }

    public void printField(StringBuilder buf, long instant, qf.a_2 chrono)
        throws IOException {
        qf.b_2 field = fieldType.b(chrono);

        long value;
        try {
            // If the field cannot produce a value for this instant, FormatUtils.appendPadding
            // writes minDigits padding instead of digits.
            value = field.u(instant);
        } catch (RuntimeException e) {
            FormatUtils.appendPadding(buf, this.minDigits);
            return;
        }
        int minDigits = this.minDigits;

        // Zero prints exactly minDigits zeros: minDigits 3 gives "000", and minDigits 0 prints
        // nothing.
        if (value == 0) {
            while (--minDigits >= 0) {
                buf.append('0');
            }
            return;
        }

        long fraction;
        int divCount;
        // fraction is the unit size returned by field.i().d(), and all scaling is relative to it.
        fraction = field.i().d();
        divCount = this.maxDigits;
        long divisor;
        // Lowers divCount until fraction times 10^divCount survives a multiply-then-divide round
        // trip, meaning the product did not overflow a long. For example, a fraction of 1000 with
        // maxDigits 18 settles at divCount 15, because 1000 * 10^15 = 10^18 fits.
        while (true) {
            // Calculate 10 ^ divCount, but check for overflow.
            switch (divCount) {
            case  1: divisor = 10L;  break;
            case  2: divisor = 100L; break;
            case  3: divisor = 1000L; break;
            case  4: divisor = 10000L; break;
            case  5: divisor = 100000L; break;
            case  6: divisor = 1000000L; break;
            case  7: divisor = 10000000L; break;
            case  8: divisor = 100000000L; break;
            case  9: divisor = 1000000000L; break;
            case 10: divisor = 10000000000L; break;
            case 11: divisor = 100000000000L; break;
            case 12: divisor = 1000000000000L; break;
            case 13: divisor = 10000000000000L; break;
            case 14: divisor = 100000000000000L; break;
            case 15: divisor = 1000000000000000L; break;
            case 16: divisor = 10000000000000000L; break;
            case 17: divisor = 100000000000000000L; break;
            case 18: divisor = 1000000000000000000L; break;
            default: divisor = 1L;
            }
            long scaled = fraction * divisor / divisor;
            if (scaled == fraction) {
                break;
            }
            divCount--;
        }

        // Scales value to divCount decimal places. For example, value 250 with fraction 1000 and
        // divCount 3 gives 250 * 1000 / 1000 = 250.
        long scaled = value * divisor / fraction;
        int scaledMaxDigits = divCount;

        // Use the int conversion when the value fits.

        String str;
        if ((scaled & 0x7fffffff) == scaled) {
            str = Integer.toString((int)scaled);
        } else {
            str = Long.toString(scaled);
        }
        int strLen = str.length();
        int minLen = scaledMaxDigits;
        // Pads zeros on the left until the digits fill scaledMaxDigits places, and each pad also
        // uses up one of minDigits. For example, scaled 5 with 3 places prints "005".
        while (strLen < minLen) {
            buf.append('0');
            minDigits--;
            minLen--;
        }
        // Trailing zeros are dropped while more than minDigits places remain and at least one
        // digit is left. For example, "250" with minDigits 1 becomes "25".
        if (minDigits < minLen) {
            // Chop off as many trailing zero digits as necessary.
            while (minDigits < minLen && strLen > 1 && str.charAt(strLen - 1) == '0') {
                minLen--;
                strLen--;
            }
            if (strLen < str.length()) {
                for (int i=0; i<strLen; i++) {
                    buf.append(str.charAt(i));
                }
                return;
            }
        }
        buf.append(str);
    }

    @Override
    public int estimatedParseLength() {
        return maxDigits;
    }

    @Override
    public int parseInto(ParseContext context, CharSequence text, int position) {
        qf.b_2 field = fieldType.b(context.chronology);

        // Reads at most maxDigits characters and never goes past the end of the text. If position
        // is beyond the end, limit is not positive and the parse fails.
        int limit = Math.min(maxDigits, text.length() - position);

        long value = 0;
        // n starts at ten times the unit size and is divided by 10 before each digit, so the final
        // /= 10 removes the extra factor. For unit 1000 and text "25": 2*1000 + 5*100 = 2500, and
        // 2500 / 10 = 250.
        long n = field.i().d() * 10L;
        int i = 0;
        while (i < limit) {
            char c = text.charAt(position + i);
            if (c < '0' || c > '9') {
                break;
            }
            i++;
            n /= 10;
            value += (c - '0') * n;
        }
        value /= 10;

        // If there is no digit at position, the parse fails with the complemented position.
        if (i == 0) {
            return ~position;
        }

        // The result must fit the int savedValue; a larger value fails at the start position.
        if (value > Integer.MAX_VALUE) {
            return ~position;
        }

        // The amount is stored against a field built from DateTimeFieldType.B0,
        // MillisDurationField.X and the original field's unit, not against fieldType itself.
        org.joda.time.field.f_2 parseField = new org.joda.time.field.f_2(
            DateTimeFieldType.B0, MillisDurationField.X, field.i());
        ParseBucket bucket = context.bucket();
        bucket.savedField = parseField;
        bucket.savedValue = (int)value;

        return position + i;
    }

}
