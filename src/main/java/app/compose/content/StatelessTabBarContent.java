/*
 * Keeps the arguments of one stateless tab bar call, namely modifier, tabs, animation type,
 * selected colour and click handler. Invoking it calls the bar again through an accessor, with the
 * composer passed in.
 */
package app.compose.content;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;

/** Restarts the stateless tab bar with the captured arguments. */
public final class StatelessTabBarContent extends Lambda implements Function2 {
    public final TabBarAnimationType $animationType;
    public final int $changed;
    public final int $changed1;
    public final x0.o_2 $modifier;
    public final Function1 $onTabClick;
    /**
     * A colour packed as a long, forwarded untouched.
     */
    public final long $selectedColor;
    public final List $tabs;

    public StatelessTabBarContent(x0.o_2 modifier, List tabs, TabBarAnimationType animationType, long selectedColor, Function1 onTabClick, int changed, int changed1) {
        super(2);
        this.$modifier = modifier;
        this.$tabs = tabs;
        this.$animationType = animationType;
        this.$selectedColor = selectedColor;
        this.$onTabClick = onTabClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Goes through TabBarKt._access$StatelessTabBar_uDo3WH8, not a direct call. The first flag
        // word gets its low bit set, and the second is passed raw.
        TabBarKt._access$StatelessTabBar_uDo3WH8(this.$modifier, this.$tabs, this.$animationType, this.$selectedColor, this.$onTabClick, (l0.m_2) composer, l0.r_2.p(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
