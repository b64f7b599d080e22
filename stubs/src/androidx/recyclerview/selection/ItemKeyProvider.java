// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only
// the members the app calls, in the form of the real library.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps between adapter positions and selection keys. */
public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
