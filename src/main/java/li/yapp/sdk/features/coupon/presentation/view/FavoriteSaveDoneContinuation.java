package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run when a favorite was saved elsewhere: the list loads again so every card shows
 * the saved favorites.
 */
public final class FavoriteSaveDoneContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final YLCouponFragment fragment;

    public FavoriteSaveDoneContinuation(YLCouponFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavoriteSaveDoneContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A fresh copy is built for each call, so no state is carried over between runs.
        FavoriteSaveDoneContinuation couponsContinuation = (FavoriteSaveDoneContinuation) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        couponsContinuation.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons objectReturned = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the list is reloaded.
        ResultKt.throwOnFailure(result);
        fragment.reloadData();
        return Unit.INSTANCE;
    }
}
