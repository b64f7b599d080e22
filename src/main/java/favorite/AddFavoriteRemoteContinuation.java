/*
 * Resume point for the remote data source's add-favorite suspend call: invokeSuspend saves the
 * resumed value, marks the label and calls addFavorite again with itself as continuation,
 * returning whatever that call gives without boxing.
 */
package favorite;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class AddFavoriteRemoteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLFavoriteRemoteDataSource source;

    public AddFavoriteRemoteContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call; the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.addFavorite(null, this);
    }
}
