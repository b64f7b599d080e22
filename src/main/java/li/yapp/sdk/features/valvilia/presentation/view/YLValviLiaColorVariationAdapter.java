/*
 * Shows one swatch per color variation. Each cell is bound into its binding, its thumbnail is
 * loaded when present, and a sold-out overlay is switched by stock and selection. The image loader
 * and the list are fixed at construction, and the item count is the current size of that list.
 * View holders are YLValviLiaDetailFragment.ColorVariationItemViewHolder instances.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * This adapter is for displaying color variation RecyclerView
 **/
public final class YLValviLiaColorVariationAdapter extends RecyclerView.Adapter {

    public final ValviLiaImageLoader imageLoader;
    /**
     * Kept by reference and never notified from here, so changes to it need an adapter refresh by
     * the caller.
     */
    public final List variationList;

    public YLValviLiaColorVariationAdapter(ValviLiaImageLoader valviLiaImageLoader, List<YLValviLiaVariationCell> list) {
        super();
        Intrinsics.checkNotNullParameter(valviLiaImageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(list, "variationList");
        this.imageLoader = valviLiaImageLoader;
        this.variationList = list;
    }

    @Override
    public final int getItemCount() {
        return this.variationList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Unchecked cast: a holder of any other type throws ClassCastException before the null
        // check.
        YLValviLiaDetailFragment.ColorVariationItemViewHolder colorVariationItemViewHolder = (YLValviLiaDetailFragment.ColorVariationItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(colorVariationItemViewHolder, "holder");
        colorVariationItemViewHolder.toString();
        YLValviLiaVariationCell cell = (YLValviLiaVariationCell) this.variationList.get(i);
        CellValviLiaColorVariationItemBinding binding = colorVariationItemViewHolder.getBinding();
        if (binding != null) {
            binding.setItem(cell);
            String thumbnail = cell.getVariation().getThumbnail();
            ValviLiaImageLoader valviLiaImageLoader = this.imageLoader;
            // A variation without a thumbnail skips the image load.
            if (thumbnail != null) {
                ImageView imageView = binding.variationImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "variationImage");
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                valviLiaImageLoader.loadImage(imageView, null, thumbnail, 0, scaleType);
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a sold-out swatch hides its frame but
            // keeps its space in the row.
            binding.variationFrame.setVisibility(cell.hasStock() ? 0 : 4);
            // 8 is View.GONE: the sold-out mark shows only when the variation has no stock and
            // takes no space otherwise.
            binding.noStockImage.setVisibility(cell.hasStock() ? 8 : 0);
            // Selection picks the active or the default sold-out icon; the icon is set even when
            // the mark is hidden.
            int drawableId = cell.isSelected() ? R.drawable.ico_color_soldout_active : R.drawable.ico_color_soldout_default;
            binding.noStockImage.setImageResource(drawableId);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        viewGroup.toString();
        // Every view type gets the same color variation item layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ec_connect_color_variation_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new YLValviLiaDetailFragment.ColorVariationItemViewHolder(view);
    }
}
