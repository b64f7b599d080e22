/*
 * Resume frame for GeoPushHistoryLocalDataSource.sync: each resume records the incoming value,
 * flags its label and calls sync again with itself.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class SyncContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource dataSource;
    public List items;
    public int label;
    public Object result;

    public final GeoPushHistoryLocalDataSource source;

    public SyncContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null as the first argument; the return, suspension marker or not, goes
        // back unwrapped.
        return this.source.sync(null, this);
    }
}
