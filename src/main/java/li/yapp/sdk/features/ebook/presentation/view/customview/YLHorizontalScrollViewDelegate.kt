/*
 * Receives the page index each time YLHorizontalScrollView snaps to a page.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
