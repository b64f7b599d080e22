/*
 * Holds the suspended state of LoadErrorSnackBarKt.showComposableLoadErrorSnackBar and resumes it.
 * invokeSuspend stores the resumed value and re-enters that function with itself as the
 * continuation.
 */
package app.compose.content;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.view.composable.LoadErrorSnackBarKt;

public final class ShowLoadErrorSnackBarContinuation extends ContinuationImpl {
    /**
     * Value delivered to invokeSuspend, kept here for the re-entered function.
     */
    public Object result;
    public int label;
    public Function0 onRetry;

    public ShowLoadErrorSnackBarContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return LoadErrorSnackBarKt.showComposableLoadErrorSnackBar(null, null, null, null, null, this);
    }
}
