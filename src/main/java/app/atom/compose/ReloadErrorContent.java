/*
 * A single shared two-argument function that passes I0_2.a the ic_reload drawable and the
 * atom_message_video_loading_error string, along with a modifier from d_2.k with 32 and the value
 * D0.q_2.g.
 */
package app.atom.compose;

import j0.I0_2;

import l0.Composer;
import l0.ComposerImpl;

import li.yapp.sdk.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadErrorContent extends Lambda implements Function2 {
    public static final ReloadErrorContent INSTANCE = new ReloadErrorContent(2);

    public ReloadErrorContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3. Only values that read exactly 2 there, such as 2 or 6,
        // can lead to Q, and only when B also returns true; 3 or 10 always draw.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).Q();
        } else {
            I0_2.a(com.bumptech.glide.h_2.B(R.drawable.ic_reload, composer), T5.a_2.Q(R.string.atom_message_video_loading_error, composer), androidx.compose.foundation.layout.d_2.k(x0.l_2.X, 32), D0.q_2.g, composer, 3464, 0);
        }
        return Unit.INSTANCE;
    }
}
