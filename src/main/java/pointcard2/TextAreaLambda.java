/*
 * Calls the barcode card's text area composable again with a captured barcode item and changed
 * flags whenever a composer invokes it.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

public final class TextAreaLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.Barcode $barcode;
    public final int $$changed;

    public TextAreaLambda(PointCardBlockViewBlueprint.Item.Barcode barcode, int i) {
        super(2);
        this.$barcode = barcode;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Only the captured flags are used: bit 1 is set and the value passes through
        // updateChangedFlags, while the invoke argument is read and discarded.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PointCardBarcodeKt._access$TextArea(this.$barcode, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
