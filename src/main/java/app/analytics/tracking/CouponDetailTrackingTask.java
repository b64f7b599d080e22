package app.analytics.tracking;

import K9.p_2;

import Q9.i_2;

import W9.n_2;

import android.app.Activity;

import app.encoding.F5_2;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

/**
 * Coroutine body that records a coupon detail view under one fixed screen constant.
 */
public final class CouponDetailTrackingTask extends i_2 implements n_2 {
    public final Activity activity;
    public final String screenId;
    public final String screenName;

    public CouponDetailTrackingTask(String screenName, String screenId, Activity activity, O9.e_2 continuation) {
        super(2, continuation);
        this.screenName = screenName;
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final O9.e_2 create(Object value, O9.e_2 continuation) {
        // Builds a fresh instance for each run; the value argument is ignored, and only the three
        // fields carry over.
        return new CouponDetailTrackingTask(this.screenName, this.screenId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((CouponDetailTrackingTask) create(scope, (O9.e_2) completion)).invokeSuspend(p_2.a);
        return p_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before any tracking is sent.
        F5_2.i(result);
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String screenName = this.screenName;
        String screenId = this.screenId;
        AnalyticsManager.access$sendScreenTrackingForYappli(analyticsManager, screenName, screenId);
        AnalyticsScreen analyticsScreen = AnalyticsScreen.COUPON_DETAIL_BASIC;
        Activity activity = this.activity;
        // The standard services call gets null where other screens pass a title, and screenId as
        // the id.
        AnalyticsManager.access$sendScreenTrackingForStandardServices(analyticsManager, activity, analyticsScreen, null, screenId);
        AnalyticsManager.trackScreen$default(analyticsManager, activity, analyticsScreen, screenName, null, 8);
        // Only screenId is sent for the view; the other two arguments take their defaults.
        AnalyticsManager.sendViewTracking$default(analyticsManager, screenId, null, null, 12);
        return p_2.a;
    }
}
