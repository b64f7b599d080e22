/*
 * Resumes a suspended notifyGeoMessage call on the final receiver. Public slots for a Context, a
 * second receiver reference and a NotificationItem stay on this object while the call waits.
 */
package geofence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

// Suspend state of YLGeoFenceBroadcastReceiver.notifyGeoMessage.
public final class GeoFenceNotifyContinuation extends ContinuationImpl {
    public Context context;
    /**
     * This field is mutable and independent of the final receiver field. The re-entry below always
     * uses receiver, not this one.
     */
    public YLGeoFenceBroadcastReceiver geoFenceReceiver;
    public NotificationItem notificationItem;
    public Object result;
    public int resultFlags;
    public final YLGeoFenceBroadcastReceiver receiver;

    public GeoFenceNotifyContinuation(YLGeoFenceBroadcastReceiver receiver, Continuation $completion) {
        super($completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.receiver.notifyGeoMessage(null, null, this);
    }
}
