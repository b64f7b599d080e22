/*
 * Re-runs the disclosure-indicator wrapper with arguments captured earlier. invoke forwards the
 * stored content, appearance, both paddings and default flags, together with the composer it is
 * given, to VerticalItemContentLayoutKt._access$withDisclosureIndicator_UuyPYSY.
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class DisclosureIndicatorWrapper extends Lambda implements Function2 {

    public final DisclosureIndicatorAppearance appearance;
    public final float horizontalPadding;
    public final float indicatorTrailing;
    /**
     * Captured once and reused on every invoke; the changed value passed to invoke is never used.
     */
    public final int changed;
    public final int defaultFlags;
    public final Function2 content;

    public DisclosureIndicatorWrapper(Function2 function2, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float f, float f2, int i, int i2) {
        super(2);
        this.content = function2;
        this.appearance = disclosureIndicatorAppearance;
        this.horizontalPadding = f;
        this.indicatorTrailing = f2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored value has its lowest bit set first (6 becomes 7), and the result goes through
        // l0.r_2.p to become the flags argument.
        int updated = l0.r_2.p(this.changed | 1);
        DisclosureIndicatorAppearance indicator = this.appearance;
        float horizontalPadding = this.horizontalPadding;
        float indicatorTrailing = this.indicatorTrailing;
        VerticalItemContentLayoutKt._access$withDisclosureIndicator_UuyPYSY(this.content, indicator, horizontalPadding, indicatorTrailing, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
