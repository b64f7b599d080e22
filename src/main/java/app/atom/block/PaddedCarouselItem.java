/*
 * Item renderer wrapper that adds leading and trailing padding to the modifier, then hands off to
 * the wrapped renderer. It rebuilds the change flags for the blueprint and modifier arguments.
 * Only the blueprint's flag bits are passed on, along with the padded modifier.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class PaddedCarouselItem extends Lambda implements Function4 {
    public final Function4 contentRenderer;
    public final float leadingPadding;
    public final float trailingPadding;

    public PaddedCarouselItem(Function4 contentRenderer, float leadingPadding, float trailingPadding) {
        super(4);
        this.contentRenderer = contentRenderer;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        ViewBlueprint viewBlueprint = (ViewBlueprint) obj;
        x0.o_2 modifier = (x0.o_2) obj2;
        l0.m_2 composer = (l0.m_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(viewBlueprint, "blueprint");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Bits 1 to 3 (mask 14) describe the blueprint. When they are zero, g(viewBlueprint)
        // supplies 4 if it returns true and 2 otherwise.
        if ((intValue & 14) == 0) {
            changed = (((l0.q_2) composer).g(viewBlueprint) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // Bits 4 to 6 (mask 112) describe the modifier. When they are zero, g(modifier) adds 32 if
        // it returns true and 16 otherwise.
        if ((intValue & 112) == 0) {
            changed |= ((l0.q_2) composer).g(modifier) ? 32 : 16;
        }
        // Example: flags 0 with both g calls false give 2 | 16 = 18. Since 18 & 731 = 18, not 146,
        // the item is drawn.
        if ((changed & 731) != 146 || !((l0.q_2) composer).B()) {
            // The two paddings, converted by Dp.getComposeDp, fill the second and fourth value
            // slots. The first and third slots stay 0, and the trailing 5 is passed as it stands.
            x0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(this.leadingPadding), 0.0f, Dp.getComposeDp_D9Ej5fM(this.trailingPadding), 5);
            // Only the blueprint bits (changed & 14) are forwarded. The modifier bits are dropped
            // along with the original modifier.
            Integer valueOf = Integer.valueOf(changed & 14);
            this.contentRenderer.invoke(viewBlueprint, paddedModifier, composer, valueOf);
        } else {
            ((l0.q_2) composer).Q();
        }
        return Unit.INSTANCE;
    }

}
