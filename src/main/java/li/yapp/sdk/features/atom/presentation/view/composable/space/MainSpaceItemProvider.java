/*
 * Feeds a lazy layout with one composable per entry of items, choosing how to render each entry
 * from the type of its blueprint. Vertical groups and grid blocks are drawn here through
 * AtomContainer with a remembered CornerBoundsCapture callback. Other groups, blocks and items are
 * handed to the injected factories with a modifier built from modifierFactory. Grid blocks, blocks
 * and items also get a GridClipModifier that clips them to their containers. measureCache is the
 * shared map from blueprint to Rect that ItemBackgroundDrawer reads when clipping.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.jvm.internal.Intrinsics;

import app.atom.composable.AtomComposableLambda;
import composables.GroupContentLambda;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lazylayout.LazyLayoutItemProvider;

import java.util.List;
import java.util.WeakHashMap;

import metrics.Density;

import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdate;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import restart.RenderItemLambda;

import app.spaceview.CornerBoundsCapture;

import modifiers.MarginBindingAdapter;

import ui.Modifier;
import ui.ModifierCompanion;

public final class MainSpaceItemProvider implements LazyLayoutItemProvider {
    public final List items;
    public final Density density;
    public final Function4 groupFactory;
    public final Function4 blockFactory;
    public final Function4 itemFactory;
    public final Function3 modifierFactory;
    /**
     * WeakHashMap holds its keys weakly, so an entry disappears once its blueprint is no longer
     * strongly referenced elsewhere. A lookup for a missing blueprint returns null, which the
     * drawer treats as no container shape.
     */
    public final WeakHashMap measureCache;

    public MainSpaceItemProvider(List items, Density density, Function4 groupFactory, Function4 blockFactory, Function4 itemFactory, AtomComposableLambda modifierFactory) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(groupFactory, "groupFactory");
        Intrinsics.checkNotNullParameter(blockFactory, "blockFactory");
        Intrinsics.checkNotNullParameter(itemFactory, "itemFactory");
        this.items = items;
        this.density = density;
        this.groupFactory = groupFactory;
        this.blockFactory = blockFactory;
        this.itemFactory = itemFactory;
        this.modifierFactory = modifierFactory;
        this.measureCache = new WeakHashMap();
    }

    @Override
    public final int getItemCount() {
        // The count follows the items list at call time. RenderItem indexes the same list, so an
        // index at or above this count throws from List.get.
        return this.items.size();
    }

    @Override
    public final void RenderItem(int i, Object key, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1841573425);
        // dirty starts from the caller's changed flags. Where the masked bits are zero, it adds
        // whether i and this provider changed since the last composition.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changedInt(i) ? 4 : 2;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // The body is skipped only when the composer is skipping and the flags show nothing
        // relevant changed; otherwise the item is composed again.
        if ((dirty & 651) != 130 || !composerImpl.getSkipping()) {
            AtomSpaceItemProvider.Item item = (AtomSpaceItemProvider.Item) this.items.get(i);
            ViewBlueprint blueprint = item.getBlueprint();
            // Branches are tested in order, so a blueprint that matches an earlier check never
            // reaches a later one. Reordering them changes which branch a blueprint matching two
            // of these types takes.
            if (blueprint instanceof VerticalGroupViewBlueprint) {
                composerImpl.startReplaceableGroup(-41875986);
                Modifier fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f), 1.0f);
                composerImpl.startReplaceableGroup(-41875739);
                // The capture callback is rebuilt when the blueprint differs from the last
                // composition or the flags mark this provider as changed, so it never keeps a
                // stale blueprint or provider.
                boolean invalid = composerImpl.changed(blueprint) | ((dirty & 896) == 256);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerEmpty.EMPTY) {
                    remembered = new CornerBoundsCapture(blueprint, this, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.end(false);
                // Background, border, margin, corner radius and elevation come straight from the
                // blueprint. Content is aligned to the top and uses a shared singleton content
                // lambda.
                AtomContainerKt.AtomContainer_FB47Q2w(androidx.compose.ui.layout.a_2.k(fillModifier, (Function1) remembered), null, ((VerticalGroupViewBlueprint) blueprint).getBackground(), VerticalAlignment.Top, ((VerticalGroupViewBlueprint) blueprint).getBorder(), ((VerticalGroupViewBlueprint) blueprint).getMargin(), RectDp.Companion.getEMPTY(), ((VerticalGroupViewBlueprint) blueprint).getCornerRadius_La96OBg(), ((VerticalGroupViewBlueprint) blueprint).getElevation_La96OBg(), null, ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_1$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.end(false);
            } else if (blueprint instanceof GridBlockViewBlueprint) {
                composerImpl.startReplaceableGroup(-41874128);
                Modifier fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f), 1.0f);
                List<AtomSpaceItemProvider.Item.Container> clipContainers = item.getClipContainers();
                // Unlike vertical groups, grid blocks get the container clip before the capture
                // callback is attached.
                Modifier clipModifier = MarginBindingAdapter.composed(fillModifier, new GridClipModifier(clipContainers, this));
                composerImpl.startReplaceableGroup(-41873829);
                boolean invalid = ((dirty & 896) == 256) | composerImpl.changed(blueprint);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerEmpty.EMPTY) {
                    remembered = new CornerBoundsCapture(blueprint, this, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.end(false);
                AtomContainerKt.AtomContainer_FB47Q2w(androidx.compose.ui.layout.a_2.k(clipModifier, (Function1) remembered), null, ((GridBlockViewBlueprint) blueprint).getBackground(), VerticalAlignment.Top, ((GridBlockViewBlueprint) blueprint).getBorder(), ((GridBlockViewBlueprint) blueprint).getMargin(), RectDp.Companion.getEMPTY(), ((GridBlockViewBlueprint) blueprint).getCornerRadius_La96OBg(), ((GridBlockViewBlueprint) blueprint).getElevation_La96OBg(), null, ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_2$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.end(false);
            } else if (blueprint instanceof GroupViewBlueprint) {
                composerImpl.startReplaceableGroup(-41872214);
                // Plain groups get no clip. Only the modifierFactory modifier is composed onto the
                // layout modifiers before groupFactory renders the group.
                Modifier groupModifier = MarginBindingAdapter.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f)), new GroupContentLambda(5, this.modifierFactory, blueprint));
                this.groupFactory.invoke(blueprint, groupModifier, composerImpl, 0);
                composerImpl.end(false);
            } else if (blueprint instanceof BlockViewBlueprint) {
                composerImpl.startReplaceableGroup(-41871942);
                Modifier blockModifier = MarginBindingAdapter.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f)), new GroupContentLambda(5, this.modifierFactory, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers2 = item.getClipContainers();
                // Blocks, and items below, get both the modifierFactory modifier and the container
                // clip, with the clip chained after it.
                Modifier clipModifier = MarginBindingAdapter.composed(blockModifier, new GridClipModifier(clipContainers2, this));
                this.blockFactory.invoke(blueprint, clipModifier, composerImpl, 0);
                composerImpl.end(false);
            } else if (blueprint instanceof ItemViewBlueprint) {
                composerImpl.startReplaceableGroup(-41871625);
                Modifier itemModifier = MarginBindingAdapter.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f)), new GroupContentLambda(5, this.modifierFactory, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers3 = item.getClipContainers();
                Modifier clipModifier = MarginBindingAdapter.composed(itemModifier, new GridClipModifier(clipContainers3, this));
                this.itemFactory.invoke(blueprint, clipModifier, composerImpl, 0);
                composerImpl.end(false);
            } else {
                // A blueprint of any other type opens and closes an empty replaceable group and
                // renders nothing.
                composerImpl.startReplaceableGroup(-41871348);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its stored lambda captures this provider, the index, the key
        // and the original changed flags, so this single item can be recomposed again later.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderItemLambda(this, i, key, changed, 5);
        }
    }
}
