package app.ar.continuations;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;

public final class ReloadDataContinuation extends c_2 {
    public Object result;
    public int label;
    public final YLARCoreAugmentedImageRepository repository;

    public ReloadDataContinuation(YLARCoreAugmentedImageRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells reloadData_0E7RQCE to resume from this frame's saved label rather
        // than treat the call as fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.reloadData_0E7RQCE(null, null, this);
        // Wrap the finished value unless the call suspended
        return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : new j_2(outcome);
    }
}
