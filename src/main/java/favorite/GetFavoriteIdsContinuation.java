package favorite;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import P9.a_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class GetFavoriteIdsContinuation extends c_2 {
    public int label;
    public final YLFavoriteRepository repository;
    public Object result;

    public GetFavoriteIdsContinuation(YLFavoriteRepository yLFavoriteRepository, e_2 continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the repository continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        Object favoriteIds_IoAF18A = this.repository.getFavoriteIds_IoAF18A(this);
        // Only a finished value is boxed in j_2; the suspension marker must reach the caller
        // unchanged.
        return favoriteIds_IoAF18A == a_2.COROUTINE_SUSPENDED ? favoriteIds_IoAF18A : new j_2(favoriteIds_IoAF18A);
    }
}
