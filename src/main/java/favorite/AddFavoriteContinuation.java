package favorite;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import P9.a_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class AddFavoriteContinuation extends c_2 {
    public String key;
    public int label;
    public final YLFavoriteRepository repository;
    public Object result;

    public AddFavoriteContinuation(YLFavoriteRepository yLFavoriteRepository, e_2 continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the repository continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        Object objAddFavorite_gIAlu_s = this.repository.addFavorite_gIAlu_s(null, this);
        // The suspension marker passes through unchanged; a finished value is boxed in j_2 so the
        // caller gets the wrapped result.
        return objAddFavorite_gIAlu_s == a_2.COROUTINE_SUSPENDED ? objAddFavorite_gIAlu_s : new j_2(objAddFavorite_gIAlu_s);
    }
}
