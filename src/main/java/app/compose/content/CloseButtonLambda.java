/*
 * Replays a close-button call with the arguments captured when it first ran, whenever Compose asks
 * to recompose it. Each instance stores the modifier, two packed colour values, the click handler
 * and two flag masks. invoke forwards them unchanged to CloseButtonKt.CloseButton_eopBjH0 with the
 * composer it is handed.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;

import ui.Modifier2;

public final class CloseButtonLambda extends Lambda implements Function2 {
    public final Modifier2 modifier;
    public final long backgroundColor;
    public final long iconColor;
    public final Function0 onClick;
    public final int changed;
    public final int changedFlags;

    public CloseButtonLambda(Modifier2 modifier, long backgroundColor, long iconColor, Function0 zeroArgFunction, int changed, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.onClick = zeroArgFunction;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The incoming int is unboxed but not used. Only the saved changed mask gets bit 0 set
        // before normalizing, so 6 becomes 7, while changedFlags goes through as stored.
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        long j = iconColor;
        Function0 zeroArgFunction = onClick;
        CloseButtonKt.CloseButton_eopBjH0(modifier, backgroundColor, j, zeroArgFunction, composer, p, changedFlags);
        return Unit.INSTANCE;
    }
}
