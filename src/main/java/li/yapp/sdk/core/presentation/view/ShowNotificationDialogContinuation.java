/*
 * Continuation object for YLMainActivity's suspend function showNotificationDialogIfNeed. On
 * resume it stores the result, sets a flag bit in label and calls that function again with itself
 * as the continuation.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowNotificationDialogContinuation extends ContinuationImpl {

    public final YLMainActivity activity;

    public Object result;
    public int label;
    public YLMainActivity savedActivity;

    public ShowNotificationDialogContinuation(YLMainActivity yLMainActivity, Continuation continuation) {
        super(continuation);
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORs in Integer.MIN_VALUE, so the sign bit is set and the other bits of label are kept
        // before the function is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The function's return value, which may be a suspension marker, is passed straight back
        // to the caller.
        return YLMainActivity._access$showNotificationDialogIfNeed(this.activity, this);
    }
}
