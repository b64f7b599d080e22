/*
 * Gives a two-argument callback that calls PointCardNoLoginKt._access$Image again with the image,
 * the AtomInterface and the flags captured at construction. Only the composer is taken from
 * invoke's arguments; the second argument is unboxed and discarded.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardNoLoginImageLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;
    public final AtomInterface atomInterface;
    /**
     * Holds the flags from the original call. Each invoke sets bit 0 on them before forwarding.
     */
    public final int changed;

    public PointCardNoLoginImageLambda(PointCardBlockViewBlueprint.Item.NoLogin.Image image, AtomInterface atomInterface, int i) {
        super(2);
        this.image = image;
        this.atomInterface = atomInterface;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get bit 0 and then pass through l0.r_2.p. For example, a stored 8
        // becomes 9 before p.
        int updatedChanged = l0.r_2.p(this.changed | 1);
        PointCardBlockViewBlueprint.Item.NoLogin.Image image = this.image;
        PointCardNoLoginKt._access$Image(image, this.atomInterface, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
