/*
 * Renders the vertical item contents for a given modifier. It forwards the position, disclosure
 * appearance, spacings and both content slots captured at construction to
 * VerticalItemContentLayoutKt._access$Contents_nSlTg7c. invoke takes the modifier, composer and
 * changed value, and fills in the modifier's bits of changed when the caller left them unset. It
 * then either renders or, when the bits allow and B() returns true, calls only Q().
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalItemContentsLambda extends Lambda implements Function3 {

    public final Function2 contents;
    public final Function2 disclosureContent;
    public final DisclosureIndicatorAppearance disclosureAppearance;
    public final float leadingSpacing;
    public final float trailingSpacing;
    public final VerticalItemImagePosition position;

    public VerticalItemContentsLambda(VerticalItemImagePosition position, DisclosureIndicatorAppearance disclosureAppearance, float leadingSpacing, float trailingSpacing, Function2 contents, Function2 disclosureContent) {
        super(3);
        this.position = position;
        this.disclosureAppearance = disclosureAppearance;
        this.leadingSpacing = leadingSpacing;
        this.trailingSpacing = trailingSpacing;
        this.contents = contents;
        this.disclosureContent = disclosureContent;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        x0.o_2 contentsModifier = (x0.o_2) modifierArg;
        l0.m_2 composer = (l0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null modifier throws here through Kotlin's parameter check before anything is
        // composed.
        Intrinsics.checkNotNullParameter(contentsModifier, "contentsModifier");
        // Records whether the modifier changed so the composer may skip this group
        if ((changed & 14) == 0) {
            changed |= ((l0.q_2) composer).g(contentsModifier) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and the Q() path needs exactly bits 1 and 4 among
        // them. Changed 16 with g false becomes 18 and reaches B(), while changed 0 becomes 2 or 4
        // and always renders.
        if ((changed & 91) != 18 || !((l0.q_2) composer).B()) {
            // Only the modifier bits (changed & 14) are forwarded, joined to the constant 1769984;
            // changed 4 gives 1769988.
            VerticalItemContentLayoutKt._access$Contents_nSlTg7c(contentsModifier, this.position, this.disclosureAppearance, this.leadingSpacing, this.trailingSpacing, this.contents, this.disclosureContent, composer, (changed & 14) | 1769984);
        } else {
            ((l0.q_2) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
