/*
 * Calls the point card text area composable again with its captured modifier and QR-code item,
 * using the composer it is given.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import ui.Modifier;

public final class PointCardTextAreaContent extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final PointCardBlockViewBlueprint.Item.QRCode $qrCode;

    public PointCardTextAreaContent(Modifier modifier, PointCardBlockViewBlueprint.Item.QRCode qRCode, int i10) {
        super(2);
        this.$modifier = modifier;
        this.$qrCode = qRCode;
        this.$$changed = i10;
    }

    @Override
    public final Object invoke(Object pVar, Object obj) {
        Composer pVar2 = (Composer) pVar;
        ((Number) obj).intValue();
        // The incoming int is ignored. The captured $$changed is reused with its lowest bit set by
        // | 1, so 4 becomes 5, and is then passed through RecomposeScopeImplKt.p.
        PointCardQRCodeKt._access$TextArea(this.$modifier, this.$qrCode, pVar2, RecomposeScopeImplKt.p(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
