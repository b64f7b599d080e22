/*
 * Composable content for a type-B card, chosen by variant. Any nonzero variant lays out the card's
 * text container from the blueprint's image, overlay, text position, padding and both accessory
 * lists. As the container's inner content it passes a new instance of this class with variant 0,
 * and that instance draws the card's two texts. Both paths read every value from one shared
 * blueprint, so the nested texts and the outer container always describe the same card.
 */
package app.atom.compose2;

import android.net.Uri;

import java.util.List;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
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

public final class CardItemBContent extends Lambda implements Function3 {
    // 0 draws the card's texts, any other value the card's text container
    public final int variant;
    /**
     * Shared by both paths; the container path hands this same blueprint to its nested variant-0
     * instance.
     */
    public final CardItemBViewBlueprint $this_CardItemTextContainer;

    public CardItemBContent(CardItemBViewBlueprint cardItemBViewBlueprint, int variant) {
        super(3);
        this.variant = variant;
        this.$this_CardItemTextContainer = cardItemBViewBlueprint;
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
                // With flags 16, 16 & 81 is 16, so a skipping composer skips both texts; with
                // flags 17 the result is 17 and both are drawn.
                if ((i10 & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Text 1 is emitted before text 2, so it comes first inside the container. Each
                // text carries its own margin, applied as padding, and its own appearance.
                AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(companion, 1.0f)), this.$this_CardItemTextContainer.getTextView1Margin()), this.$this_CardItemTextContainer.getText1Appearance(), this.$this_CardItemTextContainer.getText1(), composer, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(companion, 1.0f)), this.$this_CardItemTextContainer.getTextView2Margin()), this.$this_CardItemTextContainer.getText2Appearance(), this.$this_CardItemTextContainer.getText2(), composer, 0, 0);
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
                    return Unit.INSTANCE;
                }
                // The container's arguments are gathered from the blueprint into locals before the
                // single call below.
                Modifier modifier = d_2.q(d_2.c(companion, 1.0f));
                Uri imageUri = this.$this_CardItemTextContainer.getImageUri();
                Image imageAppearance = this.$this_CardItemTextContainer.getImageAppearance();
                VerticalAlignment textPosition = this.$this_CardItemTextContainer.getTextPosition();
                OverlayColor overlayColor = this.$this_CardItemTextContainer.getOverlayColor();
                RectDp padding = this.$this_CardItemTextContainer.getPadding();
                List<Accessory<AccessoryAppearance.Position.Outer>> contentsAccessories = this.$this_CardItemTextContainer.getContentsAccessories();
                // Text accessories are read inline here. Only the scope's bits (i10 & 14) are
                // forwarded in the flags, joined with a fixed constant.
                CardItemTextContainerKt.CardItemTextContainer(atomContainerScope, modifier, imageUri, imageAppearance, textPosition, overlayColor, padding, this.$this_CardItemTextContainer.getTextAccessories(), contentsAccessories, fa.c_2.h(composer, -270783711, new CardItemBContent(this.$this_CardItemTextContainer, 0)), composer, i10 & 14 | 0x39000230);
                return Unit.INSTANCE;
            }
        }
    }
}
