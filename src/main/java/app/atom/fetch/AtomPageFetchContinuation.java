/*
 * Resume state for AtomPageRepository.fetch_gIAlu_s. invokeSuspend saves the delivered value,
 * re-enters the fetch with this continuation, and wraps any finished value in kotlin.Result before
 * returning it.
 */
package app.atom.fetch;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.features.atom.data.AtomPageRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtomPageFetchContinuation extends ContinuationImpl {
    public Cacheable cacheUri;
    public int label;
    public AtomPageRepository repository;
    public Object result;
    public final AtomPageRepository this$0;

    public AtomPageFetchContinuation(AtomPageRepository atomPageRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = atomPageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.fetch_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED must pass through unwrapped so the caller knows to wait; only a
        // completed value is boxed.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : boxResult(value);
    }

    private static Object boxResult(Object value) {
        try {
            // Calls Result's static box-impl method by reflection; a failed lookup or invoke
            // surfaces as IllegalStateException.
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
