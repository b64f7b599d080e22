/*
 * Builds, inside a composition, the modifier that clips an item to the shapes of its enclosing
 * containers. invoke remembers a mutable Rect state that starts at Rect.ZERO, plus a
 * RectStateLambda built on that state. The lambda is attached to the incoming modifier as a
 * placement callback, and the same state is given to ItemBackgroundDrawer, which reads it as the
 * item's bounds when drawing. MainSpaceItemProvider passes this class to
 * MarginBindingAdapter.composed together with the item's clip containers.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.jvm.internal.Intrinsics;

import callbacks.RectStateLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import runtime.BooleanStateHolder;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.StructuralEqualityPolicy;

import groups.GroupHelper;

import ui.Modifier;

import states.CollectState;

import java.util.List;

import geometry.Rect;

import composables.RememberHelper;

public final class GridClipModifier extends Lambda implements Function3 {
    public final MainSpaceItemProvider itemProvider;
    public final List containers;

    public GridClipModifier(List list, MainSpaceItemProvider mainSpaceItemProvider) {
        super(3);
        this.containers = list;
        this.itemProvider = mainSpaceItemProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = GroupHelper.startGroupsAndRemember(composerImpl, -2064166101, -104284123);
        // The state is created only when the slot is empty, so recompositions reuse the same state
        // object instead of resetting it to Rect.ZERO.
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = CollectState.mutableStateOf(Rect.ZERO, StructuralEqualityPolicy.INSTANCE);
            composerImpl.updateRememberedValue(remembered);
        }
        BooleanStateHolder booleanStateHolder = (BooleanStateHolder) remembered;
        Object rememberedCallback = RememberHelper.endGroupAndRemember(composerImpl, false, -104284066);
        if (rememberedCallback == ComposerEmpty.EMPTY) {
            rememberedCallback = new RectStateLambda(booleanStateHolder, 7);
            composerImpl.updateRememberedValue(rememberedCallback);
        }
        Function1 onPlaced = (Function1) rememberedCallback;
        // Each end(false) closes a group opened by the helper calls above; adding or removing a
        // group call without a matching end unbalances the composer.
        composerImpl.end(false);
        Modifier drawModifier = androidx.compose.ui.draw.a_2.e(androidx.compose.ui.layout.a_2.l(modifier, onPlaced), new ItemBackgroundDrawer(this.containers, this.itemProvider, booleanStateHolder));
        composerImpl.end(false);
        return drawModifier;
    }
}
