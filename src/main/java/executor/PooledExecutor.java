/*
 * Runs each submitted runnable in one of two ways, chosen by the constructor: on a fixed pool of
 * two threads (kind 0), or by posting it to the Handler held as the target of a HandlerTask (kind
 * 1).
 */
package executor;

import android.os.Handler;

import handlers.HandlerTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.PoolThreadFactory;

public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;

    /** Selects how runnables are dispatched to the delegate. */
    public final int kind;

    public final Object delegate;


    public PooledExecutor() {
        kind = 0;
        // A fixed pool runs at most two runnables at once and queues the rest; its threads come
        // from a PoolThreadFactory given this executor.
        delegate = Executors.newFixedThreadPool(2, new PoolThreadFactory(this));
    }

    public PooledExecutor(HandlerTask outer) {
        kind = 1;
        delegate = outer;
    }

    @Override
    public final void execute(Runnable r) {
        switch (kind) {
            case 0 : {
                ((ExecutorService)delegate).execute(r);
                break;
            }
            default : {
               ((Handler) ((HandlerTask)delegate).target).post(r);
               break;
            }
        }
    }
}
