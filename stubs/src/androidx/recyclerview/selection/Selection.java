// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only
// the members the app calls, in the form of the real library.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The selected keys, in the order they were selected. */
public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(@NonNull K key) {
        return mSelection.contains(key);
    }

    @NonNull
    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @NonNull
    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}
