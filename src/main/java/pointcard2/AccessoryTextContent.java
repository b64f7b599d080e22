/*
 * Renders a captured accessory text as the three-argument content body of an AtomContainer,
 * drawing it with AtomText using the text's appearance style and its string.
 */
package pointcard2;

import app.ui.compose.ContainerScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import runtime.Composer;
import runtime.ComposerImpl;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

public final class AccessoryTextContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.AccessoryText $text;

    public AccessoryTextContent(PointCardBlockViewBlueprint.AccessoryText accessoryText) {
        super(3);
        this.$text = accessoryText;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContainerScope scope = (ContainerScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // If the changed argument masked with 81 equals 16 and the composer is skipping, the
        // earlier output is kept and AtomText is not called; otherwise the text is emitted again.
        if ((changed & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            AtomTextKt.AtomText(null, this.$text.getAppearance().getText(), this.$text.getText(), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
