/*
 * Fills a RecyclerView of category children below a single header row for the selected parent
 * category. Position 0 is the header, bound from selectedParentCell together with the owning
 * fragment's child view model and view lifecycle; every later position maps to items shifted back
 * by one. The fragment supplies both view holder classes. items and selectedParentCell are public
 * fields with no notify call here, so callers must refresh the adapter after changing them.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;

/**
 * This adapter is for Category Child List.
 **/
public final class YLValviLiaCategoryChildAdapter extends RecyclerView.Adapter {
    /**
     * Source of the child view model, the view lifecycle owner and both view holder classes used
     * below.
     */
    public final YLValviLiaCategoryChildFragment childFragment;
    public YLValviLiaCategoryParentCell selectedParentCell;
    /**
     * Starts as Kotlin's empty list, so nothing is shown, not even the header, until items are
     * assigned.
     */
    public List items = EmptyList.INSTANCE;

    public YLValviLiaCategoryChildAdapter(YLValviLiaCategoryChildFragment categoryChildFragment) {
        super();
        this.childFragment = categoryChildFragment;
    }

    @Override
    public final int getItemCount() {
        String tag = YLValviLiaCategoryChildFragment.TAG;
        // Adds one row for the header: three items give a count of 4, while an empty list gives 0
        // so no lone header appears.
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        String tag = YLValviLiaCategoryChildFragment.TAG;
        // Type 0 is the header and 1 a child row; onCreateViewHolder switches on the same two
        // codes.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String tag = YLValviLiaCategoryChildFragment.TAG;
        viewHolder.toString();
        YLValviLiaCategoryChildFragment categoryChildFragment = this.childFragment;
        if (viewHolder instanceof YLValviLiaCategoryChildFragment.CategoryParentViewHolder) {
            YLValviLiaCategoryParentCell parentCell = this.selectedParentCell;
            YLValviLiaCategoryChildFragment.CategoryParentViewHolder categoryParentViewHolder = (YLValviLiaCategoryChildFragment.CategoryParentViewHolder) viewHolder;
            // Without a selected parent the header holder is left unbound.
            if (parentCell != null) {
                CellValviLiaCategoryParentBinding binding = categoryParentViewHolder.getBinding();
                if (binding != null) {
                    binding.setCell(parentCell);
                    binding.setViewModel(categoryChildFragment.getChildViewModel());
                    binding.setLifecycleOwner(categoryChildFragment.getViewLifecycleOwner());
                    String label = "";
                    // When the breadcrumb holds exactly one id and it equals the category's own
                    // id, the header shows the view model's category title, or an empty string
                    // while that title is null; any other category uses its own label.
                    if (parentCell.getCategory().getIdBreadCrumb().size() == 1 && Intrinsics.areEqual(parentCell.getCategory().getValue().getId(), parentCell.getCategory().getIdBreadCrumb().get(0))) {
                        String value = (String) categoryChildFragment.getChildViewModel().getCategoryTitle().getValue();
                        if (value != null) {
                            label = value;
                        }
                    } else {
                        label = parentCell.getCategory().getLabel();
                    }
                    // Throws NullPointerException if getLabel returned null.
                    Intrinsics.checkNotNull(label);
                    // The label is placed into the select-prefix string resource, and the result
                    // becomes the header text.
                    binding.parentName.setText(binding.getRoot().getResources().getString(R.string.ec_connect_search_select_prefix, label));
                }
            }
        } else if (viewHolder instanceof YLValviLiaCategoryChildFragment.CategoryChildViewHolder) {
            YLValviLiaCategoryChildFragment.CategoryChildViewHolder categoryChildViewHolder = (YLValviLiaCategoryChildFragment.CategoryChildViewHolder) viewHolder;
            CellValviLiaCategoryChildBinding childBinding = categoryChildViewHolder.getBinding();
            if (childBinding != null) {
                // Shifts back by one for the header: position 1 binds items.get(0), and position 3
                // binds items.get(2).
                childBinding.setCell((YLValviLiaCategoryChildCell) this.items.get(i - 1));
            }
            ViewDataBinding viewDataBinding = categoryChildViewHolder.getBinding();
            if (viewDataBinding != null) {
                // Gives the binding the fragment's view lifecycle so its observed data updates
                // only while the view exists.
                viewDataBinding.setLifecycleOwner(categoryChildFragment.getViewLifecycleOwner());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        String tag = YLValviLiaCategoryChildFragment.TAG;
        viewGroup.toString();
        // Type 0 inflates the parent cell layout; any other type gets a child cell.
        if (i == 0) {
            View parentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ec_connect_category_parent, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(parentView, "inflate(...)");
            return new YLValviLiaCategoryChildFragment.CategoryParentViewHolder(parentView);
        }
        View childView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ec_connect_category_child, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(childView, "inflate(...)");
        return new YLValviLiaCategoryChildFragment.CategoryChildViewHolder(childView);
    }
}
