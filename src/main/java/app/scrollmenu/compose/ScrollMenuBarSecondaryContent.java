package app.scrollmenu.compose;

import java.util.List;

import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

/**
 * Restart lambda that calls ScrollMenuBarContent again with the arguments it captured.
 */
public final class ScrollMenuBarSecondaryContent extends X9.m_2 implements W9.n_2 {
    public final x0.o_2 $modifier;
    public final List<ScrollMenuData.Item> $items;
    public final ScrollMenuData.Settings $settings;
    public final Integer $selectedIndex;
    public final W9.k_2 $onItemSelected;
    public final int $$changed;
    public final int $$default;

    public ScrollMenuBarSecondaryContent(x0.o_2 modifier, List<ScrollMenuData.Item> items, ScrollMenuData.Settings settings, Integer selectedIndex, W9.k_2 onItemSelected, int changed, int defaults) {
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
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the changed flags forces this call to recompose; the default mask passes
        // through unchanged.
        ScrollMenuBarKt.ScrollMenuBarContent(this.$modifier, this.$items, this.$settings, this.$selectedIndex, this.$onItemSelected, composer, r_2.p(this.$$changed | 1), this.$$default);
        return K9.p_2.a;
    }
}
