/*
 * Pairs a Runnable with the Executor meant to run it; both are fixed at construction.
 */
package app.core2;

import java.util.concurrent.Executor;

public final class ExecutorTask {
   public final Executor executor;
   public final Runnable task;

   public ExecutorTask(Executor executor, Runnable task) {
      this.executor = executor;
      this.task = task;
   }
}
