/*
 * Two-argument function that calls ScrollMenuBarKt's _access$ScrollMenuIconText_hGBTI10 with the
 * captured modifier, item, menu settings, height and selected flag. The first argument is cast to
 * Composer, and the second is unboxed without use.
 */
package app.scrollmenu.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuItemIconContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final ScrollMenuData.Item $item;
    public final ScrollMenuData.Settings.MenuSettings $menuSettings;
    /**
     * The height is held as a primitive float and forwarded without conversion.
     */
    public final float $height;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public ScrollMenuItemIconContent(androidx.compose.ui.Modifier modifier, ScrollMenuData.Item item, ScrollMenuData.Settings.MenuSettings menuSettings, float height, boolean selected, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$item = item;
        this.$menuSettings = menuSettings;
        this.$height = height;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the changed word before r_2.p, and the default word goes through as
        // captured.
        ScrollMenuBarKt._access$ScrollMenuIconText_hGBTI10(this.$modifier, this.$item, this.$menuSettings, this.$height, this.$selected, composer, r_2.p(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
