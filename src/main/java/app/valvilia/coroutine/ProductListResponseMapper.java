/*
 * Turns each ProductSummaryInfo in a ProductListResponse into a YLValviLiaCell, then packs the
 * cells into YLValviLiaListData together with the response's cart URL, count text, count and a
 * shortened favorite id. The enclosing use case supplies the price prefix and suffix for every
 * cell.
 */
package app.valvilia.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import li.yapp.sdk.features.valvilia.data.api.ProductListResponse;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData;


/**
 * Converts a ProductListResponse into YLValviLiaListData, making one cell per product in response
 * order, all sharing the given callback.
 */
public final class ProductListResponseMapper extends Lambda<YLValviLiaListData> implements Function1<ProductListResponse, YLValviLiaListData> {
    /**
     * Enclosing use case, whose pricePrefix and priceSuffix are read each time a cell is built.
     */
    public final YLValviLiaListUseCase this$0;
    public final YLValviLiaCell.Callback $callback;

    public ProductListResponseMapper(YLValviLiaListUseCase yLValviLiaListUseCase, YLValviLiaCell.Callback callback) {
        super(1);
        this.this$0 = yLValviLiaListUseCase;
        this.$callback = callback;
    }

    @Override // functions.Function1
    public final YLValviLiaListData invoke(ProductListResponse listResponse) {
        Intrinsics.checkNotNullParameter(listResponse, "listResponse");
        Iterable<ProductSummaryInfo> products = listResponse.getProducts();
        // Presizes the list to the product count, or to 10 when the iterable is not a collection
        // with a known size.
        ArrayList<YLValviLiaCell> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (ProductSummaryInfo productSummaryInfo : products) {
            // The sale price is used only when it exists and the status is a sale; otherwise the
            // regular price text is used. Example: a salePrice with isSale false still shows the
            // regular price.
            String text = (productSummaryInfo.getSalePrice() == null || !productSummaryInfo.getStatus().isSale()) ? productSummaryInfo.getPrice().getText() : productSummaryInfo.getSalePrice().getText();
            String id = productSummaryInfo.getId();
            String name = productSummaryInfo.getName();
            String brandName = productSummaryInfo.getBrandName();
            YLValviLiaListUseCase yLValviLiaListUseCase = this.this$0;
            // A product counts as in stock only when its quantity is above zero. The favorite key
            // is the response's favoriteId followed by the product id, and the price prefix and
            // suffix come from the use case.
            arrayList.add(new YLValviLiaCell(id, name, brandName, text, listResponse.getTaxText(), productSummaryInfo.getThumbnail(), false, productSummaryInfo.getStatus().isNew(), productSummaryInfo.getStatus().isSale(), productSummaryInfo.getStock().getQuantity() > 0, listResponse.getFavoriteId() + productSummaryInfo.getId(), yLValviLiaListUseCase.pricePrefix, yLValviLiaListUseCase.priceSuffix, listResponse.isDetailWebView(), productSummaryInfo.getWebViewUrl(), this.$callback));
        }
        String cartUrl = listResponse.getCartUrl();
        String countText = listResponse.getCountText();
        long count = listResponse.getCount();
        String favoriteId = listResponse.getFavoriteId();
        // A null favoriteId throws here, after every cell has already been built with it.
        Intrinsics.checkNotNullParameter(favoriteId, "<this>");
        // the favorite id without its last character
        int lastIndex = favoriteId.length() - 1;
        // Example: an id of length 4 keeps its first 3 characters; an empty id gives lastIndex -1,
        // which is clamped to 0, so the result stays empty.
        String trimmedFavoriteId = StringsKt.take(favoriteId, lastIndex >= 0 ? lastIndex : 0);
        // The cells keep the untrimmed favoriteId as their key prefix, while the list data carries
        // the trimmed one.
        return new YLValviLiaListData(cartUrl, countText, count, arrayList, trimmedFavoriteId);
    }
}
