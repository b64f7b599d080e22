/*
 * Base for work posted to a main-looper handler after a delay. schedule replaces any pending post
 * and records the start time, while cancel removes the post and zeroes that time; subclasses
 * supply run.
 */
package analytics;

import android.os.Handler;

import com.bumptech.glide.Preconditions;

import network.receiver.DelayedTaskRunnable;

import threading.MainHandler;

public abstract class DelayedTask {
   /**
    * Shared by every instance and created once on first use. Being volatile, together with the
    * locked recheck in getHandler, keeps two threads from creating two handlers.
    */
   public static volatile MainHandler handler;
   public final AppContext context;
   public final DelayedTaskRunnable task;
   public volatile long startTime;

   public DelayedTask(AppContext appContext) {
      Preconditions.checkNotNull(appContext);
      this.context = appContext;
      this.task = new DelayedTaskRunnable(9, this, appContext);
   }

   public abstract void run();

   public final void cancel() {
      this.startTime = 0L;
      this.getHandler().removeCallbacks(this.task);
   }

   public final void schedule(long delay) {
      this.cancel();
      // A negative delay only cancels; zero posts with no delay.
      if(delay >= 0L) {
         this.startTime = this.context.getClock().currentTimeMillis();
         if(!this.getHandler().postDelayed(this.task, delay)) {
            this.context.getLogger().warn.log(delay, "Failed to schedule delayed post. time");
         }
      }

   }

   public final Handler getHandler() {
      if(handler != null) {
         return handler;
      } else {
         synchronized(DelayedTask.class) {
            if(handler == null) {
               handler = new MainHandler(this.context.getContext().getMainLooper(), 2);
            }

            return handler;
         }
      }
   }
}
