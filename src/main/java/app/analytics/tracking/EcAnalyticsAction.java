package app.analytics.tracking;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

/**
 * A one-shot action that sends one e-commerce analytics report chosen by caseIndex, then signals
 * completion through the emitter's a(). Indexes 0, 1, 4 and 5 send an event (image expand, move to
 * cart, size change, add to cart) built from category, action and label. Indexes 2 and 3 instead
 * record a view of the EC master or EC detail screen. Any other index sends a colour-change event.
 * The two constructors differ only in argument order, so callers must place the activity where the
 * chosen constructor expects it.
 */
public final class EcAnalyticsAction implements m9.c_2 {
    public final Activity activity;
    public final String category;
    public final String action;
    public final String label;
    /**
     * Picks the branch in h; any value outside 0 to 5, negatives included, falls to the
     * colour-change event.
     */
    public final int caseIndex;

    public EcAnalyticsAction(Activity activity, String category, String action, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void h(v9.a_2 emitter) {
        int caseIndex = this.caseIndex;
        String label = this.label;
        String action = this.action;
        String category = this.category;
        Activity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                // Category and action fill the first two event slots and label a later one; the
                // null arguments are left to the call's defaults.
                AnalyticsManager.sendEventTracking$default(analyticsManager, activity, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, null, label, null, null, 144);
                emitter.a();
                break;
            }
            case 1: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                AnalyticsManager.sendEventTracking$default(analyticsManager, activity, AnalyticsEventTracking.EC_MOVE_CART, category, action, null, label, null, null, 144);
                emitter.a();
                break;
            }
            case 2: {
                // category, action and label hold the title, screen name id and id here
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                // Yappli screen tracking is sent before the standard one, the same order case 3
                // uses.
                analyticsManager.sendYappliScreenTracking(category, action);
                AnalyticsScreen analyticsScreen = AnalyticsScreen.EC_MASTER;
                AnalyticsManager.sendStandardScreenTracking(activity, analyticsScreen, category, action);
                AnalyticsManager.trackScreen$default(analyticsManager, activity, analyticsScreen, category, null, 8);
                // Here label is passed as the view id and category as its title, the reverse of
                // how the event cases use them.
                AnalyticsManager.sendViewTracking$default(analyticsManager, label, category, null, 12);
                emitter.a();
                break;
            }
            case 3: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                analyticsManager.sendYappliScreenTracking(category, action);
                // Same four calls as case 2; only the screen constant differs.
                AnalyticsScreen analyticsScreen = AnalyticsScreen.EC_DETAIL;
                AnalyticsManager.sendStandardScreenTracking(activity, analyticsScreen, category, action);
                AnalyticsManager.trackScreen$default(analyticsManager, activity, analyticsScreen, category, null, 8);
                AnalyticsManager.sendViewTracking$default(analyticsManager, label, category, null, 12);
                emitter.a();
                break;
            }
            case 4: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                AnalyticsManager.sendEventTracking$default(analyticsManager, activity, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, null, label, null, null, 144);
                emitter.a();
                break;
            }
            case 5: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                AnalyticsManager.sendEventTracking$default(analyticsManager, activity, AnalyticsEventTracking.EC_ADD_CART, category, action, null, label, null, null, 144);
                emitter.a();
                break;
            }
            // Covers every index not listed, e.g. caseIndex 6 or -1 both send EC_COLOR_CHANGE.
            default: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                AnalyticsManager.sendEventTracking$default(analyticsManager, activity, AnalyticsEventTracking.EC_COLOR_CHANGE, category, action, null, label, null, null, 144);
                emitter.a();
                break;
            }
        }
    }

    /**
     * Example: new EcAnalyticsAction("T", "S", act, "7", 2) records a view of EC_MASTER with title
     * T and screen name id S, then view tracking with id 7 and title T.
     */
    public EcAnalyticsAction(String category, String action, Activity activity, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.category = category;
        this.action = action;
        this.activity = activity;
        this.label = label;
    }
}
