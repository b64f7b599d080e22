/*
 * Coroutine body that fills the mosaic fragment's bitmaps array, one slot per feed entry, by
 * loading each entry content's src through YLGlideSupport bound to the fragment's activity. invoke
 * creates a fresh instance for the given scope and continuation and runs invokeSuspend directly,
 * so all loading happens inside that call before it returns Unit. Failures of the two caught kinds
 * are recorded as handled exceptions together with an error number and the feed, and they are not
 * rethrown.
 */
package app.animationlayout.ui;

import android.graphics.Bitmap;

import com.newrelic.agent.android.NewRelic;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;

import java.util.concurrent.ExecutionException;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

/* Loads the bitmap of every feed entry ahead of the animation. */
public final class PreloadMosaicBitmaps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLHomeMosaicFragment fragment;

    public PreloadMosaicBitmaps(YLHomeMosaicFragment yLHomeMosaicFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLHomeMosaicFragment;
    }

    @Override // suspending.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadMosaicBitmaps(this.fragment, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        PreloadMosaicBitmaps task = (PreloadMosaicBitmaps) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Pair[] pairArr;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any loading starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Iterates from 0 to entryCount - 1, so the fragment's entry list and its bitmaps
            // array must each hold at least entryCount items, or the get or the store throws.
            for (int index = 0, count = this.fragment.entryCount; index < count; index++) {
                YLContent yLContent = this.fragment.getFeed().entry.get(index).content;
                // Entries without content are skipped, and their slot keeps whatever it held
                // before.
                if (yLContent != null) {
                    Bitmap[] bitmaps = this.fragment.bitmaps;
                    YLGlideSupport.Companion companion = YLGlideSupport.Companion;
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    bitmaps[index] = companion.with(requireActivity).getBitmap(yLContent.src);
                }
            }
        } catch (ExecutionException executionException) {
            // Both handlers sit outside the loop, so the first failure stops preloading and the
            // later slots stay unfilled.
            pairArr = new Pair[]{new Pair("errorNo", "202311-112"), new Pair("data", this.fragment.getFeed())};
            NewRelic.recordHandledException(executionException, MapsKt.mapOf(pairArr));
        } catch (InterruptedException interruptedException) {
            pairArr = new Pair[]{new Pair("errorNo", "202311-113"), new Pair("data", this.fragment.getFeed())};
            NewRelic.recordHandledException(interruptedException, MapsKt.mapOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
