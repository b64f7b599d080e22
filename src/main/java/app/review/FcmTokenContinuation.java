/*
 * Resumes FirebaseCloudMessagingUseCase.registerDevice after a suspension by storing the delivered
 * value and calling the method again with itself as continuation; its return value goes back
 * unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

public final class FcmTokenContinuation extends ContinuationImpl {
    public int label;
    /**
     * Value or failure the awaited step resumed with, available to registerDevice after re-entry.
     */
    public Object result;
    public final FirebaseCloudMessagingUseCase useCase;

    public FcmTokenContinuation(FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = firebaseCloudMessagingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.registerDevice(null, this);
    }
}
