/*
 * Holds a padding rectangle, barcode data and changed flags so the barcode area composable can be
 * called again with the same arguments when a composer runs this scope again.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import kotlin.jvm.functions.Function2;

public final class BarcodeAreaLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.Barcode.BarcodeData $barcode;
    public final int $$changed;
    public final RectDp $padding;

    public BarcodeAreaLambda(RectDp rect, PointCardBlockViewBlueprint.Item.Barcode.BarcodeData barcodeData, int i) {
        super(2);
        this.$padding = rect;
        this.$barcode = barcodeData;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Only the captured flags matter: the invoke argument is read and dropped, and the
        // captured value with bit 1 set is passed through updateChangedFlags.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        // Arguments go out in the captured order, padding first and then barcode data.
        PointCardBarcodeKt._access$BarcodeArea(this.$padding, this.$barcode, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
