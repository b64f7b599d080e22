/*
 * Holds one shared SortedEntries instance with size zero and empty arrays.
 */
package app.atom.compose3;

public abstract class Constants {
    public static final SortedEntries EMPTY = new SortedEntries(0, new long[0], new Object[0]);
}
