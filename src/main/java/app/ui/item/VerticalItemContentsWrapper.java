/*
 * Re-runs the vertical item contents with every argument captured at construction. The modifier,
 * image position, disclosure appearance, leading and trailing spacing and both content slots go to
 * VerticalItemContentLayoutKt._access$Contents_nSlTg7c, together with the composer given to
 * invoke.
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalItemContentsWrapper extends Lambda implements Function2 {

    public final Function2 contents;
    public final Function2 disclosureContent;
    public final int changed;
    public final DisclosureIndicatorAppearance appearance;
    public final float leadingSpacing;
    public final float trailingSpacing;
    public final VerticalItemImagePosition position;
    public final x0.o_2 modifier;

    /**
     * Argument order matters: the first Function2 becomes contents and the second the disclosure
     * slot, and the floats are leading then trailing.
     */
    public VerticalItemContentsWrapper(x0.o_2 modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float f, float f2, Function2 function2, Function2 function22, int i) {
        super(2);
        this.modifier = modifier;
        this.position = verticalItemImagePosition;
        this.appearance = disclosureIndicatorAppearance;
        this.leadingSpacing = f;
        this.trailingSpacing = f2;
        this.contents = function2;
        this.disclosureContent = function22;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed value passed to invoke is only unboxed. The stored one with bit 0 set (2
        // becomes 3) is run through l0.r_2.p and used as the flags.
        int updated = l0.r_2.p(this.changed | 1);
        VerticalItemContentLayoutKt._access$Contents_nSlTg7c(this.modifier, this.position, this.appearance, this.leadingSpacing, this.trailingSpacing, this.contents, this.disclosureContent, composer, updated);
        return Unit.INSTANCE;
    }
}
