/*
 * Continuation for resuming ReviewRemoteDataSource.cmsReviewSetting. It stores the value it is
 * resumed with and calls that method again with itself, returning the method's result unchanged.
 */
package app.sync.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;

public final class ReviewSettingContinuation extends ContinuationImpl {
    public final ReviewRemoteDataSource remoteDataSource;
    public Object result;
    public int label;

    public ReviewSettingContinuation(ReviewRemoteDataSource reviewRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = reviewRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks, by Kotlin convention, that this continuation is being resumed rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.cmsReviewSetting(this);
    }
}
