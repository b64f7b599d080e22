package app.atom.composable;

import S.G_2;
import S.H_2;

import T.s0_2;

/**
 * Restart lambda. It re-invokes the transition content with the same captured arguments when the
 * scope recomposes.
 */
public final class SpaceContentLambda extends X9.m_2 implements W9.n_2 {
    public final s0_2 transitionState;
    public final W9.k_2 contentKey;
    public final x0.o_2 modifier;
    public final G_2 animationSpec;
    public final H_2 sizeSpec;
    public final W9.n_2 content;
    public final W9.o_2 overlay;
    public final int changedBits;
    public final int defaultBits;

    public SpaceContentLambda(s0_2 transitionState,
            W9.k_2 contentKey,
            x0.o_2 modifier,
            G_2 animationSpec,
            H_2 sizeSpec,
            W9.n_2 content,
            W9.o_2 overlay,
            int changedBits,
            int defaultBits) {
        super(2);
        this.transitionState = transitionState;
        this.contentKey = contentKey;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.sizeSpec = sizeSpec;
        this.content = content;
        this.overlay = overlay;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        l0.m_2 composer2 = (l0.m_2) composer;
        ((Number) changedBits).intValue();
        // Forces the lowest changed bit on via r_2.p, so the re-invoked call treats itself as a
        // forced recomposition. The changedBits argument passed in is ignored; the captured flags
        // are used instead.
        int i2 = l0.r_2.p(this.changedBits | 1);
        com.bumptech.glide.f_2.a(this.transitionState, this.contentKey, this.modifier, this.animationSpec,
                this.sizeSpec, this.content, this.overlay, composer2, i2, this.defaultBits);
        return K9.p_2.a;
    }
}
