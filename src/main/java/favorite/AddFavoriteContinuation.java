/*
 * Resume point for the repository's add-favorite suspend call: invokeSuspend stores the value it
 * is resumed with, marks the label and calls addFavorite_gIAlu_s again, passing this object as the
 * continuation.
 */
package favorite;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class AddFavoriteContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final YLFavoriteRepository repository;
    public Object result;

    public AddFavoriteContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered call that this is a resumption rather than a
        // first call, while the lower label bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objAddFavorite_gIAlu_s = this.repository.addFavorite_gIAlu_s(null, this);
        // The suspended marker is passed up unchanged; any other value is boxed into a
        // kotlin.Result.
        return objAddFavorite_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objAddFavorite_gIAlu_s : new Result(objAddFavorite_gIAlu_s);
    }
}
