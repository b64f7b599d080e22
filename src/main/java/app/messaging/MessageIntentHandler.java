/*
 * Prepares an incoming messaging intent and hands it on, returning a Deferred for the outcome.
 * processIntent first turns a base64 raw payload extra into a byte array. It then either enqueues
 * the intent on one lazily created IntentTaskQueue shared by all handlers, or runs an IntentCall
 * on the handler's executor followed by an ExtraReceiver step. dispatchIntent guards the queue's
 * creation with lock.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import app.dispatch.TaskDispatcher;
import callbacks.ExtraReceiver;
import com.bumptech.glide.u_2;
import common.ResultContinuation;
import executors.TaskExecutor;
import tasks.Deferred;
import work.IntentCall;

public final class MessageIntentHandler {
    public static IntentTaskQueue sharedQueue = null;

    public final Context context;
    public final TaskExecutor executor;

    public static final Object lock = new Object();

    public MessageIntentHandler(Context context) {
        this.context = context;
        this.executor = new TaskExecutor(13);
    }

    public final Deferred processIntent(Intent override) {
        String rawData = override.getStringExtra("gcm.rawData64");
        if (rawData != null) {
            // Decodes with default flags and removes the text extra, so a later pass over the same
            // intent does not decode it again; malformed base64 throws IllegalArgumentException.
            override.putExtra("rawData", Base64.decode(rawData, 0));
            override.removeExtra("gcm.rawData64");
        }
        final Context context = this.context;
        boolean oreoTarget = context.getApplicationInfo().targetSdkVersion >= 26;
        boolean fromForeground = (override.getFlags() & 268435456) != 0;

        Deferred dispatch;
        // Apps targeting API level 26 or higher with the flag bit clear use the queue; all others
        // take the executor path.
        if (oreoTarget && !fromForeground) {
            dispatch = dispatchIntent(context, override, fromForeground);
        } else {
            IntentCall startService = new IntentCall(4, context, override);
            dispatch = u_2.g(this.executor, startService).thenCompose(this.executor, new ExtraReceiver(context, override, fromForeground));
        }
        return dispatch;
    }

    public static Deferred dispatchIntent(Context context, Intent intent, boolean fromForeground) {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentTaskQueue taskQueue;
        synchronized (lock) {
            if (sharedQueue == null) {
                sharedQueue = new IntentTaskQueue(context);
            }
            taskQueue = sharedQueue;
        }
        if (fromForeground) {
            if (WakeupPolicy.getInstance().hasWakeLockPermission(context)) {
                // Hold a wake lock until the queued intent has been handled.
                synchronized (WakeLockHolder.syncLock) {
                    WakeLockHolder.initWakeLock(context);
                    // The wakeful extra marks the intent so the wake lock is acquired at most once
                    // per intent, even if it is dispatched again.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire(WakeLockHolder.wakeLockTimeout);
                    }
                    taskQueue.enqueue(intent).whenComplete(new TaskDispatcher(0, intent));
                }
            } else {
                taskQueue.enqueue(intent);
            }
            // With fromForeground set, the caller gets an immediate result of -1 rather than
            // waiting for the queue.
            return u_2.H(-1);
        }
        return taskQueue.enqueue(intent).thenApply(new TaskExecutor(15), new ResultContinuation(6));
    }
}
