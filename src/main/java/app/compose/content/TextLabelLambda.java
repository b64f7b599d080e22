/*
 * Replays one of four text-label composables, each taking a modifier, a string, the composer and a
 * changed mask. kind is fixed at construction and picks the target: 0 a more-screen item title, 1
 * an empty item, 2 a bottom label, and any other value a left label.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BottomLabelKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;

import ui.Modifier2;

public final class TextLabelLambda extends Lambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final String text;
    public final int changed;

    /**
     * Parameters arrive as (modifier, text, changed, kind), not in field order; mixing up the two
     * ints would pick the wrong label.
     */
    public TextLabelLambda(Modifier2 modifier2, String str, int i, int i2) {
        super(2);
        this.kind = i2;
        this.modifier = modifier2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Every branch here is identical; only the typed overload acts on kind.
        switch (kind) {
            case 0:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int i) {
        int i2 = kind;
        String str = text;
        Modifier2 modifier2 = modifier;
        // The incoming i is unused. For example, changed 0 gives updateChangedFlags(1), which is
        // sent with text and modifier to the chosen label.
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        switch (i2) {
            case 0:
                MoreScreenKt.MoreItemTitle(modifier2, str, composer, p);
                return;
            case 1:
                EmptyItemKt.EmptyItem(modifier2, str, composer, p);
                return;
            case 2:
                BottomLabelKt.BottomLabel(modifier2, str, composer, p);
                return;
            // Covers 3 and every unlisted value, so an out-of-range kind draws a left label.
            default:
                LeftLabelKt.LeftLabel(modifier2, str, composer, p);
                return;
        }
    }
}
