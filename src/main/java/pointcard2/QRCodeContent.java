/*
 * Calls the QRCode composable again with the captured value string and size, using the composer it
 * is given.
 */
package pointcard2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.QRCodeKt;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class QRCodeContent extends Lambda implements Function2 {
    public final int $$changed;
    public final PointCardItemAppearance.Size $size;
    public final String $value;

    public QRCodeContent(String str, PointCardItemAppearance.Size size, int i10) {
        super(2);
        this.$value = str;
        this.$size = size;
        this.$$changed = i10;
    }

    @Override
    public final Object invoke(Object pVar, Object obj) {
        Composer pVar2 = (Composer) pVar;
        ((Number) obj).intValue();
        // The second argument is discarded. $$changed | 1 forces the low bit on, so 0 becomes 1,
        // before RecomposeScopeImplKt.p adjusts it.
        QRCodeKt.QRCode(this.$value, this.$size, pVar2, RecomposeScopeImplKt.p(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
