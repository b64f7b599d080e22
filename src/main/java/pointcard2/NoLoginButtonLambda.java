/*
 * Calls the no-login Button composable again with the captured button, event receiver and changed
 * flags, so a composer can redraw that button scope by itself.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginButtonLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Button $button;
    public final AtomInterface $eventReceiver;
    public final int $$changed;

    /**
     * The AtomInterface is kept only so it can be passed to the Button composable unchanged.
     */
    public NoLoginButtonLambda(PointCardBlockViewBlueprint.Item.NoLogin.Button button, AtomInterface atomInterface, int i) {
        super(2);
        this.$button = button;
        this.$eventReceiver = atomInterface;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        PointCardBlockViewBlueprint.Item.NoLogin.Button button = this.$button;
        AtomInterface atomInterface = this.$eventReceiver;
        // The caller's changed argument is discarded; on each call the captured flags, with bit 1
        // set, are recomputed by updateChangedFlags.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PointCardNoLoginKt._access$Button(button, atomInterface, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
