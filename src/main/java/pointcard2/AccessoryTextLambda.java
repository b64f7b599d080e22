/*
 * Calls the AccessoryText composable again with the text and changed flags captured at
 * construction, in the two-argument form a composer uses to redraw that scope.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.AccessoryTextKt;

public final class AccessoryTextLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final PointCardBlockViewBlueprint.AccessoryText $text;

    public AccessoryTextLambda(PointCardBlockViewBlueprint.AccessoryText accessoryText, int i) {
        super(2);
        this.$text = accessoryText;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The incoming changed argument is read and dropped; the captured flags, with bit 1 set,
        // go through updateChangedFlags before the call.
        AccessoryTextKt.AccessoryText(this.$text, (Composer) composerObject, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
