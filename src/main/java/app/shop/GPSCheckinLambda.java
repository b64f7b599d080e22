/*
 * Supplies two no-argument callbacks for the GPS check-in fragment, chosen by classId. Id 0 reads
 * the check-in id from the fragment arguments and returns it as a String. Any other id opens the
 * system location-source settings screen and returns Unit.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinLambda extends Lambda implements Function0 {

    public final int classId;

    public final GPSCheckinFragment fragment;

    public GPSCheckinLambda(GPSCheckinFragment gPSCheckinFragment, int id) {
        super(0);
        this.classId = id;
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        switch (id) {
            case 0:
                String str = "";
                BaseBundle arguments = gPSCheckinFragment.getArguments();
                if (arguments != null) {
                    str = arguments.getString(GPSCheckinFragment.CHECKIN_ID_ARG_KEY, "");
                }
                // The result is never null: with no arguments bundle, or no value under
                // CHECKIN_ID_ARG_KEY, the caller gets "".
                return str == null ? "" : str;
            default:
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                Context context = gPSCheckinFragment.getContext();
                // A detached fragment has no context, and a context without an activity is skipped
                // too; in both cases no screen opens, but Unit is still returned.
                if (context != null) {
                    Activity activity = ContextExtKt.getActivity(context);
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
