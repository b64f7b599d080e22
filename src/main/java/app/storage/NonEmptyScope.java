/*
 * A ScopeBase whose isEmpty always reports false. Its constructor passes the storage manager and
 * zero-argument function to ScopeBase, then rejects a null storage manager.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyScope extends ScopeBase {
    public NonEmptyScope(bb.u_2 storageManager, Function0 zeroArgFunction) {
        super(storageManager, zeroArgFunction);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override 
    public final boolean isEmpty() {
        return false;
    }
}
