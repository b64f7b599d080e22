/*
 * Calls ScrollMenuBarContent again, with its captured modifier, items, settings, selected index
 * and selection callback, whenever this two-argument function is invoked with a Composer as its
 * first argument; the second argument is unboxed and not used. Its fields and body match
 * ScrollMenuBarPrimaryContent, so a change to ScrollMenuBarContent's parameters affects both
 * classes.
 */
package app.scrollmenu.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuBarSecondaryContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final List<ScrollMenuData.Item> $items;
    public final ScrollMenuData.Settings $settings;
    public final Integer $selectedIndex;
    public final Function1 $onItemSelected;
    public final int $$changed;
    public final int $$default;

    public ScrollMenuBarSecondaryContent(androidx.compose.ui.Modifier modifier, List<ScrollMenuData.Item> items, ScrollMenuData.Settings settings, Integer selectedIndex, Function1 onItemSelected, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$items = items;
        this.$settings = settings;
        this.$selectedIndex = selectedIndex;
        this.$onItemSelected = onItemSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed word before r_2.p on each invoke, and the
        // default word is passed on exactly as captured.
        ScrollMenuBarKt.ScrollMenuBarContent(this.$modifier, this.$items, this.$settings, this.$selectedIndex, this.$onItemSelected, composer, r_2.p(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
