/*
 * One fixed-size segment in a linked chain of segments, holding an atomic array of slots. Clearing
 * a slot stores the shared marker and then notifies the base segment.
 */
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import concurrent.LinkedSegment;
import coroutines.CoroutineContext;
import internal.SlotMarker;

public final class SemaphoreSegment extends LinkedSegment {
    /**
     * The length equals SemaphoreConstants.SEGMENT_SIZE, the same value size() returns, so valid
     * slot indices run from 0 to SEGMENT_SIZE minus 1.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<SlotMarker>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int size() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Puts the marker into the slot and lets the segment know the slot was cleared.
    @Override
    public final void setSlot(int i, CoroutineContext context) {
        // The context argument is not used, and an index outside the array makes
        // AtomicReferenceArray.set throw IndexOutOfBoundsException before onSlotCleared runs.
        this.slots.set(i, SemaphoreConstants.SLOT_MARKER);
        onSlotCleared();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
