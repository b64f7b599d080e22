/*
 * Implements SizeState by holding one snapshot state that starts at PackedOffset(0L); under
 * structural equality, writing an equal value is not treated as a change.
 */
package app.atom.composable;

import runtime.SnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import unit.PackedOffset;

public final class MutableSizeHolder implements SizeState {
    public final SnapshotMutableState stateHolder = SnapshotStateKt.mutableStateOf(new PackedOffset(0L), StructuralEqualityPolicy.INSTANCE);
}
