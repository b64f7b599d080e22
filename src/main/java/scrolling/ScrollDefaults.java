/*
 * Shared scroll constants, namely horizontal and vertical axes and a touch slop, plus a check for
 * whether a given pointer has been lifted.
 */
package scrolling;

import app.flick.PointerChange;

import app.flick.PointerFrame;

import app.flick.PointerIds;

import java.util.List;

public abstract class ScrollDefaults {
    public static final ScrollAxis Horizontal = new ScrollAxis(1);
    public static final ScrollAxis Vertical = new ScrollAxis(2);
    public static final float touchSlop = 0.125f / 18;

    // True unless the pointer with the given id is present in the event and still pressed.
    public static final boolean isPointerUp(PointerFrame pointerEvent, long pointerId) {
        // An empty change list finds no match, so the result is true.
        List pointers = pointerEvent.changes;
        int size = pointers.size();
        PointerChange change = null;
        // Linear scan in which the first change with a matching id is used and any later
        // duplicates are ignored.
        for (int i = 0; i < size; i++) {
            PointerChange candidate = (PointerChange) pointers.get(i);
            if (PointerIds.same(candidate.id, pointerId)) {
                change = candidate;
                break;
            }
        }
        return !(change != null && change.pressed);
    }
}
