/*
 * Takes a k1.j_2 value, keeps the low 32 bits of its packed field a, passes them through the
 * captured density's J and hands the result to a CardItemTextContainerKt accessor together with
 * the captured state. classId picks the accessor: 0 selects lambda$2, 1 selects lambda$5, and any
 * other value selects lambda$8. CardItemTextContainerContent builds it with 2, so that caller
 * always goes through lambda$8.
 */
package app.ui.item;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemTextOffsetLambda extends Lambda implements Function1 {
    /**
     * Only onOffsetChanged depends on this value; any value other than 0 or 1 behaves like 2.
     */
    public final int classId;
    public final Density $density;
    public final l0.g0_2 $textState;

    public CardItemTextOffsetLambda(Density density, l0.g0_2 textState, int classId) {
        super(1);
        this.classId = classId;
        this.$density = density;
        this.$textState = textState;
    }

    @Override
    public final Object invoke(Object p1) {
        // All three branches cast to k1.j_2 and forward field a identically, so classId changes
        // nothing at this stage; a wrong argument type throws ClassCastException.
        switch (this.classId) {
            case 0:
                onOffsetChanged(((k1.j_2) p1).a);
                return Unit.INSTANCE;
            case 1:
                onOffsetChanged(((k1.j_2) p1).a);
                return Unit.INSTANCE;
            default:
                onOffsetChanged(((k1.j_2) p1).a);
                return Unit.INSTANCE;
        }
    }

    public final void onOffsetChanged(long packedValue) {
        Density density = this.$density;
        l0.g0_2 textState = this.$textState;
        // The lower 32 bits of the packed value are converted to dp and stored in the state.
        switch (this.classId) {
            case 0:
                // Masking drops the upper word and the int cast keeps the sign of the lower word.
                // For example, (100L << 32) | 50 yields 50, and a lower word of 0xFFFFFFFF yields
                // -1 before it reaches J.
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$2(textState, density.J((int) (packedValue & 4294967295L)));
                return;
            case 1:
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$5(textState, density.J((int) (packedValue & 4294967295L)));
                return;
            default:
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$8(textState, density.J((int) (packedValue & 4294967295L)));
                return;
        }
    }
}
