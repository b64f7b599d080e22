/*
 * Continuation for resuming MemberIdSyncRemoteDataSource.syncMemberId_gIAlu_s. It stores the
 * resume value, flags label with the sign bit, and calls the method again with a null first
 * argument and itself.
 */
package app.sync.tasks;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

public final class SyncMemberIdContinuation extends ContinuationImpl {
    public final MemberIdSyncRemoteDataSource remoteDataSource;
    public Object result;
    public int label;

    public SyncMemberIdContinuation(MemberIdSyncRemoteDataSource memberIdSyncRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteDataSource = memberIdSyncRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object syncResult = this.remoteDataSource.syncMemberId_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED is passed through untouched so the caller keeps waiting. Any other
        // value is boxed in a kotlin.Result before being returned.
        return syncResult == CoroutineSingletons.COROUTINE_SUSPENDED ? syncResult : new Result(syncResult);
    }
}
