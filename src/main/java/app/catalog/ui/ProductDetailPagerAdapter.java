/*
 * Supplies product detail pages to a ViewPager, building a new vertical detail fragment for each
 * requested position. Each fragment's arguments carry the matching catalog entry as JSON. items
 * and viewModel are public fields set from outside: items must be non-null before any count or
 * page is requested, and getItem also needs it non-empty.
 */
package app.catalog.ui;

import android.os.Bundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public final class ProductDetailPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Assigned by ProductListCollector each time a new list arrives.
     */
    public List items;
    public YLProductDetailViewModel viewModel;

    // Entries are repeated three times so the pager can wrap around
    @Override
    public final int getCount() {
        // With 4 entries the pager reports 12 positions.
        return items.size() * 3;
    }

    @Override
    public final Fragment getItem(int pos) {
        YLProductDetailVerticalFragment result = new YLProductDetailVerticalFragment();
        YLProductDetailViewModel viewModel = this.viewModel;
        // Without a view model, the page is created with no delegate.
        if (viewModel != null) {
            result.setDelegate(viewModel);
        }
        List items = this.items;
        // Positions past the first copy map back to their entry: with 4 entries, position 9 shows
        // entry 1.
        CatalogDetailJSON.Entry entry = (CatalogDetailJSON.Entry) items.get(pos % items.size());
        Bundle bundle = new Bundle();
        Gson gson = YLGsonUtil.gson();
        // The page reads its entry from the "root_entry" argument as JSON.
        bundle.putString("root_entry",
                !(gson instanceof Gson) ? gson.toJson(entry) : GsonInstrumentation.toJson(gson, entry));
        result.setArguments(bundle);
        return result;
    }

    public ProductDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
