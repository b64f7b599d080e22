/*
 * Gesture callbacks for the vertical home fragment. A fling switches entries only when horizontal
 * travel exceeds 120 px and horizontal speed exceeds 200 px/s, and it cancels the fragment's Timer
 * before calling showNext or showPrevious. A single tap opens the first link of the selected
 * entry, either as a plain VIEW intent for other hosts or as an in-app redirect that also carries
 * the whole entry list as JSON.
 */
package app.animationlayout.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Timer;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

/* Switches entries on horizontal flings and opens the selected entry's link on tap. */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeVerticalFragment fragment;
    public final int flingThreshold = 120;
    public final int velocityThreshold = 200;

    public SwipeGestureListener(YLHomeVerticalFragment yLHomeVerticalFragment) {
        this.fragment = yLHomeVerticalFragment;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f2, float f3) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        List list = this.fragment.entries;
        // With fewer than two entries the fling is consumed without switching; a null list falls
        // through to the checks below.
        if ((list != null) && list.size() < 2) {
            return true;
        }
        // GestureDetector can pass a null first event, and without it no distance can be measured.
        if (motionEvent == null) {
            return false;
        }
        // A positive distance means the finger moved left. Start x 400 and end x 250 give 150 >
        // 120, and with velocityX -900 (absolute value above 200) showNext runs. Only the x
        // velocity is tested.
        float distance = motionEvent.getX() - motionEvent2.getX();
        if (distance > this.flingThreshold && Math.abs(f2) > this.velocityThreshold) {
            // A cancelled java.util.Timer drops its scheduled tasks and cannot schedule new ones,
            // so the fragment needs a new Timer to schedule again.
            Timer timer = this.fragment.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.fragment.showNext();
        } else if (motionEvent2.getX() - motionEvent.getX() > this.flingThreshold && Math.abs(f2) > this.velocityThreshold) {
            Timer timer2 = this.fragment.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            this.fragment.showPrevious();
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        FragmentActivity activity = this.fragment.getActivity();
        YLCommonEntry entry = this.fragment.selectedEntry;
        if (entry != null) {
            List<YLLink> list = entry.link;
            if (list != null) {
                if (activity != null && list.size() > 0 && list.get(0).href.length() > 0) {
                    Uri parse = Uri.parse(list.get(0).href);
                    String host = YLAPIUtil.endpoint(activity).component3();
                    // A null host, as with a relative href, or a host different from the third
                    // component of YLAPIUtil.endpoint goes to an external VIEW intent; only a
                    // matching host uses the redirect.
                    if (parse.getHost() == null || !Intrinsics.areEqual((Object) parse.getHost(), (Object) host)) {
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        this.fragment.startActivity(intent);
                    } else {
                        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity).entry(this.fragment.selectedEntry);
                        Gson gson = YLGsonUtil.gson();
                        List entries = this.fragment.entries;
                        builder.putBundle("list_items",
                                !(gson instanceof Gson) ? gson.toJson(entries) : GsonInstrumentation.toJson(gson, entries))
                                .redirect();
                    }
                }
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
}
