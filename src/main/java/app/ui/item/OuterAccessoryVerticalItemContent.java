/*
 * Lays out vertical item contents, optionally surrounded by outer accessories. Unless the
 * changed-bits test and B() lead to a lone Q() call, invoke first builds composed from a
 * VerticalItemContentsLambda over the stored position, disclosure appearance, spacings and both
 * content slots. It then either hands composed to OuterAccessoryContainer wrapped in
 * OuterAccessoryContentLambda or, when the accessory list is empty, invokes it directly with the
 * stored modifier.
 */
package app.ui.item;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryVerticalItemContent extends Lambda implements Function2 {

    public final Function2 contents;
    public final Function2 disclosureContent;
    public final List accessories;
    public final DisclosureIndicatorAppearance appearance;
    public final float leadingSpacing;
    public final float trailingSpacing;
    public final VerticalItemImagePosition position;
    public final x0.o_2 modifier;

    /**
     * The two t0.b_2 arguments are stored in Function2 fields, so t0.b_2 must be a Function2. They
     * become the contents and disclosure slots in that order.
     */
    public OuterAccessoryVerticalItemContent(List list, x0.o_2 modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float f, float f2, t0.b_2 composableContent, t0.b_2 composableContent2) {
        super(2);
        this.accessories = list;
        this.modifier = modifier;
        this.position = verticalItemImagePosition;
        this.appearance = disclosureIndicatorAppearance;
        this.leadingSpacing = f;
        this.trailingSpacing = f2;
        this.contents = composableContent;
        this.disclosureContent = composableContent2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        l0.q_2 composerImpl;
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (l0.q_2) composer).B()) {
            composerImpl.Q();
        } else {
            // Built before the emptiness test, so both branches use the same composed value.
            t0.b_2 composed = fa.c_2.h(composer, -1225024393, new VerticalItemContentsLambda(this.position, this.appearance, this.leadingSpacing, this.trailingSpacing, this.contents, this.disclosureContent));
            List list = this.accessories;
            // Without outer accessories the contents are shown directly
            if (!((Collection) list).isEmpty()) {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731054224);
                // Here the stored modifier goes to the container rather than to composed, and 448
                // is passed as the flags.
                OuterAccessoryContainerKt.OuterAccessoryContainer(this.modifier, list, fa.c_2.h(composerImpl, -2045133875, new OuterAccessoryContentLambda(composed, 1)), composerImpl, 448);
                composerImpl.t(false);
            } else {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731053895);
                // The three arguments line up with the modifier, composer and changed parameters
                // of VerticalItemContentsLambda.invoke, with 48 as the changed value.
                composed.invoke(this.modifier, composerImpl, 48);
                composerImpl.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
