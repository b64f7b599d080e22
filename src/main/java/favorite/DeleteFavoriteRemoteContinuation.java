/*
 * Resume point for the remote data source's delete-favorite suspend call: invokeSuspend stores the
 * resumed value, flags the label and calls deleteFavorite again with itself as continuation,
 * passing its return value straight through.
 */
package favorite;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class DeleteFavoriteRemoteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLFavoriteRemoteDataSource source;

    public DeleteFavoriteRemoteContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption; the lower label bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteFavorite(null, this);
    }
}
