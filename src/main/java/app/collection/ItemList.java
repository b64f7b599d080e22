/*
 * ArrayList of ItemArgument values exposed as an ItemArgumentList. Its lookup and removal methods
 * reject arguments of any other type before touching the list.
 */
package app.collection;

import model.ItemArgument;

import java.util.ArrayList;

public final class ItemList extends ArrayList implements ItemArgumentList {
    @Override
    public boolean contains(Object obj) {
        // A non-ItemArgument, including null, gives false here and in remove, and -1 from both
        // index methods.
        return !(obj instanceof ItemArgument) ? false : super.contains((ItemArgument) obj);
    }

    @Override
    public int indexOf(Object obj) {
        return !(obj instanceof ItemArgument) ? -1 : super.indexOf((ItemArgument) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        return !(obj instanceof ItemArgument) ? -1 : super.lastIndexOf((ItemArgument) obj);
    }

    @Override
    public boolean remove(Object obj) {
        return !(obj instanceof ItemArgument) ? false : super.remove((ItemArgument) obj);
    }

    public ItemList(int i) {
        super(i);
    }
}
