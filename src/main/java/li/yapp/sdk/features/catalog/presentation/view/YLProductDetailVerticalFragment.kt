/*
 * Shows catalog product details in a vertical ListView whose rows are treated as three equal
 * sections, and keeps the user inside the middle section. When a touch scroll settles, the scroll
 * listener works out which row is focused. It then either smooth-scrolls to that row or jumps to
 * the matching row in the middle section, and calls reloadItemData. reloadItemData reports the
 * focused item to the delegate, or starts reloadData when the adapter is empty. The root entry is
 * parsed from the "root_entry" JSON argument and supplies the link that reloadData loads.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.compose.material3.CircularProgressIndicator
import androidx.lifecycle.lifecycleScope
import app.catalog.ui.CatalogDetailLoader
import app.catalog.ui.ProductDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentProductDetailVerticalBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/**
 * 項目詳細縦タイプ画面
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {
    companion object {
        private const val TAG = "YLProductDetailVerticalFragment"
    }

    // エントリーデータ
    private var rootEntry: CatalogDetailJSON.Entry? = null
    // UseCase
    @Inject lateinit var catalogUseCase: CatalogUseCase
    // バインディング
    private var binding: FragmentProductDetailVerticalBinding? = null
    /**
     * Works only between onCreateView and onDestroyView; at any other time binding is null and
     * this throws.
     */
    fun requireBinding(): FragmentProductDetailVerticalBinding =
        binding ?: throw IllegalArgumentException("Required value was null.")

    var delegate: YLProductDetailItemDelegate? = null

    /**
     * Set only when a touch scroll starts, so the programmatic scrolls made on idle do not trigger
     * refocusing a second time.
     */
    private var userScrolling = false
    private var focusedPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailVerticalBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().list.adapter = ProductDetailAdapter(this, requireActivity())
        YLCustomView.customFragmentView(this, requireBinding().root)
        requireBinding().list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        if (userScrolling) {
                            val targetView = view.getChildAt(0) as ViewGroup
                            val viewTop = abs(targetView.top)
                            val viewBottom = abs(targetView.bottom)
                            // If the first visible child is at least half scrolled out of view,
                            // the next row counts as focused: top -300 and bottom 100 give 300 >=
                            // 100, so the position is first visible + 1.
                            focusedPosition = view.firstVisiblePosition + if (viewTop >= viewBottom) { 1 } else { 0 }

                            val itemSize = (requireBinding().list.adapter.count / 3)
                            // 中央の区間の同じ位置
                            val reverseIndex = if (itemSize != 0) {
                                (focusedPosition % itemSize) + itemSize
                            } else {
                                focusedPosition
                            }
                            // With 30 rows each section holds 10, so positions 10 to 19 only get a
                            // smooth scroll. Position 23 instead jumps to 23 % 10 + 10 = 13. With
                            // an empty adapter the range is empty, so the jump branch runs with
                            // the position unchanged.
                            if (focusedPosition >= itemSize && focusedPosition < itemSize * 2) {
                                requireBinding().list.post {
                                    // Posted so that the scroll starts after the current
                                    // scroll-state callback has returned.
                                    view.smoothScrollToPosition(focusedPosition)
                                    reloadItemData()
                                }
                            } else {
                                requireBinding().list.setSelection(reverseIndex)
                                reloadItemData()
                            }
                            userScrolling = false
                        }
                    }
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                        userScrolling = true
                    }
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })

        // Entryのセット
        val entry = arguments?.getString("root_entry")
        // A missing argument gives null JSON, for which Gson returns null, so rootEntry stays
        // null.
        rootEntry = YLGsonUtil.gson().fromJson<CatalogDetailJSON.Entry>(
                entry,
                CatalogDetailJSON.Entry::class.java
        )

        requireBinding().loadingScreen.setContent {
            CircularProgressIndicator()
        }

        reloadData()
    }

    /**
     * 画面の更新
     */
    override fun reloadData() {
        requireBinding().loadingScreen?.visibility = View.VISIBLE

        // Uses the first link's href, or an empty string when the entry, link list or href is
        // null.
        val href = rootEntry?.link?.get(0)?.href ?: ""
        // The coroutine is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CatalogDetailLoader(href)
        }
    }

    /**
     * ListViewのデータ更新
     */
    fun reloadItemData() {
        val adapter = (requireBinding().list?.adapter as? ProductDetailAdapter) ?: return
        if (adapter.count == 0) {
            reloadData()
        } else {
            // The count passed to the delegate is the full adapter count, covering all three
            // sections.
            adapter.getItem(focusedPosition)?.let { item ->
                delegate?.productDetailItemDidFocus(item, adapter.count)
            }
        }
    }
    override fun hideProgressDialog() {}

    override fun showProgressDialog() {}
}
