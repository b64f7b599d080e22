/*
 * Phantom reference to a ReferenceTracker, placed on the given queue once the tracker becomes
 * phantom reachable; it carries the tracked set and a do-nothing cleanup task.
 */
package app.core2;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
   public final Set trackedSet;
   public final Runnable cleanupTask;

   public CleanupReference(ReferenceTracker tracker, ReferenceQueue queue, Set trackedSet) {
      super(tracker, queue);
      this.trackedSet = trackedSet;
      this.cleanupTask = NoOpRunnable.INSTANCE;
   }
}
