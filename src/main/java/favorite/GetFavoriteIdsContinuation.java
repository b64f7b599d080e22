/*
 * Resume point for the repository's favorite-ids suspend call: invokeSuspend saves the resumed
 * value, marks the label and re-enters getFavoriteIds_IoAF18A, which takes only this continuation.
 */
package favorite;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class GetFavoriteIdsContinuation extends ContinuationImpl {
    public int label;
    public final YLFavoriteRepository repository;
    public Object result;

    public GetFavoriteIdsContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call, leaving the lower label bits
        // as they were.
        this.label |= Integer.MIN_VALUE;
        Object favoriteIds_IoAF18A = this.repository.getFavoriteIds_IoAF18A(this);
        // A suspended marker passes straight up; any completed value is wrapped in a
        // kotlin.Result.
        return favoriteIds_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? favoriteIds_IoAF18A : new Result(favoriteIds_IoAF18A);
    }
}
