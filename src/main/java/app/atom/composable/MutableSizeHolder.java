package app.atom.composable;

import runtime.SnapshotMutableState;
import runtime.StructuralEqualityPolicy;

import snapshots.SnapshotStates;

import unit.PackedOffset;

public final class MutableSizeHolder implements SizeState {
    /**
     * Starts at PackedOffset(0). Structural equality means writing an equal value does not count
     * as a change.
     */
    public final SnapshotMutableState stateHolder = SnapshotStates.mutableStateOf(new PackedOffset(0L), StructuralEqualityPolicy.INSTANCE);
}
