/*
 * Compose content lambda that renders one block blueprint. It looks up a builder provider keyed by
 * the blueprint's runtime class in the space builder's map, and lets that builder draw the block
 * with the shared atom interface. Classes with no provider get a placeholder item showing the
 * unknown-block message, and grid blueprints produce no output here.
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
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import resources.MarginBindingAdapter;

import ui.Modifier;

public final class BlockBlueprintContent extends Lambda implements Function4 {
    public final AtomInterface atomInterface;
    public final MainSpaceViewBuilder spaceBuilder;

    public BlockBlueprintContent(MainSpaceViewBuilder mainSpaceViewBuilder, AtomInterface atomInterface) {
        super(4);
        this.spaceBuilder = mainSpaceViewBuilder;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        BlockViewBlueprint blockViewBlueprint = (BlockViewBlueprint) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(blockViewBlueprint, "blockBlueprint");
        Intrinsics.checkNotNullParameter(modifier, "blockModifier");
        // Compose change flags: content is skipped when neither argument changed.
        if ((iIntValue & 14) == 0) {
            // A zero slot means the caller sent no change info, so the composer is asked: 4 marks
            // changed, 2 unchanged. For example, incoming 0 with a changed blueprint and an
            // unchanged modifier gives i = 4 | 16 = 20.
            i = (((ComposerImpl) composer).changed(blockViewBlueprint) ? 4 : 2) | iIntValue;
        } else {
            i = iIntValue;
        }
        if ((iIntValue & 112) == 0) {
            i |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
        }
        if ((i & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
            if (!(blockViewBlueprint instanceof GridBlockViewBlueprint)) {
                Provider composable = (Provider) this.spaceBuilder.composableProviders.get(blockViewBlueprint.getClass());
                ComposableBuilder composableBuilder = composable != null ? (ComposableBuilder) composable.get() : null;
                if (composableBuilder != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens its own replaceable group with a distinct key, so slots
                    // from the builder branch and the placeholder branch are never mixed. Each
                    // group must be closed by end before returning.
                    composerImpl.startReplaceableGroup(-1501690853);
                    composableBuilder.Content(blockViewBlueprint, modifier, this.atomInterface, composerImpl, (i & 14) | (i & 112));
                    composerImpl.end(false);
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(-1501690565);
                    // The placeholder takes the modifier as its first argument, so the modifier's
                    // flag bits are shifted down into slot 0; with i = 20, (20 >> 3) & 14 = 2.
                    EmptyItemKt.EmptyItem(modifier, MarginBindingAdapter.stringResource(AppResources.string.atom_message_unknown_block_and_item, composerImpl2), composerImpl2, (i >> 3) & 14);
                    composerImpl2.end(false);
                }
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
