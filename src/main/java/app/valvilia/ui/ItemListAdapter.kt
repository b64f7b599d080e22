/*
 * Shows product cells in a RecyclerView list, or a single centered "no results" text when the list
 * is empty. The item count and view type both check the underlying list size, so an empty list
 * yields one placeholder row instead of nothing. Styling that depends only on the list appearance
 * and the fragment's span count is applied once, when a holder is created. Per-item data, the
 * image, badges, price styling and the favorite toggle are set on each bind. When a new list
 * arrives, the adapter scrolls back to the top unless the new list only appends to the old one.
 */
package app.valvilia.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure4
import kotlin.math.max

class ItemListAdapter(
    val fragment: YLValviLiaListFragment,
    val appearance: ListAppearance.ListCellAppearance,
) : ListAdapter<YLValviLiaCell, RecyclerView.ViewHolder>(ValviLiaCellDiffCallback()) {
    /**
     * With an empty list this returns 1, not 0, so position 0 exists for the placeholder row built
     * in onCreateViewHolder.
     */
    override fun getItemCount(): Int {
        // アイテムが０件の場合でもデータがないことを示すヘッダーを表示するため、最小値を１とする
        return max(super.getItemCount(), 1)
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether real items exist, not on position. For example, with 0
        // items the one reported position gets VIEW_TYPE_EMPTY_HEADER, and with 5 items every
        // position gets VIEW_TYPE_ITEM.
        return if (super.getItemCount() > 0) VIEW_TYPE_ITEM else VIEW_TYPE_EMPTY_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType != VIEW_TYPE_EMPTY_HEADER -> {
                // create binding
                val binding = CellValviLiaListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // お気に入りボタンにハートのLottieアニメーションをセット
                    favorite.setLottieAnimationAssets(
                        "lottie_heart_on.json",
                        "lottie_heart_off.json",
                    )
                }

                // apply appearance
                ConstraintSet().apply {
                    // The layout's constraints are cloned, edited and reapplied, so only the ratio
                    // changes. Image and skeleton get the same ratio so the skeleton takes the
                    // image's exact shape while loading.
                    clone(binding.rootContainer)
                    getConstraint(R.id.item_image).layout.dimensionRatio = appearance.thumbnail.aspectRatio.dimensionRatio
                    getConstraint(R.id.skeleton_image).layout.dimensionRatio = appearance.thumbnail.aspectRatio.dimensionRatio
                    applyTo(binding.rootContainer)
                }

                appearance.brandName.attachAppearance(binding.itemSubName)
                appearance.name.attachAppearance(binding.itemName)
                // A copy with width fitting enabled is used, so the shared price appearance is not
                // changed. Price and tax label get the same settings.
                appearance.price
                    .copy(adjustFontSizeToFitWidth = true)
                    .apply {
                        attachAppearance(binding.itemPrice)
                        attachAppearance(binding.taxLabel, true)
                    }
                // Visibility is read from the original appearance; the copy above changes only
                // font fitting.
                binding.priceContainer.isVisible = appearance.price.isVisible

                // 新着・SALE・在庫なしのバッジの見た目を適用
                appearance.arrivalBadge.text.attachAppearance(binding.newIcon)
                binding.newIcon.setBackgroundColor(appearance.arrivalBadge.background.backgroundColor)
                appearance.saleBadge.text.attachAppearance(binding.saleIcon)
                binding.saleIcon.setBackgroundColor(appearance.saleBadge.background.backgroundColor)
                // Only the text appearance is applied to the out-of-stock badge; no background
                // color is set for it here.
                appearance.noStockBadge.text.attachAppearance(binding.itemStock)

                // 列数に応じたマージンを設定
                if (fragment.spanCount == 1) {
                    // spanCount is read at creation time, so holders created before a span change
                    // keep the older margins until they are recreated.
                    binding.imageLabelsMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_one_column)
                    binding.labelsSideMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_one_column)
                    binding.subTitleAndTitleMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_one_column)
                    binding.titleAndPriceMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_one_column)
                    binding.priceAndStockMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_one_column)
                    binding.labelsBottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_one_column)
                    binding.priceItemsGap = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_one_column)
                } else {
                    binding.imageLabelsMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_some_column)
                    binding.labelsSideMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_some_column)
                    binding.subTitleAndTitleMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_some_column)
                    binding.titleAndPriceMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_some_column)
                    binding.priceAndStockMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_some_column)
                    binding.labelsBottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_some_column)
                    binding.priceItemsGap = fragment.resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_some_column)
                }

                // Holders from this branch have a data binding attached to their root view.
                // onBindViewHolder relies on this to find the binding again.
                YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure4(binding.root)
            }
            else -> {
                // The empty-state view is a plain TextView with no binding. Its text is fixed
                // here, so binding never touches it.
                YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure(
                    TextView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        setPadding(
                            0,
                            resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_padding_top),
                            0,
                            0,
                        )
                        setText(R.string.ec_connect_search_no_hit_item)
                        // The dimension is read in pixels and passed as COMPLEX_UNIT_PX, so it is
                        // not scaled a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_size).toFloat())
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    },
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_EMPTY_HEADER) {
            // The placeholder has no item behind it. Going on would call getItem(0) on an empty
            // list.
            return
        }

        val item = getItem(position)
        // If the view carries no data binding, the bind stops here rather than failing.
        val binding = DataBindingUtil.getBinding<CellValviLiaListGridBinding>(holder.itemView) ?: return
        binding.item = item

        // 商品画像を読み込み、読み込み中はスケルトンを表示
        fragment.imageLoader.loadImage(
            binding.itemImage,
            binding.skeletonImage,
            item.imageUrl,
            appearance.thumbnail.backgroundColor,
            when (appearance.thumbnail.trimType) {
                ThumbnailImageAppearance.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
                ThumbnailImageAppearance.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
            },
        )

        // setup favorite icon view
        binding.favorite.tag = item.id
        // A new listener is set on every bind, so it always captures the item now shown in this
        // recycled cell.
        binding.favorite.setOnClickListener {
            // The switch has already flipped when this runs; a failed update puts it back to the
            // item's state.
            fragment.viewModel.changeFavoriteStatus(item.favoriteId, binding.favorite.isSwitchOn()) {
                binding.favorite.changeSwitchStatus(item.isFavorite)
            }
        }

        // Sale items use the active color and style. The tax label gets the same values so it
        // matches the price.
        val priceColor = if (item.isSale) appearance.price.activeFontColor else appearance.price.fontColor
        val priceStyle = if (item.isSale) appearance.price.activeFontStyle else appearance.price.fontStyle
        binding.itemPrice.setTextColor(priceColor)
        binding.itemPrice.setTypeface(null, priceStyle)

        binding.taxLabel.setTextColor(priceColor)
        binding.taxLabel.setTypeface(null, priceStyle)

        // A badge shows only if the appearance allows it and the item's flag calls for it. For
        // example, a sale item with saleBadge.hidden = false shows the sale badge, while an item
        // with hasStock = true never shows the stock badge.
        binding.saleIcon.isGone = appearance.saleBadge.hidden || !item.isSale
        binding.newIcon.isGone = appearance.arrivalBadge.hidden || !item.isNew
        binding.itemStock.isGone = appearance.noStockBadge.hidden || item.hasStock

        // This applies binding.item at once, inside this bind, so a recycled cell does not briefly
        // show the previous item's bound data.
        binding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: MutableList<YLValviLiaCell>, currentList: MutableList<YLValviLiaCell>) {
        super.onCurrentListChanged(previousList, currentList)

        // The list keeps its scroll position only when it is strictly longer and begins with the
        // old list. For example, [A,B] to [A,B,C] keeps it, while [A,B] to [A,C,D], or to an
        // equal-size [A,B], scrolls to 0. The size check comes first, so subList is never asked
        // for more elements than currentList has.
        if (currentList.size <= previousList.size || currentList.subList(0, previousList.size) != previousList) {
            // 新しいリストが前のリストの続きでない場合は
            // リストを先頭へスクロールさせる
            fragment.requireBinding().list.scrollToPosition(0)
            // This runs after the scroll so the count header is placed for the reset position.
            fragment.adjustCountHeaderPosition()
        }
    }

    companion object {
        /**
         * Only these two values are compared. Any type other than VIEW_TYPE_EMPTY_HEADER builds a
         * product cell.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_EMPTY_HEADER = 1
    }
}
