/*
 * Composable content for a type-A card, chosen by variant. Any nonzero variant lays out the card's
 * text container from the blueprint's image, overlay, padding, text position and accessories. As
 * the container's inner content it passes a new instance of this class with variant 0, and that
 * instance draws the single text. Both paths read from the same blueprint.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

public final class CardItemAContent extends Lambda implements Function3 {
    // 0 draws the card's text, any other value the card's text container
    public final int variant;
    /**
     * Shared by both paths; the container path hands this same blueprint to its nested variant-0
     * instance.
     */
    public final CardItemAViewBlueprint $this_CardItemTextContainer;

    public CardItemAContent(CardItemAViewBlueprint cardItemAViewBlueprint, int variant) {
        super(3);
        this.variant = variant;
        this.$this_CardItemTextContainer = cardItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier.Companion companion = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                Y.y_2 textContainerScope = (Y.y_2) o;
                Composer composer = (Composer) o1;
                int i10 = ((Number) o2).intValue();
                // Throws if the scope argument is null, although this path does not use the scope
                // afterwards.
                Intrinsics.checkNotNullParameter(textContainerScope, "$this$CardItemTextContainer");
                // With flags 16, 16 & 81 is 16, so a skipping composer skips the text; with flags
                // 17 the result is 17 and the text is drawn.
                if ((i10 & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(companion, 1.0f)), this.$this_CardItemTextContainer.getTextViewMargin()), this.$this_CardItemTextContainer.getTextAppearance(), this.$this_CardItemTextContainer.getText(), composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Y.v_2 atomContainerScope = (Y.v_2) o;
                Composer composer = (Composer) o1;
                int i10 = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(atomContainerScope, "$this$AtomContainer");
                // If the bits under mask 14 hold no state for the scope, the composer is asked
                // whether the scope changed, and 4 (changed) or 2 (unchanged) is recorded.
                if ((i10 & 14) == 0) {
                    i10 |= ((ComposerImpl) composer).changed(atomContainerScope) ? 4 : 2;
                }
                // Trace from flags 16: an unchanged scope makes it 18, and 18 & 91 is 18, so the
                // group may be skipped. A changed scope makes it 20, 20 & 91 is 16, and the
                // container is drawn.
                if ((i10 & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Only the scope's bits (i10 & 14) are forwarded, joined with a fixed
                    // constant.
                    CardItemTextContainerKt.CardItemTextContainer(atomContainerScope, d_2.q(d_2.c(companion, 1.0f)), this.$this_CardItemTextContainer.getImageUri(), this.$this_CardItemTextContainer.getImageAppearance(), this.$this_CardItemTextContainer.getTextPosition(), this.$this_CardItemTextContainer.getOverlayColor(), this.$this_CardItemTextContainer.getPadding(), this.$this_CardItemTextContainer.getTextAccessories(), this.$this_CardItemTextContainer.getContentsAccessories(), fa.c_2.h(composer, -426559390, new CardItemAContent(this.$this_CardItemTextContainer, 0)), composer, i10 & 14 | 0x39000230);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
