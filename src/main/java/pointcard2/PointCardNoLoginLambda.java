/*
 * Runs PointCardNoLoginKt.PointCardNoLogin again with the modifier, the NoLogin item, the
 * AtomInterface and the flags stored at construction. The composer comes from invoke's first
 * argument, while its flags argument is unboxed and discarded.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardNoLoginLambda extends Lambda implements Function2 {
    public final x0.o_2 modifier;
    public final PointCardBlockViewBlueprint.Item.NoLogin login;
    public final AtomInterface atomInterface;
    /**
     * Holds the original flags. Because invoke always ORs in 1, a stored 0 reaches p as 1.
     */
    public final int changed;

    public PointCardNoLoginLambda(x0.o_2 modifier, PointCardBlockViewBlueprint.Item.NoLogin noLogin, AtomInterface atomInterface, int i) {
        super(2);
        this.modifier = modifier;
        this.login = noLogin;
        this.atomInterface = atomInterface;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the stored flags feed p, so the flags a caller passes to invoke have no effect on
        // the call.
        int updatedChanged = l0.r_2.p(this.changed | 1);
        PointCardBlockViewBlueprint.Item.NoLogin noLogin = this.login;
        AtomInterface atomInterface = this.atomInterface;
        PointCardNoLoginKt.PointCardNoLogin(this.modifier, noLogin, atomInterface, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
