/*
 * Keeps the state of ReviewDialogManager's showReviewDialogIfNeed across suspensions. L$0 to L$2
 * hold the manager, activity and trigger between steps, label marks where to continue, and result
 * receives the resume value.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class ReviewDialogContinuation extends ContinuationImpl {
    public ReviewDialogManager L$0;
    public YLMainActivity L$1;
    public ReviewTrigger L$2;
    public Object result;
    public int label;
    public final ReviewDialogManager manager;

    public ReviewDialogContinuation(ReviewDialogManager reviewDialogManager, Continuation continuation) {
        super(continuation);
        this.manager = reviewDialogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit now set on label, the callee can treat this as a resumption of the
        // same call; the null argument goes along on every resume.
        return ReviewDialogManager._access$showReviewDialogIfNeed(this.manager, null, this);
    }
}
