/*
 * A Kotlin coroutine continuation for YLPointCardViewModel's suspending apply call. It provides
 * fields that the suspending code can use across suspensions, plus a label for its state. When
 * resumed, it stores the incoming result and calls apply again with itself as the continuation.
 */
package app.point.di;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Continuation state for the suspending apply call of YLPointCardViewModel.
 */
public final class PointCardApplyContinuation extends ContinuationImpl {

    public PointCardLayout layout;
    public Object result;
    public int label;
    public final YLPointCardViewModel model;
    public YLPointCardViewModel viewModelRef;
    public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel.Mode mode;

    public PointCardApplyContinuation(YLPointCardViewModel yLPointCardViewModel, Continuation continuation) {
        super(continuation);
        model = yLPointCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Kotlin's generated coroutine code uses the sign bit of label to recognise a resumed
        // continuation. apply is then re-entered through _access$apply with null and false for its
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return YLPointCardViewModel._access$apply(model, null, false, this);
    }
}
