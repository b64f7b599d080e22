package favorite;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import P9.a_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class RequestFavoriteIdsRemoteContinuation extends c_2 {
    public YLFavoriteRemoteDataSource cachedSource;
    public int label;
    public Object result;
    public final YLFavoriteRemoteDataSource source;

    public RequestFavoriteIdsRemoteContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, e_2 continuation) {
        super(continuation);
        this.source = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee this frame is being resumed, not newly started.
        this.label |= Integer.MIN_VALUE;
        Object objRequestFavoriteIds_IoAF18A = this.source.requestFavoriteIds_IoAF18A(this);
        // A suspension marker must pass through unchanged; any other value is boxed in j_2 so the
        // caller receives the result wrapper the callee declares.
        return objRequestFavoriteIds_IoAF18A == a_2.COROUTINE_SUSPENDED ? objRequestFavoriteIds_IoAF18A : new j_2(objRequestFavoriteIds_IoAF18A);
    }
}
