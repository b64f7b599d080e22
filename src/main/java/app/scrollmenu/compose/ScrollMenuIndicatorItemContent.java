/*
 * Two-argument function that calls ScrollMenuIndicatorItem with the captured modifier, item, menu
 * settings, indicator setting, selected flag and click callback; it takes the Composer as its
 * first argument and unboxes and ignores the second. Unlike the bar, indicator and icon content
 * functions it carries no default mask, so the call ends with the adjusted changed word alone.
 */
package app.scrollmenu.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuIndicatorItemContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final ScrollMenuData.Item $item;
    public final ScrollMenuData.Settings.MenuSettings $menuSettings;
    public final ScrollMenuData.Settings.IndicatorSetting $indicatorSetting;
    public final boolean $selected;
    /**
     * This is forwarded unchanged; this class never invokes it itself.
     */
    public final Function0 $onClick;
    public final int $$changed;

    public ScrollMenuIndicatorItemContent(androidx.compose.ui.Modifier modifier, ScrollMenuData.Item item, ScrollMenuData.Settings.MenuSettings menuSettings, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, boolean selected, Function0 onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$item = item;
        this.$menuSettings = menuSettings;
        this.$indicatorSetting = indicatorSetting;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The changed word gains bit 1 through the OR before r_2.p.
        ScrollMenuBarKt.ScrollMenuIndicatorItem(this.$modifier, this.$item, this.$menuSettings, this.$indicatorSetting, this.$selected, this.$onClick, composer, r_2.p(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
