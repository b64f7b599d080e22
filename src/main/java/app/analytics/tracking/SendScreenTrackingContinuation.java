package app.analytics.tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.analytics.YappliDataHubProxy;

/**
 * Holds suspension state for YappliDataHubProxy.sendScreenTracking. On resume it stores the
 * result, sets the sign bit of labelState, and calls sendScreenTracking again with null name and
 * id and itself as continuation. This class never writes dataHub, screenId or screenName.
 */
public final class SendScreenTrackingContinuation extends ContinuationImpl {
    public YappliDataHubProxy dataHub;
    public int labelState;
    public final YappliDataHubProxy proxy;
    public Object result;
    public String screenId;
    public String screenName;

    public SendScreenTrackingContinuation(YappliDataHubProxy yappliDataHubProxy, Continuation continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.proxy.sendScreenTracking(null, null, this);
    }
}
