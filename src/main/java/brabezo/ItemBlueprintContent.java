/*
 * Compose content lambda that renders one item blueprint. The item's runtime class selects a
 * builder provider from the space builder's map. A found builder draws the item with the shared
 * atom interface, and an unregistered class falls back to a placeholder showing the unknown-block
 * message. Unlike the block variant, no item class is filtered out before the lookup.
 */
package brabezo;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import resources.MarginBindingAdapter;

import ui.Modifier;

public final class ItemBlueprintContent extends Lambda implements Function4 {
    public final AtomInterface atomInterface;
    public final MainSpaceViewBuilder spaceBuilder;

    public ItemBlueprintContent(MainSpaceViewBuilder mainSpaceViewBuilder, AtomInterface atomInterface) {
        super(4);
        this.spaceBuilder = mainSpaceViewBuilder;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ItemViewBlueprint itemViewBlueprint = (ItemViewBlueprint) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemViewBlueprint, "itemBlueprint");
        Intrinsics.checkNotNullParameter(modifier, "itemModifier");
        // Compose change flags: content is skipped when neither argument changed.
        if ((iIntValue & 14) == 0) {
            // A zero slot in the incoming flags triggers the composer's own change check: 4 for
            // changed, 2 for unchanged, and 32 or 16 for the modifier below.
            i = (((ComposerImpl) composer).changed(itemViewBlueprint) ? 4 : 2) | iIntValue;
        } else {
            i = iIntValue;
        }
        if ((iIntValue & 112) == 0) {
            i |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
        }
        if ((i & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
            // Lookup is by exact class, so a subclass of a registered blueprint type has no entry
            // unless it is registered itself.
            Provider composable = (Provider) this.spaceBuilder.composableProviders.get(itemViewBlueprint.getClass());
            ComposableBuilder composableBuilder = composable != null ? (ComposableBuilder) composable.get() : null;
            if (composableBuilder != null) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1501690084);
                // Only the blueprint and modifier flag slots are forwarded, and all other bits are
                // dropped; e.g. i = 20 passes 4 | 16 = 20.
                composableBuilder.Content(itemViewBlueprint, modifier, this.atomInterface, composerImpl, (i & 14) | (i & 112));
                composerImpl.end(false);
            } else {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(-1501689846);
                // Its own group key keeps this branch's slots apart from the builder branch.
                EmptyItemKt.EmptyItem(modifier, MarginBindingAdapter.stringResource(AppResources.string.atom_message_unknown_block_and_item, composerImpl2), composerImpl2, (i >> 3) & 14);
                composerImpl2.end(false);
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
