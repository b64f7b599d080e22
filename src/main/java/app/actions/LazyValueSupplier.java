/*
 * Produces one of two values on demand, chosen by itemCount: a new ScrollPositionState seeded with
 * contentPadding when itemCount is 0, and otherwise whether contentPadding equals 2.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueSupplier extends Lambda implements Function0 {
    public final int $contentPadding;
    public final int $itemCount;

    public LazyValueSupplier(int contentPadding, int itemCount) {
        super(0);
        this.$itemCount = itemCount;
        this.$contentPadding = contentPadding;
    }

    @Override
    public final Object invoke() {
        int classId = this.$itemCount;
        int value = this.$contentPadding;
        switch (classId) {
            case 0:
                return new ScrollPositionState(value);
            default:
                // Boxed as a Boolean; contentPadding 2 gives true and 3 gives false.
                return value == 2;
        }
    }
}
