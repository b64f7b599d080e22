package app.review;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

/**
 * Continuation for registerDevice; keeps label and result while the FCM use case is suspended.
 */
public final class FcmTokenContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final FirebaseCloudMessagingUseCase useCase;

    public FcmTokenContinuation(FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = firebaseCloudMessagingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The result is returned without wrapping, unlike the billing continuations.
        return this.useCase.registerDevice(null, this);
    }
}
