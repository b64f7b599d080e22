// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only
// the members the app calls, in the form of the real library.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps a touch to the details of the item under it. */
public abstract class ItemDetailsLookup<K> {

    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(@NonNull MotionEvent e) {
            return false;
        }

        public boolean inDragRegion(@NonNull MotionEvent e) {
            return false;
        }
    }
}
