package app.scrollmenu.compose;

import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

/**
 * Restart lambda that draws the indicator item again; it carries no default mask.
 */
public final class ScrollMenuIndicatorItemContent extends X9.m_2 implements W9.n_2 {
    public final x0.o_2 $modifier;
    public final ScrollMenuData.Item $item;
    public final ScrollMenuData.Settings.MenuSettings $menuSettings;
    public final ScrollMenuData.Settings.IndicatorSetting $indicatorSetting;
    public final boolean $selected;
    public final W9.a_2 $onClick;
    public final int $$changed;

    public ScrollMenuIndicatorItemContent(x0.o_2 modifier, ScrollMenuData.Item item, ScrollMenuData.Settings.MenuSettings menuSettings, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, boolean selected, W9.a_2 onClick, int changed) {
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
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the changed flags forces this call to recompose; the same click action
        // instance is reused.
        ScrollMenuBarKt.ScrollMenuIndicatorItem(this.$modifier, this.$item, this.$menuSettings, this.$indicatorSetting, this.$selected, this.$onClick, composer, r_2.p(this.$$changed | 1));
        return K9.p_2.a;
    }
}
