/*
 * Maps a YLShopDetailJSON to shop detail data by passing its feed and the captured list to
 * YLShopUseCase.convertToShopDetailData. A null argument fails the not-null check, which names the
 * parameter json, and an argument of another type fails the cast.
 */
package app.shop2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ShopDetailMapper extends Lambda implements Function1 {
    public final List list;
    public final YLShopUseCase useCase;
    public ShopDetailMapper(YLShopUseCase yLShopUseCase, List list) {
        super(1);
        this.useCase = yLShopUseCase;
        this.list = list;
    }
    @Override
    public final Object invoke(Object obj) {
        YLShopJSON yLShopDetailJSON = (YLShopDetailJSON) obj;
        Intrinsics.checkNotNullParameter(yLShopDetailJSON, "json");
        return this.useCase.convertToShopDetailData(yLShopDetailJSON.getFeed(), this.list);
    }
}
