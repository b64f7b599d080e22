package li.yapp.sdk.features.telretor.view

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import kotlin.math.max

import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell

/**
 * Global layout checking is used to find the maximum of the cell heights.
 * The cells are laid out in an invisible carousel to get their heights for the upcoming layout change.
 */
class YLBioCarouselLayoutListener(
    private val holder: YLBioViewHolder,
    private val binding: CellBioCarouselBinding,
    private val cell: YLBioCarouselCell,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself before measuring, so the view and height changes made below do not run
        // this listener again.
        holder.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val invisibleCarousel = binding.invisibleCarousel

        // clean up and reset the invisible carousel
        YLImageUtil.cleanupImage(invisibleCarousel)
        invisibleCarousel.removeAllViews()
        invisibleCarousel.minimumHeight = 0
        val recycledViewPool = RecycledViewSingleton
            .getSharedRecyclerViewPool(invisibleCarousel.context)

        // retrieve stored invisible view holders from last layout change and update them for the next usage
        @Suppress("UNCHECKED_CAST")
        (invisibleCarousel.getTag(R.id.carouselCellsViewHolders) as? List<YLBioViewHolder>)?.forEach { viewHolder ->
            viewHolder.onRecycled()
            viewHolder.onlyMeasure = false
            recycledViewPool.putRecycledView(viewHolder)
        }
        invisibleCarousel.setTag(R.id.carouselCellsViewHolders, null)

        // With no cells or no recycler view, the carousel stays empty and its minimum height stays
        // 0.
        if (cell.cells.isEmpty()) return
        val width = holder.recyclerView?.width ?: return
        val newViewHolders = mutableListOf<YLBioViewHolder>()

        var maxHeight = 0

        val adapter = YLBioAdapter(invisibleCarousel.context, holder.exoPlayerInstancePool)
        var lastViewHolder: YLBioViewHolder? = null


        // Normal cells are measured without a background image. If imageUrl is empty, the
        // background URL stands in for it, unless backgroundImageHeightFitContent is set.
        val mappedCells = cell.cells.map { cell ->
            if (cell is YLBioNormalCell) {
                cell.copy(
                    backgroundImageUrl = "",
                    imageUrl = when {
                        cell.imageUrl.isNotEmpty() -> cell.imageUrl
                        cell.backgroundImageHeightFitContent -> null
                        else -> cell.backgroundImageUrl
                    } ?: ""
                )
            } else {
                cell
            }
        }

        mappedCells.forEach { row ->
            val viewType = row.itemViewType

            // check if the viewholder can be reused
            if(lastViewHolder == null || lastViewHolder?.itemViewType != viewType) {
                // fallback: previous viewholder isn't of the right type
                // then put it back into the view pool for further usage
                lastViewHolder?.also { vh ->
                    vh.onlyMeasure = false
                    recycledViewPool.putRecycledView(vh)
                }

                // retrieve the new viewholder
                lastViewHolder = recycledViewPool.getRecycledView(viewType) as? YLBioViewHolder ?: run {
                    adapter.createViewHolder(invisibleCarousel, viewType) as YLBioViewHolder
                }
            }

            // This is never null here, because it was either kept from the previous row or just
            // taken from the pool or the adapter.
            val viewHolder = lastViewHolder!!

            viewHolder.onlyMeasure = true
            viewHolder.setData(row, Gravity.TOP, true)

            // The row gets a share of the recycler view width. For example, widthFraction 0.5 of
            // 1080 px gives 540 px.
            val layoutWidth = (row.widthFraction * width).toInt()

            val isImageCell = row.imageUrl.isNotEmpty()

            if (
                isImageCell &&
                YLImageUtil
                    .parseImageUrlToSize(invisibleCarousel.context, row.imageUrl) == null
            ) {
                // if the size of the image can't be read from its url, the image has to be loaded,
                // so the view is kept in the invisible carousel
                invisibleCarousel.addView(
                    viewHolder.itemView,
                    FrameLayout.LayoutParams(layoutWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                )

                newViewHolders.add(viewHolder)

                // This holder now stays in the carousel, so the next row must not reuse it.
                lastViewHolder = null

                // otherwise the viewholder can be reused, but its height has to be measured
            } else {
                viewHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        layoutWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // Only rows measured here count toward maxHeight. Rows left in the carousel are
                // not counted.
                maxHeight = max(maxHeight, viewHolder.itemView.measuredHeight)

                viewHolder.onRecycled()
            }

        }

        lastViewHolder?.let { viewHolder ->
            viewHolder.onlyMeasure = false
            recycledViewPool.putRecycledView(viewHolder)
        }

        invisibleCarousel.setTag(R.id.carouselCellsViewHolders, newViewHolders)
        // The minimum height is the tallest measured row. The stored holders are returned to the
        // pool on the next pass.
        invisibleCarousel.minimumHeight = maxHeight
    }

}
