/*
 * Calls PointCardNoLoginKt._access$Text again for the stored message. It uses the composer given
 * to invoke and flags derived from those saved at construction.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

public final class PointCardNoLoginTextLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Message message;
    public final int changed;

    public PointCardNoLoginTextLambda(PointCardBlockViewBlueprint.Item.NoLogin.Message message, int i) {
        super(2);
        this.message = message;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on the saved flags before l0.r_2.p, so a saved 0 passes 1 and a saved 6
        // passes 7.
        int updatedChanged = l0.r_2.p(this.changed | 1);
        PointCardBlockViewBlueprint.Item.NoLogin.Message message = this.message;
        PointCardNoLoginKt._access$Text(message, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
