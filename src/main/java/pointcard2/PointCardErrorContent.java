/*
 * Shows an error item's message as a single full-width text inside an AtomContainer, drawn in the
 * error's text color at 16 sp with a fixed text alignment.
 */
package pointcard2;

import kotlin.jvm.internal.Intrinsics;

import app.logging.LifecycleUtil;
import app.ui.compose.ContainerScope;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import paragraph.TextAlign;
import ui.EmptyModifier;

import material.Texts;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;

public final class PointCardErrorContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.Error $error;

    public PointCardErrorContent(PointCardBlockViewBlueprint.Item.Error error) {
        super(3);
        this.$error = error;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContainerScope scope = (ContainerScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // The message is not drawn again when the masked changed bits equal 16 and the composer is
        // skipping.
        if ((changed & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Most Texts.text parameters keep their defaults. Only the message, modifier, color,
            // font size and alignment are given, and the trailing ints are passed to Texts.text
            // unchanged.
            Texts.text(this.$error.getMessage(), androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f)), androidx.compose.ui.graphics.a_2.b(this.$error.getTextColor()), LifecycleUtil.sp(16), null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
        }
        return Unit.INSTANCE;
    }
}
