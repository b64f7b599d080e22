/*
 * Enumerates four new empty HashMaps; hasMoreElements turns false once index reaches 4, and each
 * nextElement call advances index by one.
 */
package app.util;

import java.util.Enumeration;
import java.util.HashMap;

public final class EmptyMapEnumerator implements Enumeration {
    public int index;

    @Override
    public final boolean hasMoreElements() {
        int i = this.index;
        Tag[] tags = TagTables.TAGS;
        return i < 4;
    }

    @Override
    public final Object nextElement() {
        this.index++;
        return new HashMap();
    }
}
