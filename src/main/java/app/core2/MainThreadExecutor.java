/*
 * Single-instance Executor that posts each runnable to the shared MainHandler thread, creating
 * that thread on first use.
 */
package app.core2;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MainHandler.getInstance().handler.post(runnable);
    }
}
