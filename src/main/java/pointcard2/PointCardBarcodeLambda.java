/*
 * Calls the PointCardBarcode composable again with a captured modifier, barcode item, event
 * receiver and changed flags, so a composer can redraw just this card by invoking the lambda with
 * a composer.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardBarcodeLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.Barcode $barcode;
    public final AtomInterface $eventReceiver;
    public final int $$changed;
    public final Modifier2 $modifier;

    /**
     * The int is the caller's changed flags at construction time, and every later call reuses it.
     */
    public PointCardBarcodeLambda(Modifier2 modifier, PointCardBlockViewBlueprint.Item.Barcode barcode, AtomInterface atomInterface, int i) {
        super(2);
        this.$modifier = modifier;
        this.$barcode = barcode;
        this.$eventReceiver = atomInterface;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        Modifier2 modifier = this.$modifier;
        PointCardBlockViewBlueprint.Item.Barcode barcode = this.$barcode;
        AtomInterface atomInterface = this.$eventReceiver;
        // Bit 1 is set in the captured flags and the result is adjusted by updateChangedFlags; the
        // flags the composer passes in are not used.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PointCardBarcodeKt.PointCardBarcode(modifier, barcode, atomInterface, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
