/*
 * Abstract EncoderBase subtype that also implements MonthInverseListener; defaultValue is 0.
 */
package app.encoding;

public abstract class AbstractEncoderBase extends EncoderBase implements MonthInverseListener {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
