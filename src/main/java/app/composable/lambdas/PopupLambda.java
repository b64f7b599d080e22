/*
 * Restarts the Popup composable with the modifier, enabled flag, title, message and both colours
 * captured at the original call. The composer comes from the first argument. The second argument
 * is unboxed, but the stored changed flags are what is passed on.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;

import ui.Modifier2;

public final class PopupLambda extends Lambda implements Function2 {

    public final Modifier2 modifier;
    public final boolean enabled;
    public final String title;
    public final String message;
    public final long backgroundColor;
    public final long textColor;
    /**
     * Changed-flag bits from the original call. They are reused on every re-invocation.
     */
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // changed | 1 forces the low bit before updateChangedFlags. For example, 0 becomes 1 and 4
        // becomes 5.
        PopupKt.Popup_kKq0p4A(this.modifier, this.enabled, this.title, this.message, this.backgroundColor, this.textColor, (Composer) p1, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
    public PopupLambda(Modifier2 modifier, boolean enabled, String title, String message, long backgroundColor, long textColor, int changed) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.message = message;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changed = changed;
    }
}
