/*
 * Starts one concurrent countdown coroutine for each coupon cell that shows its remaining time. As
 * a two-argument suspend lambda, create copies the cell list and the view model into a new
 * instance bound to the given CoroutineScope, and invoke runs that copy's body at once. The body
 * filters the cells and launches one child job per match, then returns without waiting for any of
 * them.
 */
package app.coupon;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public final class CouponCountdownStarter extends SuspendLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope that the body launches into, and null until then.
     */
    public Object scope;
    public final List cells;
    public final YLCouponViewModel model;

    public CouponCountdownStarter(List list, YLCouponViewModel yLCouponViewModel, Continuation continuation) {
        super(2, continuation);
        this.cells = list;
        this.model = yLCouponViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CouponCountdownStarter couponCountdownStarter = new CouponCountdownStarter(this.cells, this.model, continuation);
        couponCountdownStarter.scope = obj;
        return couponCountdownStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponCountdownStarter couponCountdownStarter = (CouponCountdownStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        couponCountdownStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable iterable = (Iterable) this.cells;
        // Keeps only cells whose getShowCountdownTime is true, so an empty list launches nothing.
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (((YLCouponCell) item).getShowCountdownTime()) {
                arrayList.add(item);
            }
        }
        // Start one countdown per coupon that shows its remaining time
        for (YLCouponCell yLCouponCell : (ArrayList<YLCouponCell>) arrayList) {
            // EmptyCoroutineContext adds nothing, so each job runs in the scope's context and is
            // cancelled with the scope. DEFAULT schedules it to start right away.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> CouponExpirationCountdownStarterKt.CouponExpirationCountdownStarter(this.model, yLCouponCell, continuation));
        }
        return Unit.INSTANCE;
    }
}
