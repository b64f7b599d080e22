/*
 * Suspension state for the fragment's requestPutStamp call: it keeps the fragment and stamp across
 * a suspension, plus the resumed value and the state label.
 */
package app.weldetor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

public final class PutStampContinuation extends ContinuationImpl {
    public YLWeldetorFragment savedFragment;
    public Object stamp;
    public Object result;
    public int label;
    public final YLWeldetorFragment fragment;

    public PutStampContinuation(YLWeldetorFragment yLWeldetorFragment, Continuation continuation) {
        super(continuation);
        this.fragment = yLWeldetorFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters requestPutStamp with
        // this continuation so it continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return YLWeldetorFragment._access$requestPutStamp(this.fragment, null, null, this);
    }
}
