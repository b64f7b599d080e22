/*
 * Draws one of two parts of a vertical A item from its blueprint, picked by the variant that is
 * fixed when the object is built. Variant 0 draws an AtomImage with the blueprint's image URI,
 * appearance and margin. Any other variant draws a single text line padded by the text margin,
 * passed straight to AtomText with no column node. The generic invoke forwards to the typed
 * invoke.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemAContent extends Lambda implements Function2 {
    // 0 renders the image, any other value renders the text
    public final int variant;

    /**
     * Provides the image values and the one text line with its appearance and margin; read on
     * every call to the typed invoke.
     */
    public final VerticalItemAViewBlueprint blueprint;

    public VerticalItemAContent(VerticalItemAViewBlueprint verticalItemAViewBlueprint, int i) {
        super(2);
        this.variant = i;
        this.blueprint = verticalItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void invoke(l0.m_2 composer, int i) {
        x0.l_2 companion = x0.l_2.X;
        int currentVariant = this.variant;
        VerticalItemAViewBlueprint verticalItemAViewBlueprint = this.blueprint;
        switch (currentVariant) {
            case 0:
                // With changed 2, the mask gives 2 & 11 = 2, so B() is asked; if it returns true,
                // Q() is called and the image is not drawn.
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), verticalItemAViewBlueprint.getImageUri(), verticalItemAViewBlueprint.getImageAppearance(), verticalItemAViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
                return;
            default:
                // Same early exit as the image branch; when it is not taken, exactly one AtomText
                // call follows.
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                // The text is passed the composer unchanged, because this variant builds no layout
                // node of its own.
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), verticalItemAViewBlueprint.getTextViewMargin()), verticalItemAViewBlueprint.getTextAppearance(), verticalItemAViewBlueprint.getText(), composer, 0, 0);
                return;
        }
    }
}
