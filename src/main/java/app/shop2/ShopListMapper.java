/*
 * Converts a YLShopJSON shop list into YLShopData using the captured use case and list. When the
 * feed options set favorite-shops-only to 1, the entries are first narrowed by the use case's
 * favorite filter. Each remaining entry then becomes a cell through convertToShopCell, which is
 * told whether the feed has a non-empty icon and is given one shared cell design config. The
 * result also carries the JSON signature, feed id, title, icon, analytics and the use case's
 * design config.
 */
package app.shop2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ShopListMapper extends Lambda implements Function1 {
    public final List list;
    public final YLShopUseCase useCase;
    public ShopListMapper(YLShopUseCase yLShopUseCase, List list) {
        super(1);
        this.useCase = yLShopUseCase;
        this.list = list;
    }
    @Override
    public final Object invoke(Object obj) {
        String icon;
        YLShopJSON yLShopJSON = (YLShopJSON) obj;
        Intrinsics.checkNotNullParameter(yLShopJSON, "json");
        YLShopJSON.Feed feed = yLShopJSON.getFeed();
        Map<String, String> options = feed.getOptions();
        // The comparison is case sensitive, and missing options or a missing key give false, which
        // keeps every entry. Example: the value 1 turns the filter on, while true does not.
        boolean equals = StringsKt.equals(options != null ? options.get("favorite-shops-only") : null, "1", false);
        List list = this.list;
        YLShopUseCase yLShopUseCase = this.useCase;
        List entries = equals ? yLShopUseCase.filterWithFavorite((List) feed.entry, list) : feed.entry;
        String icon2 = yLShopJSON.getFeed().getIcon();
        boolean z = true;
        // z is true only for a non-null icon of at least one character.
        if (icon2 == null || icon2.length() <= 0) {
            z = false;
        }
        YLShopCell.DesignConfig cellDesignConfig = yLShopUseCase.getCellDesignConfig();
        ArrayList arrayList = new ArrayList();
        // Cells are added in the same order as the entries.
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            arrayList.add(yLShopUseCase.convertToShopCell((YLShopJSON.Entry) it.next(), this.list, z, cellDesignConfig));
        }
        icon = yLShopJSON.getFeed().getIcon();
        // A null icon is stored as an empty string.
        return new YLShopData(yLShopJSON.signature(), feed.id, feed.title, arrayList, icon != null ? icon : "", feed.getAnalytics(), this.useCase.getDesignConfig());
    }
}
