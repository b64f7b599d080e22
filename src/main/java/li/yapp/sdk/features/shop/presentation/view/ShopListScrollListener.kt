/*
 * Hides the search keyboard when the user starts scrolling the shop list. The shared IntRef holds
 * the last scroll state seen, so only real state changes are acted on.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ShopListScrollListener (
    private val scrollState: Ref.IntRef,
    private val fragment: YLShopListFragment
): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (scrollState.element != newState) {
            // Only a move out of idle, such as IDLE to DRAGGING, clears focus; later changes like
            // DRAGGING to SETTLING skip it.
            if(scrollState.element == RecyclerView.SCROLL_STATE_IDLE) {
                val searchBar = fragment.binding.searchBarText
                if (searchBar.isFocusable) {
                    fragment.binding.root.requestFocus()
                    fragment.hideSoftwareKeyboard(searchBar)
                }
            }
            // The state is stored even when nothing was hidden, so the next change compares
            // against it.
            scrollState.element = newState
        }
    }
}
