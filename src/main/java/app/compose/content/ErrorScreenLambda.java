/*
 * Replays the inner error screen call with the arguments captured when it first ran: modifier,
 * packed background colour, title, message, action type, action callback and two flag masks.
 * invoke ignores its int argument and forwards everything to
 * ErrorScreenKt._access$InnerErrorScreen_OadGlvw with the composer it receives.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;

import ui.Modifier2;

public final class ErrorScreenLambda extends Lambda implements Function2 {
    public final Modifier2 modifier;
    public final long backgroundColor;
    public final String title;
    public final String message;
    public final ErrorActionType actionType;
    public final Function3 onAction;
    public final int changed;
    public final int changedFlags;

    /**
     * Argument order matches the field order; i is the changed mask and i2 the second mask, which
     * passes through without change.
     */
    public ErrorScreenLambda(Modifier2 modifier2, long j, String str, String str2, ErrorActionType errorActionType, Function3 threeArgFunction, int i, int i2) {
        super(2);
        this.modifier = modifier2;
        this.backgroundColor = j;
        this.title = str;
        this.message = str2;
        this.actionType = errorActionType;
        this.onAction = threeArgFunction;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only changed gets bit 0 added, so 0 becomes 1; changedFlags goes through as captured.
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        ErrorActionType errorActionType = actionType;
        Function3 threeArgFunction = onAction;
        ErrorScreenKt._access$InnerErrorScreen_OadGlvw(modifier, backgroundColor, title, message, errorActionType, threeArgFunction, composer, p, changedFlags);
        return Unit.INSTANCE;
    }
}
