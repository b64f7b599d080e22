package app.storage;

import L4.A_2;

public final class NonEmptyScope extends ScopeBase {
    public NonEmptyScope(bb.u_2 storageManager, W9.a_2 zeroArgFunction) {
        A_2.e(storageManager, "storageManager");
        super(storageManager, zeroArgFunction);
    }

    /**
     * Always false, so callers treat this scope as holding content regardless of what the supplied
     * function produces.
     */
    @Override 
    public final boolean isEmpty() {
        return false;
    }
}
