/*
 * Holds the suspended state of TelreTorPopupLauncher.execute_BWLJW6A and resumes it. On resume it
 * stores the result, flags label and calls that method again with itself as the continuation.
 */
package app.telnefen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;

public final class TelreTorPopupContinuation extends ContinuationImpl {

    public FragmentActivity activity;

    public Fragment fragment;

    public Object result;

    public int label;

    public final TelreTorPopupLauncher launcher;

    public TelreTorPopupContinuation(TelreTorPopupLauncher telreTorPopupLauncher, Continuation continuation) {
        super(continuation);
        this.launcher = telreTorPopupLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the highest bit of label marks this call as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.launcher.execute_BWLJW6A(null, null, null, this);
        // A COROUTINE_SUSPENDED return passes through unchanged; any other value is wrapped in a
        // Result for the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
