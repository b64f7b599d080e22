/*
 * Stateless singleton comparator using compareTo; a null or non-Comparable first argument throws.
 */
package nf;

import java.util.Comparator;

public enum NaturalComparator implements Comparator {
    INSTANCE;

    NaturalComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
