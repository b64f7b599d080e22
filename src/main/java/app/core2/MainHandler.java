/*
 * Lazily creates one background HandlerThread named MLHandler with a handler on its looper, shared
 * under the lock. MainThreadExecutor posts work to that handler, and runOnWorker wraps a Callable
 * with a TaskSource, runs it through that executor and returns the source's task, so the work runs
 * on the background thread.
 */
package app.core2;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

import handlers.LooperHandler;

import runnables.CallableRunner;

import tasks.PendingTask;
import tasks.TaskSource;

public final class MainHandler {

    public static MainHandler instance;
    public static final Object lock = new Object();

    public final LooperHandler handler;

    public MainHandler(Looper looper) {
        handler = new LooperHandler(looper, 3);
    }

    public static MainHandler getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // getLooper waits until the started thread has prepared its looper, so start must
                // come before it.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new MainHandler(looper);
            }
            return instance;
        }
    }

    public static PendingTask runOnWorker(Callable callable) {
        TaskSource source = new TaskSource();
        CallableRunner runner = new CallableRunner(callable, source, 6);
        MainThreadExecutor.INSTANCE.execute(runner);
        return source.task;
    }
}
