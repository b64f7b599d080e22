/*
 * RecyclerView adapter for a multiple-selection list of SearchDrillDownInfo.ListItem rows. Each
 * bind sets the row's item and the shared list appearance on its binding. It then styles the row
 * as selected or unselected, according to the isSelected predicate, which SelectionAdapterFactory
 * takes from the fragment. The items list starts empty and is never replaced, only changed in
 * place. SelectionKeyProvider reads the same list to map positions to keys, so the adapter and the
 * selection keys always see the same rows.
 */
package app.valvilia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class MultipleSelectionAdapter extends RecyclerView.Adapter {

    /**
     * One appearance is shared by all rows. It supplies the colors, typeface style and text size
     * for both states.
     */
    public final SearchSelectionAppearance.List appearance;

    /**
     * Called with each item being bound. Its result is cast to Boolean, so a null or non-Boolean
     * result throws.
     */
    public final Function1 isSelected;

    /**
     * Final, so new data must be written into this list rather than swapping it.
     * SelectionKeyProvider indexes into it directly.
     */
    public final ArrayList<SearchDrillDownInfo.ListItem> items;

    public MultipleSelectionAdapter(SearchSelectionAppearance.List list, Function1 isSelected) {
        Intrinsics.checkNotNullParameter(list, "appearance");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        this.appearance = list;
        this.isSelected = isSelected;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MultipleSelectionViewHolder multipleSelectionViewHolder = (MultipleSelectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(multipleSelectionViewHolder, "holder");
        String str = YLValviLiaSearchMultipleSelectionFragment.TAG;
        multipleSelectionViewHolder.toString();
        SearchDrillDownInfo.ListItem listItem = this.items.get(position);
        ItemValviLiaSearchMultipleSelectionBinding binding = multipleSelectionViewHolder.binding;
        binding.setInfo(listItem);
        SearchSelectionAppearance.List list = this.appearance;
        binding.setAppearance(list);
        // Selection is checked only during a bind, so a row changes its look only when it is
        // rebound.
        if (((Boolean) this.isSelected.invoke(this.items.get(position))).booleanValue()) {
            binding.itemContainer.setBackgroundColor(list.getSelectedBackgroundColor());
            binding.title.setTextColor(list.getSelectedTitleColor());
            binding.title.setTypeface(null, list.getSelectedTitleStyle());
            binding.title.setTextSize(list.getSelectedTitleSize());
            binding.check.setVisibility(View.VISIBLE);
            return;
        }
        // The unselected branch resets every property the selected branch sets. A recycled holder
        // that was last bound as selected would otherwise keep that background and check mark.
        // Background 0 is a fully transparent color.
        binding.itemContainer.setBackgroundColor(0);
        binding.title.setTextColor(list.getTitleColor());
        binding.title.setTypeface(null, list.getTitleStyle());
        binding.title.setTextSize(list.getTitleSize());
        // INVISIBLE rather than GONE keeps the check mark's space, so the title does not shift
        // between states.
        binding.check.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        String str = YLValviLiaSearchMultipleSelectionFragment.TAG;
        viewGroup.toString();
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        ItemValviLiaSearchMultipleSelectionBinding bindingInflate = ItemValviLiaSearchMultipleSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
        return new MultipleSelectionViewHolder(bindingInflate);
    }
}
