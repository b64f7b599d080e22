/*
 * Holds the resume state of a suspending call to YLAuthRepository.sendEmail_gIAlu_s, with slots
 * for the email and request body, and on resumption calls that method again with itself as the
 * continuation.
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody;

public final class SendEmailContinuation extends ContinuationImpl {
    public final YLAuthRepository repository;
    public CreateDeviceRelationRequestBody body;
    public Object result;
    public String email;
    public int label;
    public SendEmailContinuation(YLAuthRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        Object sendEmail = repository.sendEmail_gIAlu_s(null, this);
        if (sendEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendEmail;
        }
        // A finished value comes back wrapped in kotlin.Result, while the suspended marker is
        // passed up unwrapped.
        return new Result(sendEmail);
    }
}
