/*
 * Keeps the arguments of one TabItemKt.StatelessTabItem call, namely modifier, tab, scale,
 * transition and click handler. Invoking it calls that function again with the composer passed in.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

/** Restarts the stateless tab item with the captured arguments. */
public final class TabItemWithIndicator extends Lambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function0 $onClick;
    public final float $scale;
    /**
     * Holds the modifier argument despite its name; the tab itself is in $tab.
     */
    public final x0.o_2 $tabItem;
    public final TabItemBluePrint $tab;
    public final X.n_2 $transition;

    public TabItemWithIndicator(x0.o_2 modifier, TabItemBluePrint tab, float scale, X.n_2 transition, Function0 onClick, int changed, int changed1) {
        super(2);
        this.$tabItem = modifier;
        this.$tab = tab;
        this.$scale = scale;
        this.$transition = transition;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The low bit is set on the first flag word before l0.r_2.p, and the second word is passed
        // as captured.
        TabItemKt.StatelessTabItem(this.$tabItem, this.$tab, this.$scale, this.$transition, this.$onClick, (l0.m_2) composer, l0.r_2.p(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
