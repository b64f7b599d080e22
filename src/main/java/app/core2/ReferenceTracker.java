/*
 * Holds the queue that CleanupReference objects register with and a synchronized set for keeping
 * tracked references.
 */
package app.core2;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
   public final ReferenceQueue cleanupQueue = new ReferenceQueue<>();
   public final Set trackedRefs = Collections.synchronizedSet(new HashSet<>());
}
