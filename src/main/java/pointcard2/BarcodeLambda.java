/*
 * Captures every argument of the Barcode composable (modifier, text, code type, size and enabled
 * flag) plus changed flags, and repeats that call with them each time a composer invokes it.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

public final class BarcodeLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Modifier2 $modifier;
    public final CodeType $codeType;
    public final String $text;
    public final PointCardItemAppearance.Size $size;

    /**
     * Parameter order differs from field order: the string becomes $text and the last int becomes
     * the captured changed flags.
     */
    public BarcodeLambda(Modifier2 modifier, String str, CodeType codeType, PointCardItemAppearance.Size size, boolean enabled, int i) {
        super(2);
        this.$modifier = modifier;
        this.$text = str;
        this.$codeType = codeType;
        this.$size = size;
        this.$enabled = enabled;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        Modifier2 modifier = this.$modifier;
        String str = this.$text;
        CodeType codeType = this.$codeType;
        PointCardItemAppearance.Size size = this.$size;
        boolean enabled = this.$enabled;
        // The second invoke argument is not used; only the captured flags, with bit 1 set and
        // passed through updateChangedFlags, reach Barcode.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        BarcodeKt.Barcode(modifier, str, codeType, size, enabled, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
