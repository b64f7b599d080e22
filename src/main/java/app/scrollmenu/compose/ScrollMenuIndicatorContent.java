package app.scrollmenu.compose;

import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

/**
 * Restart lambda that draws the indicator again with the captured modifier, setting and color.
 */
public final class ScrollMenuIndicatorContent extends X9.m_2 implements W9.n_2 {
    public final x0.o_2 $modifier;
    public final ScrollMenuData.Settings.IndicatorSetting $indicatorSetting;
    public final long $indicatorColor;
    public final int $$changed;
    public final int $$default;

    public ScrollMenuIndicatorContent(x0.o_2 modifier, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, long indicatorColor, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$indicatorSetting = indicatorSetting;
        this.$indicatorColor = indicatorColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the changed flags forces this call to recompose; the color stays a packed
        // long.
        ScrollMenuBarKt._access$Indicator_FNF3uiM(this.$modifier, this.$indicatorSetting, this.$indicatorColor, composer, r_2.p(this.$$changed | 1), this.$$default);
        return K9.p_2.a;
    }
}
