/*
 * Resumes a suspended CatalogUseCase.fetchCatalogDetail call: each resumption stores the delivered
 * value in result and re-enters the use case with this object as its continuation.
 */
package app.catalog.continuation;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class FetchCatalogDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogUseCase catalogUseCase;

    public FetchCatalogDetailContinuation(CatalogUseCase catalogUseCase, Continuation continuation) {
        super(continuation);
        this.catalogUseCase = catalogUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= 0x80000000;
        // The first argument is passed as null; the stored result and label carry the state
        // between calls.
        Object fetchCatalogDetail_gIAlu_s = this.catalogUseCase.fetchCatalogDetail_gIAlu_s(null, this);
        // The suspension marker is returned as-is so the caller suspends too; any other value is
        // wrapped in a kotlin.Result.
        return fetchCatalogDetail_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalogDetail_gIAlu_s : new Result(fetchCatalogDetail_gIAlu_s);
    }
}
