// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only
// the members the app calls, in the form of the real library.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/** Saves and restores a selection of Parcelable keys in a Bundle. */
public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> mType;

    StorageStrategy(@NonNull Class<K> type) {
        mType = type;
    }

    @NonNull
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(@NonNull Class<K> type) {
        return new ParcelableStorageStrategy<>(type);
    }

    @NonNull
    public abstract Bundle asBundle(@NonNull Selection<K> selection);

    @Nullable
    public abstract Selection<K> asSelection(@NonNull Bundle state);

    String getKeyTypeName() {
        return mType.getCanonicalName();
    }

    private static final class ParcelableStorageStrategy<K extends Parcelable> extends StorageStrategy<K> {
        ParcelableStorageStrategy(Class<K> type) {
            super(type);
        }

        @NonNull
        @Override
        public Bundle asBundle(@NonNull Selection<K> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
            ArrayList<K> value = new ArrayList<>(selection.size());
            for (K key : selection) {
                value.add(key);
            }
            bundle.putParcelableArrayList(SELECTION_ENTRIES, value);
            return bundle;
        }

        @Nullable
        @Override
        public Selection<K> asSelection(@NonNull Bundle state) {
            String keyType = state.getString(SELECTION_KEY_TYPE, null);
            if (keyType == null || !keyType.equals(getKeyTypeName())) {
                return null;
            }
            ArrayList<K> stored = state.getParcelableArrayList(SELECTION_ENTRIES);
            if (stored == null) {
                return null;
            }
            Selection<K> selection = new Selection<>();
            selection.mSelection.addAll(stored);
            return selection;
        }
    }
}
