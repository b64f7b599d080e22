/*
 * Repeats a call to InnerAccessoryContainer with a stored item list, content slot and changed
 * value, taking only the composer from invoke; bit 0 of changed is set first, so 2 becomes 3.
 */
package app.ui.item;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryContainerLambda extends Lambda implements Function2 {
    public final List items;
    /**
     * This has the same three-argument shape as AccessoryContainerLambda and
     * AccessoryContainerSlotLambda, which both implement Function3.
     */
    public final Function3 content;
    public final int changed;

    public InnerAccessoryContainerLambda(List items, Function3 content, int changed) {
        super(2);
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        l0.m_2 $composer = (l0.m_2) composer;
        ((Number) changedArg).intValue();
        InnerAccessoryContainerKt.InnerAccessoryContainer(items, content, $composer, l0.r_2.p(changed | 1));
        return Unit.INSTANCE;
    }
}
