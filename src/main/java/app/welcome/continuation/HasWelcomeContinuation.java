/*
 * Resumes a suspended WelcomeUseCase.hasWelcome call: each resumption saves the delivered value in
 * result and calls hasWelcome again with this continuation, returning whatever that call returns.
 */
package app.welcome.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class HasWelcomeContinuation extends ContinuationImpl {
    /**
     * Neither saved field is set here or in the constructor, so both start null.
     */
    public WelcomeUseCase savedReceiver;
    public WelcomeUseCase savedUseCase;
    public Object result;
    public int label;
    public final WelcomeUseCase welcomeUseCase;

    public HasWelcomeContinuation(WelcomeUseCase welcomeUseCase, Continuation continuation) {
        super(continuation);
        this.welcomeUseCase = welcomeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= 0x80000000;
        return this.welcomeUseCase.hasWelcome(this);
    }
}
