/*
 * Single-argument function that fills a LazyRow scope with itemCount cells; each cell is drawn by
 * a new ScrollMenuItemsContent built from the captured items, virtual selected index, settings,
 * widths map and selection callback.
 */
package app.scrollmenu.compose;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

public final class ScrollMenuLazyRowContent extends Lambda implements Function1 {
    public final int $itemCount;
    public final List $items;
    public final ScrollMenuData.Settings $settings;
    public final Integer $virtualSelectedIndex;
    public final Map $itemWidths;
    public final Function1 $onItemSelected;

    public ScrollMenuLazyRowContent(int itemCount, List items, Integer virtualSelectedIndex, ScrollMenuData.Settings settings, Map itemWidths, Function1 onItemSelected) {
        super(1);
        this.$itemCount = itemCount;
        this.$items = items;
        this.$virtualSelectedIndex = virtualSelectedIndex;
        this.$settings = settings;
        this.$itemWidths = itemWidths;
        this.$onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        // itemCount may exceed items.size() because each cell reduces its index modulo the item
        // count; the virtual selected index is passed as that class's selectedIndex, so it is
        // compared after the same reduction.
        LazyListScope.b(LazyRow, this.$itemCount, new androidx.compose.runtime.internal.ComposableLambdaImpl(new ScrollMenuItemsContent(this.$items, this.$virtualSelectedIndex, this.$settings, this.$itemWidths, this.$onItemSelected), true, -1849138506));
        return Unit.INSTANCE;
    }
}
