/*
 * Rebuilds the search screen's list of groupie items each time it is called with new
 * SearchItemData. The order and set of rows follow the appearance's search parameter components,
 * read from the fragment's view model on every call. The data only decides whether a configured
 * row can be shown. Drill-down components become SearchDrillDownItem rows for category, brand,
 * size or color, each with its own click handler holding the fragment, that info and the whole
 * data. Price, toggle and sort components become SearchPriceItem, SearchSaleItem and
 * SearchSortItem rows with handlers bound to the fragment. The adapter always receives the
 * complete list through update.
 */
package app.valvilia.ui;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SearchItemsBuilder extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * This fragment provides the view model and the view lifecycle owner, and every row handler
     * acts on it.
     */
    public final YLValviLiaSearchFragment this$0;
    /**
     * Receives each finished list. The same adapter is updated on every call.
     */
    public final com.xwray.groupie.GroupAdapter $adapter;

    public SearchItemsBuilder(YLValviLiaSearchFragment yLValviLiaSearchFragment, com.xwray.groupie.GroupAdapter adapter) {
        super(1);
        this.this$0 = yLValviLiaSearchFragment;
        this.$adapter = adapter;
    }

    // Builds one list item per configured search parameter component and hands them to the adapter.
    @Override
    public final Unit invoke(Object obj) {
        // The data may be null. Each component then yields no row, and the adapter is updated with
        // an empty list. For example, three configured components and null data give zero rows.
        YLValviLiaSearchViewModel.SearchItemData searchItemData = (YLValviLiaSearchViewModel.SearchItemData) obj;
        SearchViewAppearance appearance = this.this$0.getViewModel().getAppearance();
        Collection collection = null;
        // A null appearance or a null component list leaves collection null. It later becomes
        // EmptyList, which clears the adapter.
        if (appearance != null) {
            List<SearchViewAppearance.SearchParameterComponent> searchParameterComponents = appearance.getSearchParameterComponents();
            if (searchParameterComponents != null) {
                ArrayList arrayList2 = new ArrayList();
                // Rows come out in component order. A component listed twice yields two rows,
                // because each entry is handled on its own.
                for (SearchViewAppearance.SearchParameterComponent searchParameterComponent : searchParameterComponents) {
                    com.xwray.groupie.databinding.BindableItem item;
                    if (searchParameterComponent instanceof SearchViewAppearance.SearchParameterComponent.DrillDown) {
                        SearchDrillDownParameterType type = ((SearchViewAppearance.SearchParameterComponent.DrillDown) searchParameterComponent).getType();
                        // A null type throws NullPointerException at this switch. A type with no
                        // case below reaches the default branch and throws
                        // NoWhenBranchMatchedException.
                        switch (type) {
                            case CATEGORY:
                                // A category row needs both the data and its categoryInfo.
                                // Otherwise item stays null and no row is added. The handler keeps
                                // the info and data from this call, so a click acts on the data
                                // that built the row, not on later data.
                                if (searchItemData != null) {
                                    SearchDrillDownInfo categoryInfo = searchItemData.getCategoryInfo();
                                    if (categoryInfo != null) {
                                        SearchDrillDownItem.Companion companion = SearchDrillDownItem.Companion;
                                        item = new SearchDrillDownItem(categoryInfo, new CategoryDrillDownClickHandler(this.this$0, categoryInfo, searchItemData));
                                        break;
                                    }
                                }
                                item = null;
                                break;
                            // Brand, size and color follow the same rule as category, each with
                            // its own info getter and handler class.
                            case BRAND:
                                if (searchItemData != null) {
                                    SearchDrillDownInfo brandInfo = searchItemData.getBrandInfo();
                                    if (brandInfo != null) {
                                        SearchDrillDownItem.Companion companion2 = SearchDrillDownItem.Companion;
                                        item = new SearchDrillDownItem(brandInfo, new BrandDrillDownClickHandler(this.this$0, brandInfo, searchItemData));
                                        break;
                                    }
                                }
                                item = null;
                                break;
                            case SIZE:
                                if (searchItemData != null) {
                                    SearchDrillDownInfo sizeInfo = searchItemData.getSizeInfo();
                                    if (sizeInfo != null) {
                                        SearchDrillDownItem.Companion companion3 = SearchDrillDownItem.Companion;
                                        item = new SearchDrillDownItem(sizeInfo, new SizeDrillDownClickHandler(this.this$0, sizeInfo, searchItemData));
                                        break;
                                    }
                                }
                                item = null;
                                break;
                            case COLOR:
                                if (searchItemData != null) {
                                    SearchDrillDownInfo colorInfo = searchItemData.getColorInfo();
                                    if (colorInfo != null) {
                                        SearchDrillDownItem.Companion companion4 = SearchDrillDownItem.Companion;
                                        item = new SearchDrillDownItem(colorInfo, new ColorDrillDownClickHandler(this.this$0, colorInfo, searchItemData));
                                        break;
                                    }
                                }
                                item = null;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else if (searchParameterComponent instanceof SearchViewAppearance.SearchParameterComponent.Price) {
                        SearchPriceInfo priceInfo;
                        // A price row needs priceInfo in the data. Without it the component is
                        // skipped like the drill-downs.
                        if (searchItemData != null && (priceInfo = searchItemData.getPriceInfo()) != null) {
                            SearchPriceItem.Companion companion5 = SearchPriceItem.Companion;
                            // Fragment.getViewLifecycleOwner throws when the fragment has no view,
                            // so this builder must run while the view exists if a price row is
                            // configured.
                            LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                            // Min change, max change and reset each get their own handler, and
                            // each handler holds only the fragment.
                            item = new SearchPriceItem(viewLifecycleOwner, priceInfo, new PriceMinChangeHandler(this.this$0), new PriceMaxChangeHandler(this.this$0), new PriceRangeResetHandler(this.this$0));
                        } else {
                            item = null;
                        }
                    } else if (searchParameterComponent instanceof SearchViewAppearance.SearchParameterComponent.Toggle) {
                        SearchSaleInfo saleInfo;
                        // A Toggle component shows saleInfo and gets two handlers bound to the
                        // fragment.
                        if (searchItemData != null && (saleInfo = searchItemData.getSaleInfo()) != null) {
                            SearchSaleItem.Companion companion6 = SearchSaleItem.Companion;
                            SaleToggleHandler saleToggleHandler = new SaleToggleHandler(this.this$0);
                            SaleToggleChangeHandler saleToggleChangeHandler = new SaleToggleChangeHandler(this.this$0);
                            item = new SearchSaleItem(saleInfo, saleToggleHandler, saleToggleChangeHandler);
                        } else {
                            item = null;
                        }
                    } else {
                        // Sort is the last accepted component type. Any other subtype throws
                        // NoWhenBranchMatchedException.
                        if (!(searchParameterComponent instanceof SearchViewAppearance.SearchParameterComponent.Sort)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SearchSortInfo sortInfo;
                        if (searchItemData != null && (sortInfo = searchItemData.getSortInfo()) != null) {
                            SearchSortItem.Companion companion7 = SearchSortItem.Companion;
                            SortSelectHandler sortSelectHandler = new SortSelectHandler(this.this$0);
                            SortChangeHandler sortChangeHandler = new SortChangeHandler(this.this$0);
                            item = new SearchSortItem(sortInfo, sortSelectHandler, sortChangeHandler);
                        } else {
                            item = null;
                        }
                    }
                    // Null items are dropped, so the list given to the adapter never holds null. A
                    // configured row without data simply does not appear.
                    if (item != null) {
                        arrayList2.add(item);
                    }
                }
                collection = arrayList2;
            }
        }
        // The adapter always gets a non-null collection, even when no appearance is loaded yet.
        Collection<com.xwray.groupie.Group> items = collection == null ? EmptyList.INSTANCE : collection;
        // The whole new list is passed each time, so rows missing from this build are removed from
        // the screen.
        this.$adapter.update(items);
        return Unit.INSTANCE;
    }
}
