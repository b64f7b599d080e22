/*
 * Coroutine body that fills the fragment's bitmaps array, one slot per feed entry, up to
 * imageCount. The body never suspends: every getBitmap call runs in turn within a single
 * invokeSuspend call, so the dispatcher it is launched on decides which thread does the work.
 * create and invoke follow the suspend-lambda protocol and build a fresh instance for each launch,
 * all bound to the same fragment.
 */
package app.animationlayout.ui;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.NewRelic;

import kotlin.ResultKt;

import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

/**
 * Loads the bitmap of every feed entry that has content; load failures are reported to New Relic
 * together with the feed.
 */
public final class PreloadBitmapsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final YLHomeCircleFadeFragment fragment;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, and all instances share the fragment.
        return new PreloadBitmapsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PreloadBitmapsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure before the body runs.
        ResultKt.throwOnFailure(obj);
        try {
            // imageCount bounds the loop, so feed.entry must hold at least that many entries and
            // bitmaps at least that many slots.
            int i2 = yLHomeCircleFadeFragment.imageCount;
            for (int i3 = 0; i3 < i2; i3++) {
                YLContent content = YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment).entry.get(i3).content;
                // An entry without content leaves its slot as it was.
                if (content != null) {
                    Bitmap[] bitmapArr = yLHomeCircleFadeFragment.bitmaps;
                    YLGlideSupport.Companion companion = YLGlideSupport.Companion;
                    FragmentActivity activity = yLHomeCircleFadeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Bitmaps are stored by position, so slot i3 always matches entry i3.
                    bitmapArr[i3] = companion.with(activity).getBitmap(content.src);
                }
            }
        } catch (ExecutionException e2) {
            // A failure stops the loop at the failing entry. Slots before it keep their bitmaps,
            // and later entries are not loaded. The recorded event carries an error number and the
            // whole feed as data.
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("errorNo", "202311-107");
            pairArr[1] = new Pair("data", YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment));
            NewRelic.recordHandledException(e2, MapsKt.mapOf(pairArr));
        } catch (InterruptedException e3) {
            // An interruption is recorded the same way under its own error number and is not
            // rethrown, so the body still returns Unit.
            Pair[] pairArr2 = new Pair[2];
            pairArr2[0] = new Pair("errorNo", "202311-108");
            pairArr2[1] = new Pair("data", YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment));
            NewRelic.recordHandledException(e3, MapsKt.mapOf(pairArr2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 covers the scope and the continuation.
     */
    public PreloadBitmapsCoroutine(YLHomeCircleFadeFragment yLHomeCircleFadeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLHomeCircleFadeFragment;
    }
}
