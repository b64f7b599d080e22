/*
 * Holds DEFAULT_KIND, a compile-time constant zero that is inlined wherever it is used.
 */
package app.encoding;

public abstract class KindConstants {
    public static final int DEFAULT_KIND = 0;
}
