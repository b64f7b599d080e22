/*
 * Preview content that renders a three-entry more-screen list. Each run that is not skipped builds
 * three route items, each with visibility 0 and the same title but a different icon resource. It
 * wraps them in a list in array order and passes it to MoreScreenKt._access$MoreList with a
 * modifier and ItemSemanticsLambda.clickInstance.
 */
package app.compose.content;

import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

import ui.EmptyModifier;
import ui.Modifier2;

public final class MoreListPreviewLambda extends Lambda implements Function2 {
    public static final MoreListPreviewLambda INSTANCE = new MoreListPreviewLambda(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier chains two helper calls, each given 1.0f, onto EmptyModifier.
            Modifier2 modifier = d_2.b(d_2.c(EmptyModifier.INSTANCE, 1.0f), 1.0f);
            // Each array slot is assigned before its item is configured, which still works because
            // the slot holds the same mutable object the setters change.
            YLRouteitem[] yLRouteitems = new YLRouteitem[3];
            YLRouteitem yLRouteitem = new YLRouteitem();
            yLRouteitems[0] = yLRouteitem;
            yLRouteitem.setIconVisibility(0);
            yLRouteitem.setIcon(AppResources.drawable.ico_80_shopping_cart);
            yLRouteitem.setTitle("\u30bf\u30a4\u30c8\u30eb");
            YLRouteitem yLRouteitem2 = new YLRouteitem();
            yLRouteitems[1] = yLRouteitem2;
            yLRouteitem2.setIconVisibility(0);
            yLRouteitem2.setIcon(AppResources.drawable.ico_71_compass);
            yLRouteitem2.setTitle("\u30bf\u30a4\u30c8\u30eb");
            YLRouteitem yLRouteitem3 = new YLRouteitem();
            yLRouteitems[2] = yLRouteitem3;
            yLRouteitem3.setIconVisibility(0);
            yLRouteitem3.setIcon(AppResources.drawable.icon_library);
            yLRouteitem3.setTitle("\u30bf\u30a4\u30c8\u30eb");
            // listOf keeps the array order, so the shopping cart item comes first, the compass
            // second and the library icon third.
            MoreScreenKt._access$MoreList(modifier, CollectionsKt.listOf(yLRouteitems), ItemSemanticsLambda.clickInstance, composer, 454);
        }
        return Unit.INSTANCE;
    }

    public MoreListPreviewLambda(int i) {
        super(i);
    }
}
