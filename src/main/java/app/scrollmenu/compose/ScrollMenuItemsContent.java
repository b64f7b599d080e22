/*
 * Draws one scroll-menu cell for a lazy-list index and maps that index onto the real items by
 * modulo, so a row can hold more cells than there are items. It picks the item, decides whether it
 * is selected, builds a modifier from the menu height and the stored width for that item, and
 * caches a click callback that carries the index. It then passes all of this to
 * ScrollMenuIndicatorItem, and the fourth argument is the flag word that drives the skip check.
 */
package app.scrollmenu.compose;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.ComposerImpl;
import callbacks.IndexedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuItemsContent extends Lambda implements Function4 {
    public final List<ScrollMenuData.Item> $items;
    public final Integer $selectedIndex;
    public final ScrollMenuData.Settings $settings;
    public final Map<Integer, Float> $itemWidths;
    public final Function1 $onItemSelected;

    public ScrollMenuItemsContent(List<ScrollMenuData.Item> items, Integer selectedIndex, ScrollMenuData.Settings settings, Map<Integer, Float> itemWidths, Function1 onItemSelected) {
        super(4);
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$settings = settings;
        this.$itemWidths = itemWidths;
        this.$onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Z.b_2 items = (Z.b_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the index bits of the flag word (mask 112) are clear, they are filled with 32 or 16
        // depending on composer.e(index).
        if ((i & 112) == 0) {
            i |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if ((i & 721) == 144 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).Q();
        } else {
            // With 5 items, index 12 shows item 2; an empty items list makes the modulo throw
            // ArithmeticException.
            ScrollMenuData.Item item = this.$items.get(index % this.$items.size());
            // Both sides are reduced modulo the size, so with 5 items, index 12 and selectedIndex
            // 7 both give 2 and the cell is selected; selectedIndex must be non-null because it is
            // unboxed.
            boolean selected = index % this.$items.size() == this.$selectedIndex.intValue() % this.$items.size();
            x0.l_2 companion = x0.l_2.X;
            androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.d_2.d(companion, this.$settings.getMenu().getHeight_D9Ej5fM());
            // The width is looked up by real index, so every repeat of an item shares one entry;
            // when there is no entry yet, 0 is used.
            Float itemWidth = this.$itemWidths.get(Integer.valueOf(index % this.$items.size()));
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.d_2.n(heightModifier, itemWidth != null ? itemWidth.floatValue() : 0);
            ScrollMenuData.Settings.MenuSettings menu = this.$settings.getMenu();
            ScrollMenuData.Settings.IndicatorSetting indicator = this.$settings.getIndicator();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(607989515);
            // The cached IndexedAction is rebuilt when i(onItemSelected) returns true, when the
            // index bits equal 32, or when the slot read by L() holds l0.l_2.X; otherwise the
            // earlier instance is reused across passes.
            boolean zChanged = composerImpl.i(this.$onItemSelected) | ((i & 112) == 32);
            Object rememberedValue = composerImpl.L();
            if (zChanged || rememberedValue == l0.l_2.X) {
                rememberedValue = new IndexedAction(index, 3, this.$onItemSelected);
                composerImpl.i0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.t(false);
            ScrollMenuBarKt.ScrollMenuIndicatorItem(itemModifier, item, menu, indicator, selected, onClick, composerImpl, 4672);
        }
        return Unit.INSTANCE;
    }
}
