// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only
// the members the app calls, in the form of the real library. Selection is by tap only (no band,
// drag or mouse selection).
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps the set of selected keys of a RecyclerView. */
public abstract class SelectionTracker<K> {

    public abstract boolean hasSelection();

    @NonNull
    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(@NonNull K key);

    public abstract boolean clearSelection();

    public abstract boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected);

    public abstract boolean select(@NonNull K key);

    public abstract boolean deselect(@NonNull K key);

    public abstract void onSaveInstanceState(@NonNull Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Decides which items may change selection state. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker that toggles an item's selection when it is tapped. */
    public static final class Builder<K> {
        final String mSelectionId;
        final RecyclerView mRecyclerView;
        final ItemKeyProvider<K> mKeyProvider;
        final ItemDetailsLookup<K> mDetailsLookup;
        final StorageStrategy<K> mStorage;
        SelectionPredicate<K> mSelectionPredicate;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storageStrategy) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storageStrategy;
            mSelectionPredicate = new SelectionPredicate<K>() {
                @Override
                public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSetStateAtPosition(int position, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSelectMultiple() {
                    return false;
                }
            };
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            mSelectionPredicate = predicate;
            return this;
        }

        @NonNull
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(this);
            tracker.attach();
            return tracker;
        }
    }
}
