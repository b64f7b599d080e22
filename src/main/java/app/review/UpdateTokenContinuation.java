/*
 * Resumes FirebaseCloudMessagingUseCase.updateToken by storing the delivered value, setting the
 * resume bit in label and calling the method again with itself; its return value goes back
 * unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

public final class UpdateTokenContinuation extends ContinuationImpl {
    /**
     * savedUseCase and savedArgument are public slots, unset here, for a use case and a string
     * kept across suspension points.
     */
    public FirebaseCloudMessagingUseCase savedUseCase;
    public String savedArgument;
    public int label;
    public Object result;
    public final FirebaseCloudMessagingUseCase useCase;

    public UpdateTokenContinuation(FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = firebaseCloudMessagingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateToken(null, this);
    }
}
