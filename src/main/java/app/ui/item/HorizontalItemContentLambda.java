/*
 * Captures every argument of one HorizontalItemContentLayout call so the same call can be repeated
 * through the Kotlin two-argument function interface. The constructor stores thirteen values in
 * final fields. invoke takes only the composer from its caller, copies each field into a local and
 * passes them in declaration order, followed by the composer and two ints produced by l0.r_2.p.
 * Because the fields are final, repeated invocations pass the same arguments.
 */
package app.ui.item;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

/**
 * 保持した引数で HorizontalItemContentLayout を呼び出す Lambda。
 */
public final class HorizontalItemContentLambda extends Lambda implements Function2 {

    public final x0.o_2 modifier;
    public final float spacing;
    public final HorizontalItemImagePosition imagePosition;
    public final DisclosureIndicatorAppearance disclosureIndicator;
    public final float iconSize;
    public final float iconSpacing;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * The three lists are stored by reference as given, so changes the caller makes to them are
     * seen on the next invoke.
     */
    public final List primaryItems;
    public final List secondaryItems;
    public final List tertiaryItems;
    /**
     * Both ints are fixed at construction. invoke sets bit 0 of changed before use (4 becomes 5,
     * and 5 stays 5), while defaultFlags reaches l0.r_2.p as stored.
     */
    public final int changed;
    public final int defaultFlags;

    public HorizontalItemContentLambda(
            x0.o_2 modifier,
            float spacing,
            HorizontalItemImagePosition imagePosition,
            DisclosureIndicatorAppearance disclosureIndicator,
            float iconSize,
            float iconSpacing,
            Function2 leadingContent,
            Function2 trailingContent,
            List primaryItems,
            List secondaryItems,
            List tertiaryItems,
            int changed,
            int defaultFlags
    ) {
        // Arity 2 matches Function2: the composer and a changed int.
        super(2);
        this.modifier = modifier;
        this.spacing = spacing;
        this.imagePosition = imagePosition;
        this.disclosureIndicator = disclosureIndicator;
        this.iconSize = iconSize;
        this.iconSpacing = iconSpacing;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = this.changed | 1;
        int defaultFlags = this.defaultFlags;
        x0.o_2 modifier = this.modifier;
        float spacing = this.spacing;
        HorizontalItemImagePosition imagePosition = this.imagePosition;
        DisclosureIndicatorAppearance disclosureIndicator = this.disclosureIndicator;
        float iconSize = this.iconSize;
        float iconSpacing = this.iconSpacing;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        List primaryItems = this.primaryItems;
        List secondaryItems = this.secondaryItems;
        List tertiaryItems = this.tertiaryItems;
        // The argument order must match HorizontalItemContentLayout_Bwz__tM; spacing, iconSize and
        // iconSpacing are all floats, so a swap would still compile but pass the wrong values.
        HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(
                modifier,
                spacing,
                imagePosition,
                disclosureIndicator,
                iconSize,
                iconSpacing,
                leadingContent,
                trailingContent,
                primaryItems,
                secondaryItems,
                tertiaryItems,
                composer,
                l0.r_2.p(changed),
                l0.r_2.p(defaultFlags)
        );
        return Unit.INSTANCE;
    }
}
