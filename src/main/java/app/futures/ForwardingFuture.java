/*
 * Wraps a ListenableFuture and forwards cancel, both get methods, listener registration and status
 * queries to it. Only cancel and the get methods can be overridden; addListener, isCancelled and
 * isDone are final and always reflect the delegate. ChainingFuture reaches the no-argument
 * constructor through its implicit super call, so its delegate is the one built there.
 */
package app.futures;

import app.completion.ErrorListener;
import app.handlers.ChainResolver;
import app.util.FutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements ListenableFuture {
    /**
     * Never set in this class. ChainingFuture sends failures to it, and does nothing with them
     * when it is null.
     */
    public ErrorListener listener;
    public final ListenableFuture delegate;
    public ForwardingFuture(ListenableFuture listenableFuture) {
        // getClass() rejects a null delegate with NullPointerException.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }
    // Delegates to a future created by the adapter; the resolver is given this instance.
    public ForwardingFuture() {
        this.delegate = FutureAdapter.getFuture(new ChainResolver(6, this));
    }
    /**
     * An argument that already is a ForwardingFuture is returned itself rather than wrapped a
     * second time.
     */
    public static ForwardingFuture from(ListenableFuture listenableFuture) {
        return listenableFuture instanceof ForwardingFuture ? (ForwardingFuture) listenableFuture : new ForwardingFuture(listenableFuture);
    }
    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }
    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }
    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }
    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
