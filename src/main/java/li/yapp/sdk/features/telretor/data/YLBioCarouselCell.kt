/*
 * Models a horizontal carousel cell that holds a list of child bio cells and records the scroll
 * position of the RecyclerView showing them. The companion create builds it from a JSON entry,
 * turning integer flags equal to 1 into booleans and alignment codes into Gravity values. The
 * scroll listener keeps scrollPosition and scrollOffset current as the list moves, and a drag
 * stops auto-scroll by disposing autoScrollDisposable. setCallback hands one callback to each
 * child of a known cell type, and dispose releases the auto-scroll subscription and the adapter.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.rxjava3.disposables.Disposable

data class YLBioCarouselCell(
    override var widthFraction: Float,
    val verticalAlignment: Int,
    override val cellAppearance: CellAppearance,
    val backgroundImageUrl: String,
    val isBackgroundImageRepeat: Boolean,
    val cells: List<YLBioCell>,
    val isLoop: Boolean,
    val isPaging: Boolean,
    var isAutoScroll: Boolean,
    val autoScrollTimeInterval: Int,
) : YLBioCell {
    /**
     * Read only for its itemCount in the last-item check; while null, the count counts as zero.
     */
    var adapter: YLBioAdapter? = null
    var scrollPosition = 0
    var scrollOffset = 0
    var autoScrollDisposable: Disposable? = null

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With no child views, position and offset fall back to the start.
            if (recyclerView.childCount <= 0) {
                scrollOffset = 0
                scrollPosition = 0
                return
            }

            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val firstViewAtIndex = recyclerView.getChildAt(0)

            // Pixels the first child sits from the left padding, negative once it scrolls past;
            // for example, left 10 with padding 16 gives -6.
            var offset: Int = firstViewAtIndex.left - recyclerView.paddingLeft

            // When the first item rests exactly at the start, nothing is recorded and the earlier
            // values stay.
            if (firstVisiblePosition > 0 || (firstVisiblePosition == 0 && offset != 0)) {
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // With a null adapter the bound is -1, so isLast is always true and the exact
                // offset is kept.
                val isLast = lastVisiblePosition >= (adapter?.itemCount ?: 0) - 1
                if (isPaging && isLoop && !isLast) {
                    // Snap to the next item once less than half of the first one is still visible
                    val isHalfOver = offset + firstViewAtIndex.width < firstViewAtIndex.width / 2

                    scrollOffset = 0
                    // With width 200 and offset -120, 80 is less than 100, so the next position is
                    // stored with a zero offset.
                    scrollPosition = if (isHalfOver) {
                        firstVisiblePosition.plus(1)
                    } else {
                        firstVisiblePosition
                    }
                } else {
                    // Without loop and paging, or on the last page, the exact pixel offset is
                    // kept.
                    scrollOffset = offset
                    scrollPosition = firstVisiblePosition
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // A user drag turns auto-scroll off for this cell for good: the flag is cleared
                // and the running timer disposed.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isAutoScroll = false
                    autoScrollDisposable?.dispose()
                }
            }
        }
    }

    companion object {
        const val TAG = "YLBioCarouselCell"
        fun create(
            context: Context,
            entry: YLBioJSON.Entry,
            searchBarHistoryRepository: SearchBarHistoryRepository,
        ): YLBioCarouselCell {
            // An empty string here means no JSON colour and acts only as a fallback below.
            val backgroundColor = entry.appearance.background?.color ?: ""
            val cells =
                YLBioEntityParser.makeCommonList(context, entry.entry, searchBarHistoryRepository)
                    ?: listOf()
            // Code 1 maps to top and code 2 to bottom; any other value centres vertically.
            val gravity = when (entry.appearance.verticalAlign) {
                1 -> Gravity.TOP
                2 -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }
            val cellAppearance =
                CellAppearance.create(entry).let {
                    // The JSON colour is used only when the appearance left backgroundColor at 0,
                    // and Color.parseColor throws IllegalArgumentException for an unparseable
                    // string.
                    if (it.backgroundColor == 0 && backgroundColor.isNotEmpty()) {
                        it.copy(backgroundColor = Color.parseColor(backgroundColor))
                    } else {
                        it
                    }
                }
            return YLBioCarouselCell(
                entry.categoryAppearance?.widthFraction ?: 1f,
                gravity,
                cellAppearance,
                entry.appearance.background?.image?.src ?: "",
                entry.appearance.background?.repeat == 1,
                cells,
                entry.appearance.loop == 1,
                entry.appearance.paging == 1,
                entry.appearance.autoScroll == 1,
                entry.appearance.autoScrollTimeInterval,
            )
        }
    }

    /**
     * The carousel has no media, text, link or border of its own, so these return empty defaults
     * and only itemViewType picks its layout.
     */
    override val imageUrl: String
        get() = ""
    override val videoUrl: String
        get() = ""
    override val videoType: String
        get() = ""
    override val isVideoLoop: Boolean
        get() = false
    override val title: Text?
        get() = null
    override val body: Text?
        get() = null
    override val link: YLLink?
        get() = null
    override val imageCornerRadius: Float
        get() = 0f
    override val border: Border?
        get() = null
    override val itemViewType: Int
        get() = R.layout.cell_bio_carousel
    override val accessory: Accessory?
        get() = null

    fun setCallback(bioCarouselCallback: YLBioCarouselViewModelCallback?) {
        // Each child of one of three types gets the same callback cast to that type's interface,
        // so a callback that lacks a matching interface makes the cast throw.
        cells.forEach {
            (it as? YLBioNormalCell)?.callback =
                bioCarouselCallback as YLBioNormalCell.YLBioNormalViewModelCallback
            (it as? YLBioDividedCell)?.callback =
                bioCarouselCallback as YLBioDividedCell.YLBioDividedViewModelCallback
            (it as? YLBioSearchBarCell)?.callback =
                bioCarouselCallback as YLBioSearchBarCell.YLBioSearchBarViewModelCallback
        }

    }

    fun dispose() {
        // Disposes only a live subscription, then drops both references so the cell holds no timer
        // or adapter.
        if (autoScrollDisposable?.isDisposed == false) {
            autoScrollDisposable?.dispose()
        }
        autoScrollDisposable = null
        adapter = null
    }

    /**
     * Extends YLBioCallback with redirect for links opened from the carousel.
     */
    interface YLBioCarouselViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }
}
