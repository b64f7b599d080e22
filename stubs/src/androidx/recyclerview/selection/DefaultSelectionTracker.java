// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: a
// plain tracker that toggles the tapped item and redraws the rows whose state changed.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private final Selection<K> mSelection = new Selection<>();
    private final SelectionTracker.Builder<K> mBuilder;

    DefaultSelectionTracker(SelectionTracker.Builder<K> builder) {
        mBuilder = builder;
    }

    void attach() {
        final RecyclerView recyclerView = mBuilder.mRecyclerView;
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        return onTap(e);
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    private boolean onTap(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = mBuilder.mDetailsLookup.getItemDetails(e);
        if (details == null) {
            return false;
        }
        K key = details.getSelectionKey();
        int position = details.getPosition();
        if (key == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        boolean next = !mSelection.contains(key);
        if (!mBuilder.mSelectionPredicate.canSetStateForKey(key, next)
                || !mBuilder.mSelectionPredicate.canSetStateAtPosition(position, next)) {
            return false;
        }
        if (next && !mBuilder.mSelectionPredicate.canSelectMultiple()) {
            clearSelection();
        }
        return next ? select(key) : deselect(key);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @NonNull
    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public boolean isSelected(@NonNull K key) {
        return mSelection.contains(key);
    }

    @Override
    public boolean clearSelection() {
        if (mSelection.isEmpty()) {
            return false;
        }
        List<K> previous = new ArrayList<>(mSelection.mSelection);
        mSelection.mSelection.clear();
        for (K key : previous) {
            notifyChanged(key);
        }
        return true;
    }

    @Override
    public boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            boolean itemChanged = selected ? mSelection.mSelection.add(key) : mSelection.mSelection.remove(key);
            if (itemChanged) {
                notifyChanged(key);
            }
            changed |= itemChanged;
        }
        return changed;
    }

    @Override
    public boolean select(@NonNull K key) {
        if (!mSelection.mSelection.add(key)) {
            return false;
        }
        notifyChanged(key);
        return true;
    }

    @Override
    public boolean deselect(@NonNull K key) {
        if (!mSelection.mSelection.remove(key)) {
            return false;
        }
        notifyChanged(key);
        return true;
    }

    private void notifyChanged(K key) {
        RecyclerView.Adapter<?> adapter = mBuilder.mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int position = mBuilder.mKeyProvider.getPosition(key);
        if (position == RecyclerView.NO_POSITION) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    private String getInstanceStateKey() {
        return "androidx.recyclerview.selection:" + mBuilder.mSelectionId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle state) {
        if (mSelection.isEmpty()) {
            return;
        }
        state.putBundle(getInstanceStateKey(), mBuilder.mStorage.asBundle(mSelection));
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(getInstanceStateKey());
        if (stored == null) {
            return;
        }
        Selection<K> selection = mBuilder.mStorage.asSelection(stored);
        if (selection != null && !selection.isEmpty()) {
            setItemsSelected(selection, true);
        }
    }
}
