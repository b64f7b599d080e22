/*
 * Holds a printer and a parser together with optional overrides for locale, chronology, zone and
 * pivot year, plus a default year, and formats instants or partials through the printer. print
 * resolves the instant's chronology, applies the overrides through selectChronology, shifts the
 * millis by the zone offset, and passes local millis to the printer. printPartial passes the
 * partial and this locale straight through. All fields are final, so withZone returns a copy
 * instead of changing this instance.
 */
package app.joda.format;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

/**
 * Prints instants and partials through a printer, applying optional locale, chronology and zone overrides.
 */
public final class DateTimePrinterParser {

    public final FormatPrinter printer;
    public final FormatParser parser;
    public final Locale locale;
    public final int defaultYear;
    public final qf.a_2 chronology;
    public final DateTimeZone zone;
    public final Integer pivotYear;

    public DateTimePrinterParser(FormatPrinter formatPrinter, FormatParser formatParser, Locale locale, boolean z, qf.a_2 chronology, DateTimeZone dateTimeZone, Integer num, int i) {
        this.printer = formatPrinter;
        this.parser = formatParser;
        this.locale = locale;
        this.chronology = chronology;
        this.zone = dateTimeZone;
        this.pivotYear = num;
        this.defaultYear = i;
    }

    /**
     * Creates an instance with no overrides: locale, chronology, zone and pivot year are null, and
     * defaultYear is 2000.
     */
    public DateTimePrinterParser(FormatPrinter formatPrinter, FormatParser formatParser) {
        this.printer = formatPrinter;
        this.parser = formatParser;
        this.locale = null;
        this.chronology = null;
        this.zone = null;
        this.pivotYear = null;
        this.defaultYear = 2000;
    }

    /**
     * Returns a printer/parser that uses the zone DateTimeZone.X.
     *
     * @return this one if it already uses that zone, else a new one
     */
    public DateTimePrinterParser withZone() {
        DateTimePrinterParser result = this;
        DateTimeZone dateTimeZone = DateTimeZone.X;
        // The zone is compared by identity. If it is already DateTimeZone.X, this same instance is
        // returned; otherwise a copy keeps every other setting and uses zone X.
        if (this.zone != dateTimeZone) {
            qf.a_2 chronology = this.chronology;
            result = new DateTimePrinterParser(this.printer, this.parser, this.locale, false, chronology, dateTimeZone, this.pivotYear, this.defaultYear);
        }
        return result;
    }

    /**
     * Prints an instant.
     *
     * @param instant instant to format, null means now
     * @return the printed result
     */
    public String print(rf.b_2 instant) {
        FormatPrinter printer = this.printer;
        if (printer != null) {
            int estimatedLength = printer.estimatedPrintedLength();
            StringBuilder buf = new StringBuilder(estimatedLength);
            try {
                // reading the field forces initialization of its class
                AtomicReference atomicReference = qf.c_2.a;
                // A null instant means the current system time in ISO chronology. A non-null
                // instant whose chronology is null also falls back to ISO.
                long currentTimeMillis = instant == null ? System.currentTimeMillis() : instant.b();

                qf.a_2 chronology = (instant == null) ? ISOChronology.R() : instant.a();
                if (chronology == null) {
                    chronology = ISOChronology.R();
                }
                if (printer == null) {
                    throw new UnsupportedOperationException("Printing not supported");
                }

                qf.a_2 selected = selectChronology(chronology);
                DateTimeZone zone = selected.l();
                // Gets the selected zone's offset at this instant and adds it to produce local
                // wall-clock millis.
                int offset = zone.j(currentTimeMillis);
                long instantLocal = currentTimeMillis + (long) offset;
                // This checks for overflow. If the sum has a different sign from the instant while
                // the instant and offset share a sign, the addition wrapped. For example,
                // Long.MAX_VALUE - 10 plus a positive offset turns negative. In that case zone X
                // with offset 0 and the unshifted millis are used.
                if (((instantLocal ^ currentTimeMillis) < 0) && ((currentTimeMillis ^ offset) >= 0)) {
                    zone = DateTimeZone.X;
                    offset = 0;
                } else {
                    currentTimeMillis = instantLocal;
                }
                // The printer receives the local millis along with the offset and zone used to
                // derive them, so zone-dependent elements can render them.
                printer.printTo(buf, currentTimeMillis, selected.H(), offset, zone, locale);
            } catch (IOException ex) {
                // not possible
            }
            return buf.toString();
        } else {
            throw new UnsupportedOperationException("Printing not supported");
        }
    }

    public String printPartial(rf.c_2 partial) {
        FormatPrinter printer = this.printer;
        if (printer != null) {
            int estimatedLength = printer.estimatedPrintedLength();
            StringBuilder buf = new StringBuilder(estimatedLength);
            try {
                if (printer == null) {
                    throw new UnsupportedOperationException("Printing not supported");
                } else {
                    if (partial == null) {
                        throw new IllegalArgumentException("The partial must not be null");
                    }
                    // The partial is printed with this instance's locale, which may be null. No
                    // chronology or zone override applies on this path.
                    printer.printPartialTo(buf, partial, this.locale);
                }
            } catch (IOException ex) {
                // not possible
            }
            return buf.toString();
        } else {
            throw new UnsupportedOperationException("Printing not supported");
        }
    }

    public qf.a_2 selectChronology(qf.a_2 chronology) {
        // reading the field forces initialization of its class
        AtomicReference atomicReference = qf.c_2.a;
        if (chronology == null) {
            chronology = ISOChronology.R();
        }
        qf.a_2 chrono = this.chronology;
        if (chrono != null) {
            chronology = chrono;
        }
        DateTimeZone dateTimeZone = this.zone;
        if (dateTimeZone != null) {
            chronology = chronology.I(dateTimeZone);
        }
        return chronology;
    }
}
