/*
 * Suspend lambda that, given a CoroutineScope, launches three child coroutines
 * (StarCountCollector, StateCollector and LoadingCollector) for the same fragment and returns
 * without waiting for them. create builds a fresh instance that holds the scope, and invoke runs
 * that instance's body once. The three collectors run concurrently in the scope and end with it.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewDialogCollectLambda extends SuspendLambda implements Function2 {

    /**
     * The CoroutineScope receiver, set by create before invokeSuspend reads it.
     */
    public Object scope;
    public final YappliReviewDialogFragment fragment;

    public ReviewDialogCollectLambda(YappliReviewDialogFragment yappliReviewDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A new instance is made for each call, so the scope is not shared between invocations.
        ReviewDialogCollectLambda lambda = new ReviewDialogCollectLambda(this.fragment, continuation);
        lambda.scope = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // invokeSuspend always returns Unit, so invoke can return Unit directly without checking
        // for suspension.
        ReviewDialogCollectLambda lambda = (ReviewDialogCollectLambda) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        YappliReviewDialogFragment yappliReviewDialogFragment = this.fragment;
        // Each launch uses the scope's own context and an immediate default start; launching order
        // does not order the collectors' work.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StarCountCollector(yappliReviewDialogFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(yappliReviewDialogFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingCollector(yappliReviewDialogFragment, null));
        return Unit.INSTANCE;
    }
}
