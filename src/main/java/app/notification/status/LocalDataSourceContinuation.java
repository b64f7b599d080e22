/*
 * Resume frame for GeoPushHistoryLocalDataSource.removeExpiredItems. On each resume it records the
 * incoming value, flags its label and calls removeExpiredItems again with itself.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class LocalDataSourceContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource dataSource;
    public int label;
    public Object result;

    public final GeoPushHistoryLocalDataSource source;

    public LocalDataSourceContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set to mark a resumption.
        this.label |= Integer.MIN_VALUE;
        // Returns the method's result or suspension marker unwrapped.
        return this.source.removeExpiredItems(this);
    }
}
