/*
 * Chains an asynchronous step after an input future. Futures.transform registers an instance as
 * the input's listener, and run applies the function to the input value and tracks the future the
 * function returns. The result lives in delegate, which the inherited no-argument constructor
 * builds from a ChainResolver given this instance. A CallbackRunnable attached in run links the
 * function's future to it. The latch opens once run ends by any path, so blocking get calls can
 * wait until the function's future is known. The single-slot queue hands the flag of a cancel to a
 * run that applied the function after the delegate was cancelled.
 */
package app.futures;

import app.completion.ErrorListener;
import app.concurrent.ExecutorUtils;
import app.listeners.CallbackRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Applies an asynchronous function to the result of an input future once it completes,
 * forwarding to the future that function returns.
 */
public final class ChainingFuture extends ForwardingFuture implements Runnable {
    /**
     * Both are set to null in run's finally block, which is why get and cancel check them for
     * null.
     */
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    /**
     * Capacity one: it holds the mayInterruptIfRunning flag from a successful cancel until run
     * takes it.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in run's finally block, whatever the outcome.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Volatile because run writes it on the listener's executor while get and cancel read it from
     * other threads.
     */
    public volatile ListenableFuture transformed;
    public ChainingFuture(AsyncFunction asyncFunction, ListenableFuture listenableFuture) {
        this.function = asyncFunction;
        // getClass() throws NullPointerException for a null input future.
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
    }
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // While the delegate is unfinished, waits in turn for the input, for run and for the
        // function's future. A failed input is therefore thrown here as ExecutionException before
        // the delegate is read.
        if (!this.delegate.isDone()) {
            Future future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            // Opens once run has ended and either stored the function's future or left transformed
            // null.
            this.latch.await();
            Future future2 = this.transformed;
            if (future2 != null) {
                future2.get();
            }
        }
        return this.delegate.get();
    }
    @Override
    public final boolean cancel(boolean z) {
        // If the delegate refuses to cancel, for example because it already completed, nothing
        // else is cancelled and no flag is queued.
        if (!this.delegate.cancel(z)) {
            return false;
        }
        // Hand the interrupt flag to run(), which cancels a function result created after this call.
        boolean interrupted = false;
        // put is retried after an interrupt, and the interrupt flag is restored once the flag is
        // queued or an error is rethrown.
        while (true) {
            try {
                this.queue.put(Boolean.valueOf(z));
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        // Cancellation spreads to the input and, if it has been created, to the function's future.
        // Either may already be null after run has ended.
        Future future = this.inputFuture;
        if (future != null) {
            future.cancel(z);
        }
        Future future2 = this.transformed;
        if (future2 != null) {
            future2.cancel(z);
        }
        return true;
    }
    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // All waits share one budget in nanoseconds, and the time spent in each wait is subtracted
        // before the next. Example: 5 ms becomes 5,000,000 ns; if the input takes 2,000,000 ns,
        // the latch wait gets 3,000,000 ns.
        if (!this.delegate.isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long nanoTime = System.nanoTime();
                future.get(j, timeUnit);
                // Math.max keeps a negative clock difference from adding time to the budget.
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // A latch timeout means run did not finish within the remaining budget.
            if (!this.latch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            Future future2 = this.transformed;
            if (future2 != null) {
                future2.get(j, timeUnit);
            }
        }
        return this.delegate.get(j, timeUnit);
    }
    /**
     * Blocks until an element arrives, retrying after interrupts and setting the interrupt flag
     * again before it returns or rethrows.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException unused) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }
    @Override
    public final void run() {
        try {
            Object input;
            try {
                // A cancelled input cancels this chain without interrupting. A failed input sends
                // its underlying cause to the listener and returns without applying the function.
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // listener is inherited and may be null; in that case the failure is not reported.
                ErrorListener errorListener = this.listener;
                if (errorListener != null) {
                    errorListener.onError(cause);
                }
                return;
            }
            ListenableFuture apply = this.function.apply(input);
            // Stored before the cancellation check, so a cancel that runs at the same time can
            // also cancel it.
            this.transformed = apply;
            if (!this.delegate.isCancelled()) {
                // While the delegate is still live, the CallbackRunnable carries the function
                // future's outcome onward on the direct executor once it completes.
                apply.addListener(new CallbackRunnable(2, this, apply), ExecutorUtils.directExecutor());
                return;
            }
            // The delegate was cancelled in the meantime: wait for cancel to queue its flag,
            // cancel the new future with that same flag, then drop it.
            apply.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
            this.transformed = null;
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            ErrorListener errorListener = this.listener;
            if (errorListener != null) {
                errorListener.onError(cause);
            }
        } catch (Error e3) {
            ErrorListener errorListener3 = this.listener;
            if (errorListener3 != null) {
                errorListener3.onError(e3);
            }
        } catch (Exception e4) {
            ErrorListener errorListener4 = this.listener;
            if (errorListener4 != null) {
                errorListener4.onError(e4);
            }
        } finally {
            // Runs on every path, so callers blocked in get are released even if the function
            // throws.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }
}
