/*
 * Preview content that renders a full more-screen row. It builds a route item with visibility 0, a
 * shopping cart icon resource and a fixed title, builds a modifier, and calls
 * MoreScreenKt._access$MoreItem.
 */
package app.compose.content;

import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

import ui.EmptyModifier;
import ui.Modifier2;

public final class MoreItemPreviewLambda extends Lambda implements Function2 {
    /**
     * Shared, capture-free instance; the 2 passed up is the Function2 arity.
     */
    public static final MoreItemPreviewLambda INSTANCE = new MoreItemPreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier is rebuilt on every run that is not skipped, from EmptyModifier and
            // 1.0f.
            Modifier2 modifier = d_2.q(d_2.c(EmptyModifier.INSTANCE, 1.0f));
            YLRouteitem yLRouteitem = new YLRouteitem();
            yLRouteitem.setIconVisibility(0);
            yLRouteitem.setIcon(AppResources.drawable.ico_80_shopping_cart);
            yLRouteitem.setTitle("\u30bf\u30a4\u30c8\u30eb");
            // EmptyActionLambda.noOpFifth fills the third argument, and the route item is created
            // anew on each run.
            MoreScreenKt._access$MoreItem(modifier, yLRouteitem, EmptyActionLambda.noOpFifth, composer, 454);
        }
        return Unit.INSTANCE;
    }

    public MoreItemPreviewLambda(int i) {
        super(i);
    }
}
