/*
 * Enumerates four HashMaps, one per entry of TagTables.TAG_GROUPS in index order, each mapping a
 * tag's name to its Tag; a later tag with a duplicate name replaces the earlier one.
 */
package app.util;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumerator implements Enumeration {
    public int index;

    @Override
    public final boolean hasMoreElements() {
        int i = this.index;
        Tag[] tags = TagTables.TAGS;
        return i < 4;
    }

    @Override
    public final Object nextElement() {
        HashMap hashMap = new HashMap();
        for (Tag tag : TagTables.TAG_GROUPS[this.index]) {
            hashMap.put(tag.name, tag);
        }
        this.index++;
        return hashMap;
    }
}
