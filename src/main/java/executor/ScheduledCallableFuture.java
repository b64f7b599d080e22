/*
 * Presents a Callable as a one-shot RunnableScheduledFuture whose result, cancellation and
 * completion state all come from a CallbackToFutureAdapter future built in the constructor. run
 * reads the completer from the shared atomic field and clears it in one step, so at most one run
 * completes the future. Delay and ordering are computed from triggerTime against the wall clock.
 */
package executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.os.Handler;

import futures.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import handlers.HandlerTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a Callable scheduled for execution on a Handler
 * as a RunnableScheduledFuture.
 */
public final class ScheduledCallableFuture implements RunnableScheduledFuture {

    public final AtomicReference completer = new AtomicReference<>(null);

    /**
     * The time, in milliseconds since the epoch, at which the task should be executed.
     */
    public final long triggerTime;

    public final Callable callable;
    public final CallbackToFutureAdapter.SafeFuture delegate;

    public ScheduledCallableFuture(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.delegate = CallbackToFutureAdapter.getFuture(new HandlerTask(8, this, handler, callable));
    }

    @Override
    public final void run(){
        // getAndSet(null) makes a second or concurrent run see null and do nothing; the callable's
        // value or exception settles the future.
        Completer completer = (Completer) this.completer.getAndSet(null);
        if(completer != null) {
            try {
                completer.set(callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }


    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        long currentTime = System.currentTimeMillis();
        // For example, a trigger 1500 ms ahead gives a delay of 1 in SECONDS because convert
        // truncates, and a trigger already passed gives a negative delay.
        long diff = triggerTime - currentTime;
        return timeUnit.convert(diff, TimeUnit.MILLISECONDS);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by remaining delay, so the earlier trigger sorts first; o must be a Delayed.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), ((Delayed)o).getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return delegate.cancel(mayInterrupt);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.future.isDone();
    }
}
