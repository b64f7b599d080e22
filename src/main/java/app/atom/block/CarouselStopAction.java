/*
 * Callback that turns off the auto-scroll flag, then launches a coroutine in the captured scope.
 * That coroutine scrolls the carousel to the next page through CarouselScrollNext.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import l0.g0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselStopAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final g0_2 isAutoScrolling;
    public final g0_2 pageState;

    public CarouselStopAction(CoroutineScope scope, g0_2 isAutoScrolling, g0_2 pageState) {
        super(0);
        this.scope = scope;
        this.isAutoScrolling = isAutoScrolling;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared synchronously, before the launch, so any later auto-scroll check
        // sees false even while the scroll is still running.
        CarouselKt._access$InnerCarousel$lambda$11(this.isAutoScrolling, false);
        // This returns at once while the scroll runs in the coroutine. Each call builds a new
        // CarouselScrollNext.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> new CarouselScrollNext(this.pageState).scrollNext(continuation));
        return Unit.INSTANCE;
    }

}
