/*
 * Replays the popup close button call with the captured modifier and two ints when Compose
 * recomposes it.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;

import ui.Modifier2;

public final class PopupCloseButtonLambda extends Lambda implements Function2 {
    public final Modifier2 modifier;
    public final int changed;
    public final int variant;

    /**
     * i is the changed mask and i2 the value stored as variant; both are taken as given.
     */
    public PopupCloseButtonLambda(Modifier2 modifier2, int i, int i2) {
        super(2);
        this.modifier = modifier2;
        this.changed = i;
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is added only to changed, so 2 becomes 3; variant goes in as the last argument.
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        int i = variant;
        CloseButtonKt.PopupCloseButton(modifier, composer, p, i);
        return Unit.INSTANCE;
    }
}
