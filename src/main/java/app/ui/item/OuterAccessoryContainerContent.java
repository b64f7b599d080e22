/*
 * Re-invokes OuterAccessoryContainer with the modifier, accessory list and three-argument content
 * captured at construction, using the composer handed to invoke.
 */
package app.ui.item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryContainerContent extends Lambda implements Function2 {

    public final List accessories;
    public final Function3 content;
    public final int changed;
    public final x0.o_2 modifier;

    public OuterAccessoryContainerContent(x0.o_2 modifier, List list, Function3 content, int i) {
        super(2);
        this.modifier = modifier;
        this.accessories = list;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The passed changed value is only unboxed. The stored one has its lowest bit set (0
        // becomes 1), goes through l0.r_2.p and is passed as the flags.
        int updated = l0.r_2.p(this.changed | 1);
        List list = this.accessories;
        Function3 threeArgFunction = this.content;
        OuterAccessoryContainerKt.OuterAccessoryContainer(this.modifier, list, threeArgFunction, composer, updated);
        return Unit.INSTANCE;
    }
}
