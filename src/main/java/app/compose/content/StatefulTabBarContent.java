/*
 * Keeps the arguments of one TabBarKt.StateFullTabBar_sW7UJKQ call, namely tabs, colour, animation
 * type, tab state and click handler. Invoking it calls that function again with the composer
 * passed in.
 */
package app.compose.content;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.k1_2;

import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;

/** Restarts {@link TabBarKt#StateFullTabBar_sW7UJKQ} with the captured arguments. */
public final class StatefulTabBarContent extends Lambda implements Function2 {
    public final TabBarAnimationType $animationType;
    public final int $changed;
    public final long $color;
    public final Function1 $onTabClick;
    /**
     * The shared tab state object is passed by reference, so the new call sees the same state.
     */
    public final k1_2 $tabState;
    public final List $tabs;

    public StatefulTabBarContent(List tabs, long color, TabBarAnimationType animationType, k1_2 tabState, Function1 onTabClick, int changed) {
        super(2);
        this.$tabs = tabs;
        this.$color = color;
        this.$animationType = animationType;
        this.$tabState = tabState;
        this.$onTabClick = onTabClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The low bit is set on the changed flags before l0.r_2.p, and the second invoke argument
        // is not read.
        TabBarKt.StateFullTabBar_sW7UJKQ(this.$tabs, this.$color, this.$animationType, this.$tabState, this.$onTabClick, (l0.m_2) composer, l0.r_2.p(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
