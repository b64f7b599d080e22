/*
 * Preview content that builds one route item with a fixed icon and title and renders only its icon
 * through MoreScreenKt.MoreItemIcon. A single shared instance is exposed because the lambda
 * captures nothing.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemIconPreviewLambda extends Lambda implements Function2 {
    /**
     * The 2 passed up to Lambda is the arity matching Function2's two parameters.
     */
    public static final MoreItemIconPreviewLambda INSTANCE = new MoreItemIconPreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLRouteitem yLRouteitem = new YLRouteitem();
            // The item is filled in fully, with visibility 0, an icon resource and a title, before
            // MoreItemIcon reads it.
            yLRouteitem.setIconVisibility(0);
            yLRouteitem.setIcon(AppResources.drawable.ico_80_shopping_cart);
            yLRouteitem.setTitle("\u30bf\u30a4\u30c8\u30eb");
            MoreScreenKt.MoreItemIcon(yLRouteitem, composer, 8);
        }
        return Unit.INSTANCE;
    }

    public MoreItemIconPreviewLambda(int i) {
        super(i);
    }
}
