/*
 * Static helpers over ListenableFuture. They attach callbacks, combine a list of futures, read
 * results while ignoring interrupts, build completed futures, shield a future from cancellation
 * and chain an asynchronous step. getDone relies on getUninterruptibly, addCallbackWithCancel
 * builds on addCallback, and transform returns a ChainingFuture that is already registered on its
 * input.
 */
package app.futures;

import app.color.NonCancellationResolver;

import app.completion.CancellationListeners;
import app.completion.ErrorListener;

import app.concurrent.ExecutorUtils;

import app.executors.DirectExecutor;

import app.listeners.CallbackRunnable;

import app.logging.LifecycleUtil;
import app.logging.ResultMapper;

import app.tasks.TaskRunnable;

import app.updates.UpdateListener;

import app.util.FutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    /**
     * A shared mapper that addCallbackWithCancel passes into each UpdateListener.
     */
    public static final ResultMapper RESULT_MAPPER = new ResultMapper(4);

    public static void addCallback(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
        // Rejects a null callback before anything is registered.
        futureCallback.getClass();
        listenableFuture.addListener(new CallbackRunnable(listenableFuture, futureCallback, 3), executor);
    }

    public static CombinedListFuture allAsList(ArrayList arrayList) {
        // The list is copied, so later changes to the caller's list do not reach the combined
        // future.
        return new CombinedListFuture(new ArrayList<>(arrayList), true, ExecutorUtils.directExecutor());
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        // LifecycleUtil.checkState gets the message, which includes the future, together with the
        // done flag before the value is read.
        LifecycleUtil.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        Object obj;
        // i records whether an interrupt arrived. get is retried until it returns, and the
        // interrupt flag is restored on both normal and exceptional exit. ExecutionException and
        // runtime exceptions pass through unchanged.
        int i = 0;
        while (true) {
            try {
                obj = future.get();
                break;
            } catch (InterruptedException unused) {
                i = 1;
            } catch (Throwable th) {
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (i != 0) {
            Thread.currentThread().interrupt();
        }
        return obj;
    }

    public static SucceededFuture immediateFuture(Object obj) {
        // A null value reuses the shared SUCCESSFUL_NULL instance instead of creating one.
        if (obj == null) {
            return SucceededFuture.SUCCESSFUL_NULL;
        }
        return new SucceededFuture(obj);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        // A future that is already done is returned as it is; otherwise it is wrapped through
        // FutureAdapter with a NonCancellationResolver.
        return listenableFuture.isDone() ? listenableFuture : FutureAdapter.getFuture(new NonCancellationResolver(13, listenableFuture));
    }

    // Forwards the future's outcome to the listener; when z is set, the listener's cancellation also reaches the future.
    public static void addCallbackWithCancel(boolean z, ListenableFuture future, ErrorListener errorListener, DirectExecutor executor) {
        ResultMapper resultMapper = RESULT_MAPPER;
        // All three arguments are checked for null before any registration.
        future.getClass();
        errorListener.getClass();
        executor.getClass();
        addCallback(future, new UpdateListener(5, errorListener, resultMapper), executor);
        if (z) {
            // The TaskRunnable holding the future is added to the listener's cancellation
            // listeners on the direct executor. If that list is null, nothing is added.
            TaskRunnable cancelTask = new TaskRunnable(7, future);
            DirectExecutor directExecutor2 = ExecutorUtils.directExecutor();
            CancellationListeners cancellationListeners = errorListener.cancellationListeners;
            if (cancellationListeners != null) {
                cancellationListeners.add(cancelTask, directExecutor2);
            }
        }
    }

    public static ChainingFuture transform(ListenableFuture listenableFuture, AsyncFunction asyncFunction, Executor executor) {
        // The ChainingFuture runs as the input's listener on the given executor, so the function
        // is applied on that executor.
        ChainingFuture chainingFuture = new ChainingFuture(asyncFunction, listenableFuture);
        listenableFuture.addListener(chainingFuture, executor);
        return chainingFuture;
    }
}
