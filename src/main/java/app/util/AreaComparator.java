/*
 * Orders android Size values by pixel area, width times height, ascending unless descending is
 * set, which flips the sign.
 */
package app.util;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Both areas are computed as long, so 50000 by 50000 stays exact instead of overflowing
        // int.
        int signum = Long.signum((((long) size.getWidth()) * size.getHeight()) - (((long) size2.getWidth()) * size2.getHeight()));
        return this.descending ? signum * (-1) : signum;
    }
}
