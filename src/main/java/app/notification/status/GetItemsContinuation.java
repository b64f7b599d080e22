/*
 * Resume frame for GeoPushHistoryLocalDataSource.getItems: it records the value it is resumed
 * with, flags its label and calls getItems again with itself.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class GetItemsContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource dataSource;
    public int label;
    public Object result;

    public final GeoPushHistoryLocalDataSource source;

    public GetItemsContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        // The result of getItems, suspension marker included, is returned unwrapped.
        return this.source.getItems(this);
    }
}
