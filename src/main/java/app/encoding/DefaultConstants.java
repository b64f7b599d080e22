/*
 * Holds a single shared int constant, NONE, set to 0.
 */
package app.encoding;

public abstract class DefaultConstants {
    public static final int NONE = 0;
}
