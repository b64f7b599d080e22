/*
 * Holds a suspended shouldSuppressGeoPush call, with a NotificationItem and a timeMillis value
 * kept across suspension, and re-enters the check on the same receiver when resumed.
 */
package geofence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

// Suspend state of YLGeoFenceBroadcastReceiver.shouldSuppressGeoPush.
public final class GeoFenceSuppressCheckContinuation extends ContinuationImpl {
    public NotificationItem notificationItem;
    public long timeMillis;
    public Object result;
    public int resultFlags;
    public final YLGeoFenceBroadcastReceiver receiver;

    public GeoFenceSuppressCheckContinuation(YLGeoFenceBroadcastReceiver receiver, Continuation $completion) {
        super($completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-entry passes null for the argument, so values the check needs again must sit in
        // fields such as notificationItem and timeMillis.
        return this.receiver.shouldSuppressGeoPush(null, this);
    }
}
