/*
 * Suspend lambda that runs in a CoroutineScope and starts two collectors for a
 * YLCustomDetailFragment without waiting on them. create copies the scope onto a new instance
 * bound to the caller's continuation. invokeSuspend then launches ProgressFlowCollector2 and
 * ProgressBarVisibilityCollector as sibling children of that scope.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Coroutine that launches two child coroutines for the fragment in the given scope.
public final class FragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final YLCustomDetailFragment fragment;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be set before the
     * body runs.
     */
    public Object scope;

    public FragmentLaunchCoroutine(YLCustomDetailFragment fragment,  Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object scopeArg, Continuation continuation) {
        FragmentLaunchCoroutine coroutine = new FragmentLaunchCoroutine(fragment, continuation);
        coroutine.scope = scopeArg;
        return coroutine;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // invoke always goes through create, so each run gets its own instance and its own scope
        // field.
        return ((FragmentLaunchCoroutine) create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Both launches use the default start and an empty extra context, so each child runs under
        // the scope's job and is cancelled with it. The order of the launches does not fix the
        // order in which the children run.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressFlowCollector2(fragment,  null));
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressBarVisibilityCollector(fragment,  null));
        // Returns at once; the two children keep collecting after this body has finished.
        return Unit.INSTANCE;
    }
}
