package app.analytics.tracking;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

/**
 * A coroutine body that reports one view of the basic coupon detail screen to several
 * AnalyticsManager channels. It captures the screen name, screen id and activity at construction.
 * create copies them into a fresh instance for each run, and invoke runs that instance once. The
 * body has no suspension point, so it finishes in a single pass and returns Unit.
 */
public final class CouponDetailTrackingTask extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String screenId;
    public final String screenName;

    public CouponDetailTrackingTask(String screenName, String screenId, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.screenName = screenName;
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance gets the same three captured fields and
        // only the continuation changes.
        return new CouponDetailTrackingTask(this.screenName, this.screenId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((CouponDetailTrackingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no tracking is sent after an error.
        ResultKt.throwOnFailure(result);
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String screenName = this.screenName;
        String screenId = this.screenId;
        // The Yappli tracker gets both name and id first; the standard-services call below passes
        // null in place of a name and reuses only the id.
        AnalyticsManager.access$sendScreenTrackingForYappli(analyticsManager, screenName, screenId);
        AnalyticsScreen analyticsScreen = AnalyticsScreen.COUPON_DETAIL_BASIC;
        Activity activity = this.activity;
        AnalyticsManager.access$sendScreenTrackingForStandardServices(analyticsManager, activity, analyticsScreen, null, screenId);
        // This screen call is the only one in the body that takes both the activity and the screen
        // name.
        AnalyticsManager.trackScreen$default(analyticsManager, activity, analyticsScreen, screenName, null, 8);
        // View tracking is keyed by the screen id alone.
        AnalyticsManager.sendViewTracking$default(analyticsManager, screenId, null, null, 12);
        return Unit.INSTANCE;
    }
}
