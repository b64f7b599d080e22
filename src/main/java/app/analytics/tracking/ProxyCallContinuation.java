package app.analytics.tracking;

import li.yapp.sdk.analytics.YappliDataHubProxy;

/**
 * Holds the resume state for a suspended sendRequest call on the proxy.
 */
public final class ProxyCallContinuation extends Q9.c_2 {
    public int labelState;
    public final YappliDataHubProxy proxy;
    public Object savedValue;
    public Object result;

    public ProxyCallContinuation(YappliDataHubProxy yappliDataHubProxy, O9.e_2 continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call so the state stored in labelState is
        // reused.
        this.labelState |= Integer.MIN_VALUE;
        // Null arguments are passed on resume; the real values come from the saved state.
        return this.proxy.sendRequest(null, this);
    }
}
