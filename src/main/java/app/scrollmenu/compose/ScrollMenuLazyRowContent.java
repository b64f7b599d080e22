package app.scrollmenu.compose;

import Z.A_2;

import java.util.List;
import java.util.Map;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

/**
 * LazyRow content that emits itemCount items, all rendered by ScrollMenuItemsContent.
 */
public final class ScrollMenuLazyRowContent extends X9.m_2 implements W9.k_2 {
    public final int $itemCount;
    public final List $items;
    public final ScrollMenuData.Settings $settings;
    public final Integer $virtualSelectedIndex;
    public final Map $itemWidths;
    public final W9.k_2 $onItemSelected;

    public ScrollMenuLazyRowContent(int itemCount, List items, Integer virtualSelectedIndex, ScrollMenuData.Settings settings, Map itemWidths, W9.k_2 onItemSelected) {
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
        A_2 LazyRow = (A_2) obj;
        L4.A_2.e(LazyRow, "$this$LazyRow");
        // The item count may be larger than the list size, which is why the items content wraps
        // indices; the lambda is wrapped with a fixed key so it stays stable across
        // recompositions.
        A_2.b(LazyRow, this.$itemCount, new t0.b_2(new ScrollMenuItemsContent(this.$items, this.$virtualSelectedIndex, this.$settings, this.$itemWidths, this.$onItemSelected), true, -1849138506));
        return K9.p_2.a;
    }
}
