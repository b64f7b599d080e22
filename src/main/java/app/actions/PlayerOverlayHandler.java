/*
 * Serves three callbacks chosen by the mode field. Modes 0 and 1 take two floats and launch a
 * scroll coroutine, and any other mode renders a video screen in Compose. Mode 0 launches a
 * ScrollByTask on a ScrollPositionState with both offsets and the direction flag. Mode 1 picks one
 * offset by that flag and launches b0.Q_2 on a b0.N_2 target. The render mode parses the stored
 * string into a Uri, keeps a PhotoCallbacks(6, activity) in a composer slot and passes them to
 * VideoPlayerScreen.
 */
package app.actions;

import android.net.Uri;

import app.photo.ui.PhotoCallbacks;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

public final class PlayerOverlayHandler extends Lambda implements Function2 {
    public final int $r8$classId;
    public final Object $videoUrl;
    public final boolean $isLandscape;
    public final Object $context;

    /**
     * General constructor. Mode 0 expects a CoroutineScope and a ScrollPositionState here. The
     * render mode expects a String and a VideoPlayerActivity, since invoke casts the two fields to
     * those types.
     */
    public PlayerOverlayHandler(int classId, Object videoUrl, Object context, boolean isLandscape) {
        super(2);
        this.$r8$classId = classId;
        this.$videoUrl = videoUrl;
        this.$isLandscape = isLandscape;
        this.$context = context;
    }

    /**
     * Mode 1 constructor: the scope goes into the videoUrl field and the target into context.
     */
    public PlayerOverlayHandler(boolean isLandscape, CoroutineScope scope, b0.N_2 target) {
        super(2);
        this.$r8$classId = 1;
        this.$isLandscape = isLandscape;
        this.$videoUrl = scope;
        this.$context = target;
    }

    /**
     * Each branch returns true right after launching and does not wait for the coroutine.
     */
    public final Boolean dispatchScroll(float x, float y) {
        int classId = this.$r8$classId;
        Object context = this.$context;
        Object first = this.$videoUrl;
        switch (classId) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ScrollPositionState state = (ScrollPositionState) context;
                    boolean vertical = this.$isLandscape;
                    // The arguments go in as y then x, after the direction flag and the state.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollByTask(vertical, state, y, x, null));
                    return Boolean.TRUE;
                }
            default:
                {
                    // isLandscape selects the axis: for (3f, 7f) the delta is 7f when it is true
                    // and 3f when it is false.
                    float delta = this.$isLandscape ? y : x;
                    CoroutineScope scope = (CoroutineScope) first;
                    b0.N_2 target = (b0.N_2) context;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b0.Q_2(target, delta, null));
                    return Boolean.TRUE;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Modes 0 and 1 unbox both arguments as Number, so non-numeric arguments throw
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return dispatchScroll(((Number) first).floatValue(), ((Number) second).floatValue());
            case 1:
                return dispatchScroll(((Number) first).floatValue(), ((Number) second).floatValue());
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    // Building is skipped only when second & 0xb equals 2 and B() on the composer
                    // returns true; Q() is then called instead. For example, second 2 gives 2 and
                    // may skip, while second 3 gives 3 and always builds.
                    if ((((Number) second).intValue() & 0xb) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).B()) {
                        skippingComposer.Q();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c,
                                D0.q_2.c, D0.F_2.a);
                        Uri uri = Uri.parse((String) this.$videoUrl);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.W(469289750);
                        VideoPlayerActivity activity = (VideoPlayerActivity) this.$context;
                        boolean changed = composerImpl.g(activity);
                        Object callback = composerImpl.L();
                        // A new PhotoCallbacks is made and stored with i0 only when g(activity)
                        // returns true or L() returns the l0.l_2.X marker; otherwise the stored
                        // callback is reused.
                        if (changed || callback == l0.l_2.X) {
                            callback = new PhotoCallbacks(6, activity);
                            composerImpl.i0(callback);
                        }
                        Function1 onEvent = (Function1) callback;
                        composerImpl.t(false);
                        VideoPlayerScreenKt.VideoPlayerScreen(modifier, uri, this.$isLandscape, onEvent, composerImpl, 70);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
