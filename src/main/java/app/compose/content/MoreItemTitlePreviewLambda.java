/*
 * Preview content that renders only a more-screen item title. It passes a fixed title string and a
 * modifier derived from EmptyModifier with 1.0f to MoreScreenKt.MoreItemTitle. One shared instance
 * serves every use because nothing is captured.
 */
package app.compose.content;

import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;

import ui.EmptyModifier;
import ui.Modifier2;

public final class MoreItemTitlePreviewLambda extends Lambda implements Function2 {
    public static final MoreItemTitlePreviewLambda INSTANCE = new MoreItemTitlePreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2 modifier = d_2.c(EmptyModifier.INSTANCE, 1.0f);
            // The literal goes straight through; unlike the icon and row previews, no route item
            // is built here.
            MoreScreenKt.MoreItemTitle(modifier, "\u30bf\u30a4\u30c8\u30eb", composer, 54);
        }
        return Unit.INSTANCE;
    }

    public MoreItemTitlePreviewLambda(int i) {
        super(i);
    }
}
