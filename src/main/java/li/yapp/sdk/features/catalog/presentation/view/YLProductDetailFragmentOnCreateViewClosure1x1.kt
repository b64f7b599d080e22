/*
 * Page-change listener for the product detail pager that keeps a wrapping pager in its middle band
 * and reports swipes. The adapter count is treated as three times the item count. When scrolling
 * settles, the current item is reloaded, and when the pager goes idle, it jumps without animation
 * to the same item in the middle third. Each selected page is mapped back to its entry for screen
 * tracking.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.viewpager.widget.ViewPager
import app.catalog.ui.ProductDetailPagerAdapter
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

internal class YLProductDetailFragmentOnCreateViewClosure1x1(private val pager: JazzyViewPager, private val fragment: YLProductDetailFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        val position = pager.currentItem
        // 2:SCROLL_STATE_SETTLING
        if (state == 2) {
            fragment.reloadCurrentItem()
        }
        // 0:SCROLL_STATE_IDLE
        if (state == 0) {
            // Item count, taken as a third of the adapter count. For example, 18 positions give 6,
            // while a null adapter or fewer than 3 positions give 0 and stop here.
            val currentPage = fragment.pagerAdapter?.count?.let { it / 3 } ?: 0
            if (currentPage == 0) return
            // Lands in the range from currentPage up to twice it. For example, position 14 with 6
            // items gives 6 + 2 = 8, the same item.
            val expectedPosition = currentPage + position % currentPage
            if (position != expectedPosition) {
                pager.setCurrentItem(expectedPosition, false)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        val pagerAdapter = pager.adapter
        if (pagerAdapter is ProductDetailPagerAdapter) {
            // Maps an adapter position to an item index by wrapping by the
            // item count. For example, position 7 with 2 items gives index 1.
            val actualPosition = position % pagerAdapter.items.size
            val target: CatalogDetailJSON.Entry = pagerAdapter.items[actualPosition] as CatalogDetailJSON.Entry
            // Reports the swiped-to entry's title and id.
            fragment.sendScreenTrackingForProductDetailSwipe(target.title, target.id)
        }
    }
}
