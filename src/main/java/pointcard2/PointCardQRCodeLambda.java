/*
 * Calls PointCardQRCodeKt.PointCardQRCode again with the modifier, the QRCode item, the
 * AtomInterface and the flags captured in the constructor. It takes only the composer from
 * invoke's arguments.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardQRCodeLambda extends Lambda implements Function2 {
    public final x0.o_2 modifier;
    public final PointCardBlockViewBlueprint.Item.QRCode code;
    public final AtomInterface atomInterface;
    /**
     * Holds the stored flags, on which invoke forces bit 0 at every call.
     */
    public final int changed;

    public PointCardQRCodeLambda(x0.o_2 modifier, PointCardBlockViewBlueprint.Item.QRCode qRCode, AtomInterface atomInterface, int i) {
        super(2);
        this.modifier = modifier;
        this.code = qRCode;
        this.atomInterface = atomInterface;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, a stored 0 becomes 1 and a stored 6 becomes 7 before l0.r_2.p. The second
        // argument to invoke plays no part.
        int updatedChanged = l0.r_2.p(this.changed | 1);
        PointCardBlockViewBlueprint.Item.QRCode qRCode = this.code;
        AtomInterface atomInterface = this.atomInterface;
        PointCardQRCodeKt.PointCardQRCode(this.modifier, qRCode, atomInterface, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
