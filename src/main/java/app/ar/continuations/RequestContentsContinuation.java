package app.ar.continuations;

import O9.e_2;

import Q9.c_2;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;

public final class RequestContentsContinuation extends c_2 {
    public Object result;
    public int label;
    public final YLARCoreAugmentedImageRemoteDataSource remoteDataSource;

    public RequestContentsContinuation(YLARCoreAugmentedImageRemoteDataSource dataSource, e_2 continuation) {
        super(continuation);
        this.remoteDataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as re-entered, so requestContents resumes from the
        // stored label instead of starting over; the null arguments are not read on resume.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.requestContents(null, null, this);
    }
}
