/*
 * Holds the state that lets Cacheable.suspendMap suspend and resume: it stores the resumed result
 * and the label, then re-enters suspendMap with itself as the continuation.
 */
package cache.suspend;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.domain.util.Cacheable;

public final class MapSuspendContinuation extends ContinuationImpl {
    public final Cacheable cacheable;
    public Object result;
    public int label;
    public Cacheable pendingCacheable;

    public MapSuspendContinuation(Cacheable cacheable, Continuation continuation) {
        super(continuation);
        this.cacheable = cacheable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here before suspendMap is re-entered, so it is available on
        // this object.
        this.result = obj;
        // sign bit marks that the call is resumed through this continuation
        this.label |= 0x80000000;
        return this.cacheable.suspendMap(null, this);
    }
}
