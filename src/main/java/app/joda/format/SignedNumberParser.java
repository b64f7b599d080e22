/*
 * Parses a number through NumberParser, then requires its end to fall exactly maxParsedDigits past
 * the start. When signed is set and the number starts with '-' or '+', one extra position is
 * allowed. Any other length fails with a complemented position.
 */
package app.joda.format;

import org.joda.time.DateTimeFieldType;

public final class SignedNumberParser extends NumberParser {
    public SignedNumberParser(DateTimeFieldType fieldType, int minParsedDigits,
        boolean signed, int maxParsedDigits) {
        super(fieldType, minParsedDigits, signed, maxParsedDigits);
    }

    @Override
    public int parseInto(ParseContext context, CharSequence text, int position) {
        int newPos = super.parseInto(context, text, position);
        if (newPos < 0) {
            return newPos;
        }
        // Example with maxParsedDigits 4 at position 0: an end at 4 for "1234" passes. For
        // "+1234", an end at 5 passes because the sign raises the expected end to 5. For "12", an
        // end at 2 fails as ~2.
        int expectedPos = position + maxParsedDigits;
        int parsedPos = newPos;
        if (parsedPos != expectedPos) {
            if (signed) {
                // A leading sign takes one more position.
                char c = text.charAt(position);
                if (c == '-' || c == '+') {
                    expectedPos++;
                }
            }
            if (parsedPos > expectedPos) {
                // Number is longer than expected.
                return ~(expectedPos + 1);
            } else if (parsedPos < expectedPos) {
                // Number is shorter than expected.
                return ~parsedPos;
            }
        }
        return parsedPos;
    }

}
