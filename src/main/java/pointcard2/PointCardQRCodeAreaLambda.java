/*
 * Calls PointCardQRCodeKt._access$QrCodeArea again for the stored QRCode_2, using the composer
 * supplied to invoke. The flags passed to invoke are dropped in favour of the stored ones.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

public final class PointCardQRCodeAreaLambda extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.QRCode.QRCode_2 code;
    public final int changed;

    public PointCardQRCodeAreaLambda(PointCardBlockViewBlueprint.Item.QRCode.QRCode_2 qRCode_2, int i) {
        super(2);
        this.code = qRCode_2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags, with bit 0 set, go through l0.r_2.p; for example, 2 becomes 3.
        int updatedChanged = l0.r_2.p(this.changed | 1);
        PointCardBlockViewBlueprint.Item.QRCode.QRCode_2 qRCode_2 = this.code;
        PointCardQRCodeKt._access$QrCodeArea(qRCode_2, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
