/*
 * Runs a receiver-bound suspend block for the current job: it records a handle for the job in a
 * shared slot, then runs the block under the slot's mutex so blocks sharing a slot run one at a
 * time.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class SlotBlockCoroutine<T, R>(
    private val owner: SlotOwner,
    private val slot: JobSlot<R>,
    private val block: suspend T.() -> R,
    private val receiver: T,
) {

    suspend fun CoroutineScope.invoke(): R {
        // Throws IllegalStateException when the context has no Job.
        val slotHandle = JobSlotHandle(owner, checkNotNull(coroutineContext[Job]))
        slot.set(slotHandle)

        return slot.mutex.withLock {
            // The finally clears the slot even if the block throws or is cancelled.
            try {
                receiver.block()
            } finally {
                // Clear the slot only if it still holds this handle.
                slot.currentSlot.compareAndSet(slotHandle, null)
            }
        }
    }
}
