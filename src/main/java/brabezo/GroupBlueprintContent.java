/*
 * Stateless Compose content lambda for group blueprints, shared through one INSTANCE created with
 * arity 4. Vertical group blueprints produce no output here, and any other group blueprint is
 * shown as a placeholder item carrying the unknown-block message.
 */
package brabezo;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerImpl;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;

import resources.MarginBindingAdapter;

import ui.Modifier;

public final class GroupBlueprintContent extends Lambda implements Function4 {
    public static final GroupBlueprintContent INSTANCE = new GroupBlueprintContent(4);

    public GroupBlueprintContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        GroupViewBlueprint groupViewBlueprint = (GroupViewBlueprint) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(groupViewBlueprint, "groupBlueprint");
        Intrinsics.checkNotNullParameter(modifier, "groupModifier");
        // Compose change flags: content is skipped when neither argument changed.
        if ((iIntValue & 14) == 0) {
            // When the caller gave no flags for the blueprint, the composer's change check sets 4
            // for changed or 2 for unchanged; the modifier gets 32 or 16 the same way.
            i = (((ComposerImpl) composer).changed(groupViewBlueprint) ? 4 : 2) | iIntValue;
        } else {
            i = iIntValue;
        }
        if ((iIntValue & 112) == 0) {
            i |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
        }
        if ((i & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
            if (!(groupViewBlueprint instanceof VerticalGroupViewBlueprint)) {
                // The modifier's flags move from the second slot to the first, since it is the
                // placeholder's first argument; e.g. i = 18 gives (18 >> 3) & 14 = 2.
                EmptyItemKt.EmptyItem(modifier, MarginBindingAdapter.stringResource(AppResources.string.atom_message_unknown_block_and_item, composer), composer, (i >> 3) & 14);
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
