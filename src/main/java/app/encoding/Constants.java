/*
 * Defines a single int constant, DEFAULT_VALUE, which the static initializer sets to zero.
 */
package app.encoding;

public abstract class Constants {
    /**
     * This field is assigned in the static block rather than in its declaration, so it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants.class.getClassLoader();
    }
}
