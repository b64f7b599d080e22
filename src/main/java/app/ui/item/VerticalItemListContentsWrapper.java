/*
 * Re-runs VerticalItemContentLayout_ikN4xI4 with everything captured at construction, plus the
 * composer passed to invoke. That covers the modifier, image position, disclosure appearance, two
 * spacings, both content slots and three accessory lists. Like the other wrappers here, it takes
 * its flags from the stored changed value rather than the one passed in.
 */
package app.ui.item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalItemListContentsWrapper extends Lambda implements Function2 {

    public final List accessories;
    public final List innerAccessories;
    public final List outerAccessories;
    public final Function2 contents;
    public final Function2 disclosureContent;
    public final int changed;
    public final DisclosureIndicatorAppearance appearance;
    public final float leadingSpacing;
    public final float trailingSpacing;
    public final VerticalItemImagePosition position;
    public final x0.o_2 modifier;

    /**
     * The three lists are stored as accessories, innerAccessories and outerAccessories in that
     * order and forwarded in the same order. Swapping them at a call site would swap their roles
     * without any type error.
     */
    public VerticalItemListContentsWrapper(x0.o_2 modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float f, float f2, Function2 function2, Function2 function22, List list, List list2, List list3, int i) {
        super(2);
        this.modifier = modifier;
        this.position = verticalItemImagePosition;
        this.appearance = disclosureIndicatorAppearance;
        this.leadingSpacing = f;
        this.trailingSpacing = f2;
        this.contents = function2;
        this.disclosureContent = function22;
        this.accessories = list;
        this.innerAccessories = list2;
        this.outerAccessories = list3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored value is set before l0.r_2.p (8 becomes 9), and the result is the
        // last argument of the layout call.
        int updated = l0.r_2.p(this.changed | 1);
        List list = this.innerAccessories;
        List list2 = this.outerAccessories;
        VerticalItemContentLayoutKt.VerticalItemContentLayout_ikN4xI4(this.modifier, this.position, this.appearance, this.leadingSpacing, this.trailingSpacing, this.contents, this.disclosureContent, this.accessories, list, list2, composer, updated);
        return Unit.INSTANCE;
    }
}
