package app.analytics.tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.analytics.YappliDataHubProxy;

/**
 * Holds suspension state for YappliDataHubProxy.sendRequest. On resume it stores the result, sets
 * the sign bit of labelState, and re-enters sendRequest with a null first argument and itself as
 * continuation.
 */
public final class ProxyCallContinuation extends ContinuationImpl {
    public int labelState;
    public final YappliDataHubProxy proxy;
    public Object savedValue;
    public Object result;

    public ProxyCallContinuation(YappliDataHubProxy yappliDataHubProxy, Continuation continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.proxy.sendRequest(null, this);
    }
}
