/*
 * Two-argument function that draws the menu indicator again through ScrollMenuBarKt's
 * _access$Indicator_FNF3uiM, using the captured modifier, indicator setting and color. The
 * Composer comes in as the first argument, and the second is unboxed but unused.
 */
package app.scrollmenu.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuIndicatorContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final ScrollMenuData.Settings.IndicatorSetting $indicatorSetting;
    /**
     * The color is held as a primitive long and handed over as it is, with no boxing.
     */
    public final long $indicatorColor;
    public final int $$changed;
    public final int $$default;

    public ScrollMenuIndicatorContent(androidx.compose.ui.Modifier modifier, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, long indicatorColor, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$indicatorSetting = indicatorSetting;
        this.$indicatorColor = indicatorColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed word before r_2.p, and the default word is
        // forwarded unchanged.
        ScrollMenuBarKt._access$Indicator_FNF3uiM(this.$modifier, this.$indicatorSetting, this.$indicatorColor, composer, r_2.p(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
