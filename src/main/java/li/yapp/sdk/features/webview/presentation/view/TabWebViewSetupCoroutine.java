/*
 * Coroutine body that, given a CoroutineScope, starts five independent child coroutines that
 * observe the tab web view fragment: back and forward availability, loading progress, progress-bar
 * visibility and design settings. The body never suspends. It returns as soon as the children are
 * launched, and they live as long as the scope that was passed in.
 */
package li.yapp.sdk.features.webview.presentation.view;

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

public final class TabWebViewSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope set by create; the body launches its children into it.
     */
    public Object scope;
    public final TabWebViewFragment fragment;

    public TabWebViewSetupCoroutine(TabWebViewFragment tabWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabWebViewSetupCoroutine tabWebViewSetupCoroutine = new TabWebViewSetupCoroutine(this.fragment, continuation);
        tabWebViewSetupCoroutine.scope = obj;
        return tabWebViewSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabWebViewSetupCoroutine tabWebViewSetupCoroutine = (TabWebViewSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is not used and Unit is returned directly.
        tabWebViewSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoBackObserver(tabWebViewFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoForwardObserver(tabWebViewFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressObserver(tabWebViewFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VisibleProgressBarObserver(tabWebViewFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DesignSettingsObserver(tabWebViewFragment, null));
        return Unit.INSTANCE;
    }
}
