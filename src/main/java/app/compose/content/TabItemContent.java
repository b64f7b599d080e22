/*
 * Calls one of two tab item composables again with the stored modifier, tab, click handler and
 * flags. A classId of 0 picks StateFulScaleAnimationTabItem, and any other value picks
 * StateFulTabItem.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

/** Restarts a tab item composable; {@code classId} selects the scaled or plain variant. */
public final class TabItemContent extends Lambda implements Function2 {
    /**
     * 0 selects the scaled variant; every other value selects the plain one.
     */
    public final int classId;
    public final int $changed;
    public final int $changed1;
    public final x0.o_2 $modifier;
    public final Function1 $onClick;
    public final TabItemBluePrint $tabItem;

    /**
     * Casts the first argument to the composer and unboxes the second to an int, then hands both
     * to the typed overload. Both cases do the same, so classId matters only in that overload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * The changedFlags argument is not used. The stored first flag word gets its low bit set, and
     * the second is passed raw.
     */
    public final void invoke(l0.m_2 composer, int changedFlags) {
        switch (this.classId) {
            case 0:
                TabItemKt.StateFulScaleAnimationTabItem(this.$modifier, this.$tabItem, this.$onClick, composer, l0.r_2.p(this.$changed | 1), this.$changed1);
                return;
            default:
                TabItemKt.StateFulTabItem(this.$modifier, this.$tabItem, this.$onClick, composer, l0.r_2.p(this.$changed | 1), this.$changed1);
                return;
        }
    }

    /**
     * classId is the last parameter here, though it is the first field to be set.
     */
    public TabItemContent(x0.o_2 modifier, TabItemBluePrint tabItem, Function1 onClick, int changed, int changed1, int classId) {
        super(2);
        this.classId = classId;
        this.$modifier = modifier;
        this.$tabItem = tabItem;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
