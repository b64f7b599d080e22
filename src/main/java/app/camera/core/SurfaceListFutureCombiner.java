/*
 * Combines a list of surface futures into one result for a FutureCompleter. attach merges the
 * futures, arms a timeout on the scheduler, and links the completer's cancellation to the combined
 * future. It then reports the outcome through a callback run on the callback executor.
 */
package app.camera.core;

import callbacks.FutureCallbackAdapter;

import concurrent.CompleterAttacher;
import concurrent.FutureCompleter;
import concurrent.ResolvableSignal;

import executors.CameraExecutors;

import futureutil.Futures;
import futureutil.ListFuture;

import imaging.FutureCancelTask;
import imaging.SurfaceTimeoutTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListFutureCombiner implements CompleterAttacher {
    public final List futures;
    public final Executor callbackExecutor;
    public final boolean cancelOnTimeout;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public SurfaceListFutureCombiner(ArrayList arrayList, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.futures = arrayList;
        this.scheduler = scheduledExecutorService;
        this.callbackExecutor = executor;
        // Fixed at 5000 ms. The same value is both the scheduled delay and the value given to the
        // timeout task.
        this.timeoutMillis = 5000L;
        this.cancelOnTimeout = false;
    }

    @Override
    public final Object attach(FutureCompleter completer) {
        // Copied so that later changes to the futures list do not alter the set this attach call
        // waits on.
        List vl = new ArrayList(this.futures);
        Executor executor = this.callbackExecutor;
        ListFuture combiner = new ListFuture(vl, false, CameraExecutors.directExecutor());
        SurfaceTimeoutTask task = new SurfaceTimeoutTask(executor, combiner, completer, this.timeoutMillis);
        // Runs the timeout task once after timeoutMillis. The returned ScheduledFuture is handed
        // to the result callback below.
        ScheduledFuture<?> timeout = this.scheduler.schedule(task, this.timeoutMillis, TimeUnit.MILLISECONDS);
        FutureCancelTask listener = new FutureCancelTask(combiner, 1);
        ResolvableSignal cb = completer.cancellation;
        // The cancellation signal can be null. Only when it is present does cancelling the
        // completer run the cancel task against the combined future.
        if (cb != null) {
            cb.addListener(listener, executor);
        }
        // cancelOnTimeout is always false here, since the constructor fixes it.
        Futures.addCallback(combiner, new FutureCallbackAdapter(2, completer, timeout, this.cancelOnTimeout), executor);
        return "surfaceList";
    }
}
