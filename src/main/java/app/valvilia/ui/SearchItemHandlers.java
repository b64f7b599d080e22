package app.valvilia.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.SearchParam;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

/*
 * The row handlers SearchItemsBuilder gives the search screen's items. Drill-down rows open the
 * selection screen with the values chosen so far; the price, sale and sort rows write their value
 * to the view model; a tap on a row's background closes the keyboard.
 */

final class SearchItemHandlers {
    private SearchItemHandlers() {
    }

    static List<String> singleValue(String value) {
        List<String> values = new ArrayList<>();
        if (value != null) {
            values.add(value);
        }
        return values;
    }

    static List<String> values(List<String> values) {
        return values != null ? values : new ArrayList<>();
    }
}

/** Opens the category selection with the category chosen so far. */
final class CategoryDrillDownClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;
    private final SearchDrillDownInfo info;
    private final YLValviLiaSearchViewModel.SearchItemData data;

    CategoryDrillDownClickHandler(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        SearchParam param = data.getCurrentParam();
        fragment.transitToDrillDownFragment(info, SearchItemHandlers.singleValue(param.getCategoryId()), data.getQueryParams());
        return Unit.INSTANCE;
    }
}

/** Opens the brand selection with the brand chosen so far. */
final class BrandDrillDownClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;
    private final SearchDrillDownInfo info;
    private final YLValviLiaSearchViewModel.SearchItemData data;

    BrandDrillDownClickHandler(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        SearchParam param = data.getCurrentParam();
        fragment.transitToDrillDownFragment(info, SearchItemHandlers.singleValue(param.getBrandId()), data.getQueryParams());
        return Unit.INSTANCE;
    }
}

/** Opens the size selection with the sizes chosen so far. */
final class SizeDrillDownClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;
    private final SearchDrillDownInfo info;
    private final YLValviLiaSearchViewModel.SearchItemData data;

    SizeDrillDownClickHandler(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        SearchParam param = data.getCurrentParam();
        fragment.transitToDrillDownFragment(info, SearchItemHandlers.values(param.getSizeIds()), data.getQueryParams());
        return Unit.INSTANCE;
    }
}

/** Opens the color selection with the colors chosen so far. */
final class ColorDrillDownClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;
    private final SearchDrillDownInfo info;
    private final YLValviLiaSearchViewModel.SearchItemData data;

    ColorDrillDownClickHandler(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        SearchParam param = data.getCurrentParam();
        fragment.transitToDrillDownFragment(info, SearchItemHandlers.values(param.getColorIds()), data.getQueryParams());
        return Unit.INSTANCE;
    }
}

/** Stores the minimum price typed in the price row. */
final class PriceMinChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    private final YLValviLiaSearchFragment fragment;

    PriceMinChangeHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String price) {
        fragment.getViewModel().setPriceParam(price, true);
        return Unit.INSTANCE;
    }
}

/** Stores the maximum price typed in the price row. */
final class PriceMaxChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    private final YLValviLiaSearchFragment fragment;

    PriceMaxChangeHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String price) {
        fragment.getViewModel().setPriceParam(price, false);
        return Unit.INSTANCE;
    }
}

/** A tap on the price row outside its boxes closes the keyboard. */
final class PriceRangeResetHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;

    PriceRangeResetHandler(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}

/** Stores the toggles after one of the sale row's buttons changed. */
final class SaleToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    private final YLValviLiaSearchFragment fragment;

    SaleToggleHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object toggleId) {
        YLValviLiaSearchViewModel viewModel = fragment.getViewModel();
        YLValviLiaSearchViewModel.SearchItemData data = viewModel.getSearchItemData().getValue();
        SearchSaleInfo saleInfo = data != null ? data.getSaleInfo() : null;
        // The row changed the value of its toggle in this list before calling.
        if (saleInfo != null) {
            viewModel.setSaleParam(saleInfo.getToggles());
        }
        return Unit.INSTANCE;
    }
}

/** A tap on the sale row's background closes the keyboard. */
final class SaleToggleChangeHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;

    SaleToggleChangeHandler(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}

/** Stores the sort chosen in the sort row. */
final class SortSelectHandler extends Lambda<Unit> implements Function1<QueryParamInfo.Sort, Unit> {
    private final YLValviLiaSearchFragment fragment;

    SortSelectHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(QueryParamInfo.Sort sort) {
        if (sort != null) {
            fragment.getViewModel().setSortParam(sort);
        }
        return Unit.INSTANCE;
    }
}

/** A tap on the sort row's background closes the keyboard. */
final class SortChangeHandler extends Lambda<Unit> implements Function0<Unit> {
    private final YLValviLiaSearchFragment fragment;

    SortChangeHandler(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}
