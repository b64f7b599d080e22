/*
 * Composable content for a type-A horizontal item. Variant 0 draws the blueprint's image, and any
 * other variant draws its text. The generic invoke unboxes the flags and calls the typed overload,
 * which first checks whether the group can be skipped.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

public final class HorizontalItemAContent extends Lambda implements Function2 {
    // 0 draws the item's image, any other value the item's text
    public final int variant;
    public final HorizontalItemAViewBlueprint $this_HorizontalItem;

    public HorizontalItemAContent(HorizontalItemAViewBlueprint horizontalItemAViewBlueprint, int variant) {
        super(2);
        this.variant = variant;
        this.$this_HorizontalItem = horizontalItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        Modifier.Companion companion = Modifier.Companion;
        // With flags 2, 2 & 11 is 2, so a skipping composer skips the image or text this instance
        // would draw; with flags 3 it is drawn.
        if ((i10 & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else if (this.variant == 0) {
            // The image margin is passed to AtomImage as an argument, whereas the text path below
            // applies its margin as padding on the modifier.
            AtomImageKt.AtomImage(d_2.c(companion, 1.0f), this.$this_HorizontalItem.getImageUri(), this.$this_HorizontalItem.getImageAppearance(), this.$this_HorizontalItem.getImageViewMargin(), null, composer, 70, 16);
        } else {
            AtomTextKt.AtomText(ModifierExtKt.padding(d_2.c(companion, 1.0f), this.$this_HorizontalItem.getTextViewMargin()), this.$this_HorizontalItem.getTextAppearance(), this.$this_HorizontalItem.getText(), composer, 0, 0);
        }
    }
}
