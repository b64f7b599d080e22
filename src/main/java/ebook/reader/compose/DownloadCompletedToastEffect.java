/*
 * Runs once as a coroutine after a download completes. When the loading state is
 * DataLoadingState.Loaded, it calls the success callback and then shows a short toast built from
 * the ebooks_download_completed string. Any other state makes the run do nothing. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, without suspending.
 */
package ebook.reader.compose;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.DataLoadingState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * ダウンロード完了時に処理を実行し、トーストを表示するエフェクトです。
 *
 * @property state データロード状態
 * @property onSuccess 成功時
 * @property context コンテキスト
 */
public final class DownloadCompletedToastEffect extends SuspendLambda implements Function2 {
    /**
     * Captured when the effect is created; the check uses this snapshot, not a live value.
     */
    public final DataLoadingState state;
    public final Function0 onSuccess;
    public final Context context;

    public DownloadCompletedToastEffect(DataLoadingState dataLoadingState, Function0 zeroArgFunction, Context context, Continuation continuation) {
        super(2, continuation);
        this.state = dataLoadingState;
        this.onSuccess = zeroArgFunction;
        this.context = context;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        DownloadCompletedToastEffect effect = (DownloadCompletedToastEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadCompletedToastEffect(this.state, this.onSuccess, this.context, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so neither the callback nor the toast runs.
        ResultKt.throwOnFailure(obj);
        if (this.state instanceof DataLoadingState.Loaded) {
            // The callback runs before the toast, so if it throws, no toast appears.
            this.onSuccess.invoke();
            // A duration of 0 is Toast.LENGTH_SHORT, and the text comes from the
            // ebooks_download_completed string resource.
            Toast.makeText(this.context, R.string.ebooks_download_completed, 0).show();
        }
        return Unit.INSTANCE;
    }
}
