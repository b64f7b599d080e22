/*
 * Continuation for resuming the AtomViewModel view-hierarchy load. When resumed, it stores the
 * delivered value and calls AtomViewModel._access$loadViewHierarchy again, passing itself, so that
 * call can continue from the stored label.
 */
package app.atom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomViewModelLoadContinuation extends ContinuationImpl {
    public AtomViewModel L$0;
    public Object L$1;
    public Object result;
    public int label;

    public final AtomViewModel viewModel;

    public AtomViewModelLoadContinuation(AtomViewModel atomViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = atomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label is the flag Kotlin suspend functions check to tell a
        // resumed continuation apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AtomViewModel._access$loadViewHierarchy(this.viewModel, this);
    }
}
