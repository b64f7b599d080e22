/*
 * Coroutine body that passes a downloaded file to an OnDownloadPDF callback. invoke builds a fresh
 * copy through create and runs its invokeSuspend, which calls the callback once and returns Unit
 * without ever suspending.
 */
package li.yapp.sdk.core.util;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadPdfContinuation extends SuspendLambda implements Function2 {
    public final File file;
    public final YLNetworkUtil.OnDownloadPDF onDownloadPdf;

    public DownloadPdfContinuation(YLNetworkUtil.OnDownloadPDF onDownloadPDF, File file, Continuation continuation) {
        super(2, continuation);
        onDownloadPdf = onDownloadPDF;
        this.file = file;
    }

    /**
     * The incoming value is ignored; the copy reuses the same callback and file.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadPdfContinuation(onDownloadPdf, file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs on the new instance and not on this one, then returns Unit whatever happened
        // inside.
        DownloadPdfContinuation create = (DownloadPdfContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the callback is reached.
        ResultKt.throwOnFailure(result);
        // Throws NullPointerException if file is null, so the callback never receives a null file.
        Intrinsics.checkNotNullExpressionValue(file, "$file");
        onDownloadPdf.onDownload(file);
        return Unit.INSTANCE;
    }
}
