package app.compose.content;

import common.Lambda;

import functions.BinaryFunction;
import functions.ThreeArgFunction;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;

import ui.Modifier2;

/**
 * Restart lambda that re-invokes InnerErrorScreen with the arguments captured from the first call.
 */
public final class ErrorScreenLambda extends Lambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final long backgroundColor;
    public final String title;
    public final String message;
    public final ErrorActionType actionType;
    public final ThreeArgFunction onAction;
    public final int changed;
    public final int changedFlags;

    public ErrorScreenLambda(Modifier2 modifier2, long j, String str, String str2, ErrorActionType errorActionType, ThreeArgFunction threeArgFunction, int i, int i2) {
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
        // Bit 1 forces recomposition, and changedFlags passes through as the default mask.
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        ErrorActionType errorActionType = actionType;
        ThreeArgFunction threeArgFunction = onAction;
        ErrorScreenKt._access$InnerErrorScreen_OadGlvw(modifier, backgroundColor, title, message, errorActionType, threeArgFunction, composer, p, changedFlags);
        return Unit.INSTANCE;
    }
}
