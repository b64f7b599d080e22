/*
 * Forwards each runnable to one of four delegates chosen by kind: an ExecutorService, a Handler,
 * an Executor that receives the runnable wrapped in a WrappedRunnable, or, for any other kind, the
 * scheduler of a ServiceHost. The no-argument constructor sets kind 0 with a single-thread
 * executor, so runnables submitted through it run one at a time in submission order.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import loader.ExecutorThreadFactory;

import wrappers.WrappedRunnable;

import analytics.ServiceHost;

public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor instance;

    /** Selects how runnables are dispatched to the delegate. */
    public final int kind;
    /**
     * Its runtime type must match kind, because execute casts it without checking.
     */
    public final Object delegate;

    public DispatchingExecutor(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DispatchingExecutor () {
        kind = 0;
        delegate = Executors.newSingleThreadExecutor(new ExecutorThreadFactory(this));
    }

    @Override
    public final void execute(Runnable r) {
        switch (kind) {
            case 0 : {
                ((ExecutorService)delegate).execute(r);
                break;
            }
            case 1 : {
                Handler delegate = (Handler)this.delegate;
                // Handler.post returns false when its Looper is quitting, and this is turned into
                // the RejectedExecutionException that the Executor contract uses for refused work.
                if(!delegate.post(r)) throw new RejectedExecutionException(delegate+" is shutting down");
               break;
            }
            case 2 : {
                ((Executor)delegate).execute(new WrappedRunnable(r, 0));
                break;
            }
            default : {
                ((ServiceHost)delegate).getScheduler().enqueue(r);
                break;
            }
        }
    }
}
