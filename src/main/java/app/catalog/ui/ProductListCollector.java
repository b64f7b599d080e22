/*
 * Receives each new product list from a flow and refreshes the detail pager. It applies the view
 * model's paging flag, hands the list to the pager adapter and notifies it. It then jumps, without
 * animation, to the page whose entry's first link matches the fragment's tab bar link. Finally it
 * reports a screen view for the entry now shown. The fragment's binding must be set before emit
 * runs, or an uninitialized-property exception is thrown.
 */
package app.catalog.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Objects;

import li.yapp.sdk.databinding.FragmentProductDetailBinding;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListCollector implements FlowCollector {
    public final YLProductDetailViewModel viewModel;
    public final YLProductDetailFragment fragment;

    public ProductListCollector(YLProductDetailViewModel viewModel, YLProductDetailFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List items = (List) value;
        boolean enablePaging = viewModel.getEnablePaging();
        String tag = "YLProductDetailFragment";
        Objects.toString(items);
        YLProductDetailFragment fragment = this.fragment;
        FragmentProductDetailBinding binding = fragment.binding;
        // An unset binding throws here; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setPagingEnabled(enablePaging);
        ProductDetailPagerAdapter pagerAdapter = fragment.getPagerAdapter$app();
        if (pagerAdapter != null) {
            Intrinsics.checkNotNullParameter(items, "listItems");
            items.toString();
            // Items are replaced before notifyDataSetChanged below, so the pager reads the new
            // count.
            pagerAdapter.items = items;
        }

        PagerAdapter adapter = fragment.getPagerAdapter$app();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ProductDetailPagerAdapter countAdapter = fragment.getPagerAdapter$app();
        // Starts at the first entry of the middle copy: with 4 entries the count is 12, so pageNum
        // is 4, leaving a full copy on each side for wrapping.
        int pageNum = (countAdapter != null ? countAdapter.getCount() : 0) / 3;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            // Only each entry's first link is compared, so an entry with no links makes get(0)
            // throw. A match at index 2 gives page 6 in the example; with no match, the page stays
            // at the middle copy's first entry.
            if (Intrinsics.areEqual(((CatalogDetailJSON.Entry) items.get(index)).link.get(0).href,
                    fragment.getTabbarLink().href)) {
                pageNum += index;
                break;
            }
        }

        FragmentProductDetailBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // false jumps straight to the page without a smooth scroll.
        currentBinding.viewPager.setCurrentItem(pageNum, false);

        // Skipped for an empty list, where the modulo below would divide by zero.
        if (!items.isEmpty()) {
            FragmentProductDetailBinding titleBinding = fragment.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Takes the page modulo the size, so it matches the entry
            // index for every position.
            String title = ((CatalogDetailJSON.Entry) items.get(titleBinding.viewPager.getCurrentItem() % items.size())).title;
            FragmentProductDetailBinding idBinding = fragment.binding;
            if (idBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Title and id are both read from the current item, so they describe the same entry.
            fragment.sendScreenTrackingForProductDetail$app(title,
                    ((CatalogDetailJSON.Entry) items.get(idBinding.viewPager.getCurrentItem() % items.size())).id);
        }
        return Unit.INSTANCE;
    }
}
