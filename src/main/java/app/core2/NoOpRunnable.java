/*
 * Shared Runnable whose run does nothing, used as CleanupReference's default task.
 */
package app.core2;

public final class NoOpRunnable implements Runnable {
   public static final NoOpRunnable INSTANCE = new NoOpRunnable();

   @Override
   public final void run() {
   }
}
