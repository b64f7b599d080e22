/*
 * Resumption frame for YLMainViewModel.fetchDisplayedPermissions, holding one saved object, the
 * latest result and a state label. Resuming stores the result, sets label's sign bit and calls
 * fetchDisplayedPermissions again with this frame, returning whatever that call returns.
 */
package app.lanvenix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

public final class MainPermissionContinuation extends ContinuationImpl {
    public Object savedObject;
    public Object result;
    public int label;
    public final YLMainViewModel model;

    public MainPermissionContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.model = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchDisplayedPermissions(this);
    }
}
