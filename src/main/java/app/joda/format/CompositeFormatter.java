/*
 * Chains several date-time printers and parsers into one, and runs each element in order over the
 * same buffer or text. The constructor takes a list of alternating printer and parser entries,
 * flattens nested composites into their elements, and adds up the elements' length estimates. If a
 * side's list contains a null or is empty, that side is stored as null, and its operations then
 * throw UnsupportedOperationException. Parsing stops at the first element that returns a negative,
 * failed position.
 */
package app.joda.format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Internal printer and parser class that combines components together.
 */
public final class CompositeFormatter implements FormatPrinter, FormatParser {

    public final FormatPrinter[] printers;
    public final int printerCount;
    public final FormatParser[] parsers;
    public final int parserCount;

    /**
     * list holds pairs: an even index is a printer and the next odd index is the parser for the
     * same step. With an odd size, the last list.get(i + 1) throws IndexOutOfBoundsException.
     */
    public CompositeFormatter(ArrayList list) {
        ArrayList<Object> printers = new ArrayList<Object>();
        ArrayList<Object> parsers = new ArrayList<Object>();
        int printerCount = 0;
        int parserCount = 0;
        int size = list.size();
        for (int i = 0; i < size; i += 2) {
            Object printerObj = list.get(i);
            // A nested composite contributes its elements rather than itself, so the arrays stay
            // flat. A nested composite whose printers array is null adds nothing.
            if (printerObj instanceof CompositeFormatter) {
                FormatPrinter[] printers2 = ((CompositeFormatter) printerObj).printers;
                if (printers2 != null) {
                    for (int j = 0; j < printers2.length; j++) {
                        printers.add(printers2[j]);
                    }
                }
            } else {
                printers.add(printerObj);
            }
            Object parserObj = list.get(i + 1);
            if (parserObj instanceof CompositeFormatter) {
                FormatParser[] parsers2 = ((CompositeFormatter) parserObj).parsers;
                if (parsers2 != null) {
                    for (int j = 0; j < parsers2.length; j++) {
                        parsers.add(parsers2[j]);
                    }
                }
            } else {
                parsers.add(parserObj);
            }
        }
        // A single null entry, or no entries at all, leaves printers null and printerCount 0, so
        // printTo and printPartialTo throw UnsupportedOperationException.
        if (printers.contains(null) || printers.isEmpty()) {
            this.printers = null;
            this.printerCount = 0;
        } else {
            size = printers.size();
            this.printers = new FormatPrinter[size];
            for (int i = 0; i < size; i++) {
                FormatPrinter printer = (FormatPrinter) printers.get(i);
                // The estimate is the sum of the element estimates. For example, elements
                // estimating 2, 1 and 2 give a printerCount of 5.
                printerCount += printer.estimatedPrintedLength();
                this.printers[i] = printer;
            }
            this.printerCount = printerCount;
        }
        if (parsers.contains(null) || parsers.isEmpty()) {
            this.parsers = null;
            this.parserCount = 0;
        } else {
            size = parsers.size();
            this.parsers = new FormatParser[size];
            for (int i = 0; i < size; i++) {
                FormatParser parser = (FormatParser) parsers.get(i);
                parserCount += parser.estimatedParseLength();
                this.parsers[i] = parser;
            }
            this.parserCount = parserCount;
        }
    }

    @Override
    public int estimatedPrintedLength() {
        return printerCount;
    }

    @Override
    public void printTo(
                    StringBuilder buf, long instant, qf.a_2 chrono,
                    int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        FormatPrinter[] elements = printers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        }

        // A null locale is replaced by the JVM default once, and that locale is passed to every
        // element.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        for (FormatPrinter element : elements) {
            element.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        }
    }

    @Override
    public void printPartialTo(StringBuilder buf, rf.c_2 partial, Locale locale) throws IOException {
        FormatPrinter[] elements = printers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }

        for (FormatPrinter element : elements) {
            element.printPartialTo(buf, partial, locale);
        }
    }

    @Override
    public int estimatedParseLength() {
        return parserCount;
    }

    @Override
    public int parseInto(ParseContext context, CharSequence text, int position) {
        FormatParser[] elements = parsers;
        if (elements == null) {
            throw new UnsupportedOperationException();
        }
        // Each element starts where the previous one stopped. A negative return ends the loop, and
        // that complemented failure position is returned unchanged.
        for (int i = 0, isize = elements.length; i < isize && position >= 0; i++) {
            position = elements[i].parseInto(context, text, position);
        }
        return position;
    }

}
