/*
 * Holds a single int constant, DEFAULT_VALUE, fixed at zero.
 */
package app.encoding;

public abstract class ConstantsJ5 {
    public static final int DEFAULT_VALUE = 0;
}
