/*
 * Receives results of activities started from the point-card fragment; the class id given at
 * construction picks one of two handlers, and both first tell the view model the transition is
 * finished. One forwards a successful result to the main activity; the other either completes
 * login from the result code or, when a link extra comes back, opens that link on the main
 * activity. Where work is handed to the main activity, the host activity is then finished unless
 * it is the main activity itself.
 */
package pointcard;

import app.billing.MainActivityAction;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class PointCardActivityResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * 0 selects the login-result handler; any other value selects the handler that forwards a
     * successful result.
     */
    public final int $r8$classId;
    public final YLPointCardFragment fragment;

    public PointCardActivityResultListener(YLPointCardFragment yLPointCardFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = yLPointCardFragment;
    }

    public static final void activityResultContract$lambda$1(YLPointCardFragment yLPointCardFragment, androidx.activity.result.ActivityResult activityResult) {
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        Intrinsics.checkNotNullParameter(yLPointCardFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        yLPointCardFragment.getViewModel().onTransitionFinished();
        // -1 is Activity.RESULT_OK; any other result code only ends the transition.
        if (activityResult.getResultCode() == -1) {
            Activity activity = yLPointCardFragment.getActivity();
            BaseApplication baseApplication = null;
            Application application = activity != null ? activity.getApplication() : null;
            if (application instanceof BaseApplication) {
                baseApplication = (BaseApplication) application;
            }
            if (baseApplication != null) {
                // The result is posted through the application, so nothing is forwarded when the
                // fragment has no activity or the application is not a BaseApplication.
                baseApplication.runOnMainActivity(new MainActivityAction(2, activityResult));
            }
            // When the main activity hosts this fragment it stays open; a separate host activity
            // is finished.
            if (!(yLPointCardFragment.getActivity() instanceof YLMainActivity)) {
                Activity activity3 = yLPointCardFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
            }
        }
    }

    public static final void activityResult$lambda$0(YLPointCardFragment yLPointCardFragment, androidx.activity.result.ActivityResult activityResult) {
        String stringExtra;
        Application application;
        Activity activity;
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        Intrinsics.checkNotNullParameter(yLPointCardFragment, "this$0");
        yLPointCardFragment.getViewModel().onTransitionFinished();
        Intent data = activityResult.getData();
        if (data != null) {
            stringExtra = data.getStringExtra("link");
        } else {
            stringExtra = null;
        }
        // Read before branching, since both branches need to know whether the main activity hosts
        // the fragment.
        boolean fromMainActivity = yLPointCardFragment.getActivity() instanceof YLMainActivity;
        // With no link extra, for example when the result carries no data, login finishes with
        // success set only for RESULT_OK.
        if (stringExtra == null || stringExtra.length() == 0) {
            boolean succeeded = activityResult.getResultCode() == -1;
            yLPointCardFragment.getViewModel().finishLogin(succeeded, fromMainActivity);
            return;
        }
        Gson gson = YLGsonUtil.gson();
        // Parses the extra as JSON into a YLLink; on this path finishLogin is never called,
        // whatever the result code.
        YLLink yLLink = (YLLink) (!(gson instanceof Gson) ? gson.fromJson(stringExtra, YLLink.class) : GsonInstrumentation.fromJson(gson, stringExtra, YLLink.class));
        Activity activity3 = yLPointCardFragment.getActivity();
        BaseApplication baseApplication = null;
        if (activity3 != null) {
            application = activity3.getApplication();
        } else {
            application = null;
        }
        if (application instanceof BaseApplication) {
            baseApplication = (BaseApplication) application;
        }
        if (baseApplication != null) {
            baseApplication.runOnMainActivity(new MainActivityAction(3, yLLink));
        }
        // Finishes a separate host activity once the link has been handed over.
        if (!fromMainActivity && (activity = yLPointCardFragment.getActivity()) != null) {
            activity.finish();
        }
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult activityResult) {
        switch (this.$r8$classId) {
            case 0:
                activityResult$lambda$0(this.fragment, activityResult);
                break;
            default:
                activityResultContract$lambda$1(this.fragment, activityResult);
                break;
        }
    }
}
