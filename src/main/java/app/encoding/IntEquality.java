/*
 * Compares two int values with plain == as a static helper.
 */
package app.encoding;

public abstract class IntEquality {
    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }
}
