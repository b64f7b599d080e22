package app.actions;

import android.net.Uri;

import app.photo.ui.PhotoCallbacks;

import app.encoding.B5_2;

import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

public final class PlayerOverlayHandler extends X9.m_2 implements W9.n_2 {
    public final int $r8$classId;
    public final Object $videoUrl;
    public final boolean $isLandscape;
    public final Object $context;

    public PlayerOverlayHandler(int classId, Object videoUrl, Object context, boolean isLandscape) {
        super(2);
        this.$r8$classId = classId;
        this.$videoUrl = videoUrl;
        this.$isLandscape = isLandscape;
        this.$context = context;
    }

    /**
     * classId 1 scrolls target by a single delta. isLandscape chooses between the y and x
     * components.
     */
    public PlayerOverlayHandler(boolean isLandscape, nb.A_2 scope, b0.N_2 target) {
        super(2);
        this.$r8$classId = 1;
        this.$isLandscape = isLandscape;
        this.$videoUrl = scope;
        this.$context = target;
    }

    public final Boolean dispatchScroll(float x, float y) {
        int classId = this.$r8$classId;
        Object context = this.$context;
        Object first = this.$videoUrl;
        switch (classId) {
            case 0:
                {
                    nb.A_2 scope = (nb.A_2) first;
                    ScrollPositionState state = (ScrollPositionState) context;
                    boolean vertical = this.$isLandscape;
                    // The scroll is launched asynchronously on the given scope. The action reports
                    // true right away without waiting for it.
                    B5_2.f(scope, null, 0, new ScrollByTask(vertical, state, y, x, null), 3);
                    return Boolean.TRUE;
                }
            default:
                {
                    // Only one axis is forwarded. For example, with isLandscape true and arguments
                    // (3, 8), the delta is 8.
                    float delta = this.$isLandscape ? y : x;
                    nb.A_2 scope = (nb.A_2) first;
                    b0.N_2 target = (b0.N_2) context;
                    B5_2.f(scope, null, 0, new b0.Q_2(target, delta, null), 3);
                    return Boolean.TRUE;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$r8$classId) {
            case 0:
                return dispatchScroll(((Number) first).floatValue(), ((Number) second).floatValue());
            case 1:
                return dispatchScroll(((Number) first).floatValue(), ((Number) second).floatValue());
            default:
                {
                    l0.m_2 composer = (l0.m_2) first;
                    l0.q_2 skippingComposer;
                    // When the change bits show nothing changed and the composer allows skipping,
                    // this frame's content is skipped.
                    if ((((Number) second).intValue() & 0xb) == 2 && (skippingComposer = (l0.q_2) composer).B()) {
                        skippingComposer.Q();
                    } else {
                        x0.o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c,
                                D0.q_2.c, D0.F_2.a);
                        Uri uri = Uri.parse((String) this.$videoUrl);
                        L4.A_2.d(uri, "parse(...)");
                        l0.q_2 composerImpl = (l0.q_2) composer;
                        composerImpl.W(469289750);
                        VideoPlayerActivity activity = (VideoPlayerActivity) this.$context;
                        boolean changed = composerImpl.g(activity);
                        Object callback = composerImpl.L();
                        // The callback is recreated only when the activity changes or nothing is
                        // remembered yet, so the same instance survives recompositions.
                        if (changed || callback == l0.l_2.X) {
                            callback = new PhotoCallbacks(6, activity);
                            composerImpl.i0(callback);
                        }
                        W9.k_2 onEvent = (W9.k_2) callback;
                        composerImpl.t(false);
                        // The URL string is parsed on every composition. A null value in $videoUrl
                        // would fail here.
                        VideoPlayerScreenKt.VideoPlayerScreen(modifier, uri, this.$isLandscape, onEvent, composerImpl, 70);
                    }
                    return K9.p_2.a;
                }
        }
    }
}
