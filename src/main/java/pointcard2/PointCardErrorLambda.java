/*
 * Stores a modifier, error item and changed flags so the PointCardError composable can be called
 * again with them when a composer runs this scope again.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardErrorKt;

public final class PointCardErrorLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.Error $error;
    public final int $$changed;
    public final Modifier2 $modifier;

    public PointCardErrorLambda(Modifier2 modifier, PointCardBlockViewBlueprint.Item.Error error, int i) {
        super(2);
        this.$modifier = modifier;
        this.$error = error;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        Modifier2 modifier = this.$modifier;
        PointCardBlockViewBlueprint.Item.Error error = this.$error;
        // The composer's own changed argument is ignored. The captured flags, with bit 1 set, go
        // through updateChangedFlags, so each repeated call sends the same adjusted value.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PointCardErrorKt.PointCardError(modifier, error, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
