/*
 * Resume point for the remote data source's favorite-ids request: invokeSuspend records the
 * resumed value, marks the label and re-enters requestFavoriteIds_IoAF18A with this object as its
 * only argument, boxing a finished value into a kotlin.Result.
 */
package favorite;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class RequestFavoriteIdsRemoteContinuation extends ContinuationImpl {
    public YLFavoriteRemoteDataSource cachedSource;
    public int label;
    public Object result;
    public final YLFavoriteRemoteDataSource source;

    public RequestFavoriteIdsRemoteContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumption from a first call; the lower label bits are left
        // as they were.
        this.label |= Integer.MIN_VALUE;
        Object objRequestFavoriteIds_IoAF18A = this.source.requestFavoriteIds_IoAF18A(this);
        // Only a completed value is wrapped; the suspended marker is handed back unchanged so the
        // caller suspends too.
        return objRequestFavoriteIds_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestFavoriteIds_IoAF18A : new Result(objRequestFavoriteIds_IoAF18A);
    }
}
