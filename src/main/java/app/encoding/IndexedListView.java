/*
 * An iterator view over a FragmentComponent that returns, for an index, the key, a MapEntry or the
 * value, depending on the kind fixed at construction.
 */
package app.encoding;

public final class IndexedListView extends MapIterator {
    public final int kind2;
    public final FragmentComponent source;

    public IndexedListView(FragmentComponent list, int kind) {
        super(list);
        this.kind2 = kind;
        this.source = list;
    }

    // Kind 0 yields keys, kind 1 entries, any other kind values.
    @Override
    public final Object entryAt(int index) {
        FragmentComponent map;
        switch (this.kind2) {
            case 0:
                map = this.source;
                Object[] keys = map.keys;
                // getClass() works as a null check: a null keys array throws NullPointerException
                // before any indexing.
                keys.getClass();
                return keys[index];
            case 1:
                map = this.source;
                // A new MapEntry is built on every call from the map and the index.
                return new MapEntry(map, index);
            default:
                map = this.source;
                Object[] values = map.values;
                values.getClass();
                return values[index];
        }
    }
}
