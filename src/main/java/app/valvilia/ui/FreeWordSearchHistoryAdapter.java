/*
 * Shows search history strings in a RecyclerView. Each row gets the history appearance when its
 * view is created, shows one string when bound, and reports a tap on that string to the view
 * model.
 */
package app.valvilia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

public final class FreeWordSearchHistoryAdapter extends RecyclerView.Adapter<FreeWordSearchHistoryViewHolder> {
    public final YLValviLiaFreeWordSearchViewModel viewModel;
    public final FreeWordSearchViewAppearance.History appearance;
    /**
     * The list starts empty, and getItemCount reports its size, so no rows appear until strings
     * are added here.
     */
    public final ArrayList<String> items;

    public FreeWordSearchHistoryAdapter(YLValviLiaFreeWordSearchViewModel viewModel,
            FreeWordSearchViewAppearance.History appearance) {
        super();
        this.viewModel = viewModel;
        this.appearance = appearance;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(FreeWordSearchHistoryViewHolder holder, int position) {
        holder.toString();
        ItemValviLiaFreeWordSearchHistoryBinding binding = holder.binding;
        binding.history.setText(items.get(position));
        // The listener reads the string at this row's position when tapped, so the view model
        // receives the history text itself.
        binding.getRoot().setOnClickListener(v -> viewModel.onHistoryItemClick(items.get(position)));
    }

    @Override
    public final FreeWordSearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.toString();
        ItemValviLiaFreeWordSearchHistoryBinding binding = ItemValviLiaFreeWordSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The appearance is applied once per created view, not on each bind, because it is the
        // same for every row.
        binding.setAppearance(appearance);
        return new FreeWordSearchHistoryViewHolder(binding);
    }
}
