/*
 * Shows photo details in a paged viewer that loops by treating the adapter's item list as three
 * equal thirds and jumping into the middle third whenever scrolling stops. Items come either from
 * a JSON string in the "list_items" argument or from the view model, and loading and cache-error
 * observation run while the view is at least STARTED. Each time a page settles or is scrolled to,
 * bindCurrentItem rewires the share button, tints icons, fills the caption, and measures and
 * places the caption view. moveItemInfo relies on those measured heights to slide the caption.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.gson.reflect.TypeToken
import com.jfeinstein.jazzyviewpager.JazzyViewPager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.photo.ui.PhotoAssetArgumentsSupplier
import app.photo.ui.PhotoAssetClickListener
import app.photo.ui.PhotoAssetPagerAdapter
import app.photo.ui.loadPhotoAsset
import app.photo.ui.observePhotoAssetCacheErrors


import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

@AndroidEntryPoint
class YLPhotoAssetFragment: ViewPager.OnPageChangeListener, Hilt_YLPhotoAssetFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy. Every binding!! read in this class and in its
     * listeners throws NullPointerException outside that window.
     */
    internal var binding: FragmentPhotoAssetBinding? = null

    /**
     * Computed on first access from PhotoAssetArgumentsSupplier with argument 1, and the cast
     * throws ClassCastException if the result is not an Int. scrollToCurrent uses it as the offset
     * into the middle third.
     */
    internal val startIndex : Int by lazy { PhotoAssetArgumentsSupplier(this, 1).invoke() as Int }

    /**
     * Created in onViewCreated. Methods that need it return early while it is null.
     */
    internal var adapter: PhotoAssetPagerAdapter? = null

    /**
     * The view model's CreationExtras come from PhotoAssetArgumentsSupplier with argument 2.
     */
    val viewModel:  YLPhotoDetailViewModel by viewModels(extrasProducer = { PhotoAssetArgumentsSupplier(this, 2).invoke() as CreationExtras })

    /** True while the caption overlay (modal view) is shown. */
    @JvmField
    var isOverlayShown: Boolean = false

    private var layoutPending : Boolean = true

    /**
     * Loads items at most once. It returns while there is no adapter or once the adapter already
     * holds items, so repeated onResume calls do not reload.
     */
    override fun reloadData() {
        val adapter = adapter ?: return
        if (adapter.items.isNotEmpty()) {
            return
        }
        // Local JSON is used only when the first tabbar link's type is not application/json (this
        // includes a null tabbarEntry) and the arguments hold list_items. Otherwise the view model
        // reloads.
        if (tabbarEntry?.link?.get(0)?.type != "application/json" && arguments?.containsKey(
                "list_items"
            ) == true
        ) {
            val data = arguments?.getString("list_items")
            data?.let {
                // An empty string loads nothing and does not fall back to the view model either.
                if (data.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds YLPhotoDetailCell objects.
                    val type = object : TypeToken<List<YLPhotoDetailCell>>() {}.type
                    val model = YLGsonUtil.gson().fromJson<List<YLPhotoDetailCell>>(data, type)
                    adapter.setListItems(model)
                    adapter.notifyDataSetChanged()
                    scrollToCurrent(startIndex, model)
                }
            }
        }else{
            viewModel.reloadData()
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPageScrollStateChanged(state: Int) {
        val adapter = adapter ?: return

        val current = binding!!.viewPager.currentItem

        // When settling starts, the page the pager reports at that moment is bound right away.
        if (state == ViewPager.SCROLL_STATE_SETTLING) bindCurrentItem(current)

        // Once scrolling stops, a page in the first or last third is swapped without animation for
        // a page in the middle third. With 30 items, page 9 (below 10) jumps to 19, page 20 (20 or
        // more) jumps to 10, and pages 10 to 19 stay. With an empty list, 0 >= 0 holds and the
        // pager is set to 0.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            val itemCount = adapter.items.size
            val viewPager = binding!!.viewPager
            when {
                current < itemCount / 3 -> {
                    // 1/3以下のページを表示している場合(最初の周回を周回したことになる)
                    // ループまでうしろに飛ばす
                    viewPager.setCurrentItem((itemCount / 3) * 2 - 1, false)
                    // Drags by one pixel and ends the drag so the pager settles again at the new
                    // position. This is skipped when beginFakeDrag returns false, for example
                    // while the user is already dragging.
                    if (viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(1f)
                        viewPager.endFakeDrag()
                    }
                }
                current >= itemCount / 3 * 2 -> {
                    // リストの2/3を超えたラストの周回をループ中
                    // ループの2つ目ぐらいにページを変える
                    viewPager.setCurrentItem((itemCount / 3), false)
                    if (viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(1f)
                        viewPager.endFakeDrag()
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Sends screen analytics only for positions in the middle third, which is 10 to 19 with 30
     * items. Items that are not YLPhotoDetailCell, or a missing activity, send nothing, and a
     * missing title is sent as an empty string.
     */
    override fun onPageSelected(position: Int) {
        if (adapter == null) {
            return
        }
        val itemCount = adapter!!.items.size
        val start = (itemCount / 3)
        val end = (itemCount / 3 * 2 - 1)
        if (position in start..end) {
            val adapter = binding!!.viewPager.adapter
            if (adapter is PhotoAssetPagerAdapter) {
                val item = adapter.items[position]
                if (item is YLPhotoDetailCell) {
                    val title = item.title ?: ""
                    val id = item.id
                    activity?.let { AnalyticsManager.sendScreenTrackingForPhotoDetail(it, title, id) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; the early returns in reloadData keep it to one load once items
        // exist.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.modalView.setOnClickListener(PhotoAssetClickListener(this, 0))

        YLCustomView.customFragmentView(this, view)

        // pager
        val viewPager = binding!!.viewPager
        viewPager.setFadeEnabled(true)
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet)
        viewPager.pageMargin = 30

        adapter = PhotoAssetPagerAdapter(this, requireActivity())
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewPager.isEnabled = false

        // Collection stops below STARTED and restarts on return, so a replayed Success state sets
        // the items and scrolls again.
        // Collection stops below STARTED and restarts on return, so a replayed Success state sets
        // the items and scrolls again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two launches run side by side in the lifecycle scope, so one that suspends
                // indefinitely does not hold up the other.
                launch { loadPhotoAsset(this@YLPhotoAssetFragment) }
                launch { observePhotoAssetCacheErrors(this@YLPhotoAssetFragment) }
            }
        }
    }

    /**
     * Slides the caption up by infoHeight when appear is true, and back down otherwise, while the
     * modal view fades in or out over the same 300 ms. The heights come from the measuring in
     * bindCurrentItem: with infoInner at 200 px and toolbar at 56 px, the caption moves to -256
     * px. MoveItemInfoAnimationListener completes the step when the fade ends.
     */
    fun moveItemInfo(appear: Boolean) {
        val infoHeight = binding!!.infoInner.measuredHeight + binding!!.toolbar.measuredHeight
        val trans: Animation
        val alpha: Animation
        if (appear) {
            trans = TranslateAnimation(0.0f, 0.0f, 0.0f, -infoHeight.toFloat())
            // The modal view must be visible before its fade-in starts. When hiding, it stays
            // visible until the fade ends.
            binding!!.modalView.visibility = View.VISIBLE
            alpha = AlphaAnimation(0.0f, 1.0f)
        } else {
            trans = TranslateAnimation(0.0f, 0.0f, -infoHeight.toFloat(), 0.0f)
            alpha = AlphaAnimation(1.0f, 0.0f)
        }
        trans.duration = 300
        // fillAfter keeps the caption at its end offset after the translation finishes, because a
        // view animation does not change the view's layout position.
        trans.fillAfter = true
        trans.fillBefore = true
        binding!!.info.startAnimation(trans)
        // modal view
        alpha.setAnimationListener(MoveItemInfoAnimationListener(appear, this))
        alpha.duration = 300
        binding!!.modalView.startAnimation(alpha)
    }

    /**
     * Jumps without animation to the start index inside the middle third, then binds that page.
     * With 30 adapter items and start 2, the pager goes to 12. The offset comes from the adapter's
     * list size, not from items.
     */
    fun scrollToCurrent(start: Int, items: List<Any>) {
        if (adapter == null) return
        val list = adapter!!.items
        val startPosition = list.size / 3 + start
        for (i in items.indices) {
            val item = items[0]
            if ((item as? YLPhotoDetailCell)?.link?.href == tabbarLink.href) break
        }
        binding!!.viewPager.setCurrentItem(startPosition, false)
        bindCurrentItem(startPosition)
    }

    /**
     * Prepares the toolbar and caption for the page at position. An item that is not a
     * YLPhotoDetailCell becomes null, which leaves the share fields and caption text empty. A
     * position outside the adapter's list throws.
     */
    fun bindCurrentItem(position: Int) {
        val activity = requireActivity()
        val item = adapter?.items?.get(position) as? YLPhotoDetailCell
        val src = item?.link?.href
        val type = item?.content?.type
        // Each call replaces the previous click listener, so the share menu uses the item captured
        // by the latest bind.
        binding!!.toolbarActionButton.setOnClickListener {
            // The share menu offers the shown photo; the chosen item goes to analytics.
            YLShareMenuDialog.newInstance(true, item?.title ?: "", item?.id ?: "", src ?: "", type ?: "", src ?: "")
                .apply { listener = ShareItemClickListener(this@YLPhotoAssetFragment) }
                .show(parentFragmentManager, "SHARE_MENU_DIALOG_TAG")
        }

        // navigation bar 下部のアイコンカラーをtabbar-selected-item-title-colorの色に変更する
        val colorStr = (requireActivity().application as BaseApplication).getConfig("tabbar-selected-item-title-color")
        // Tinting happens only for a non-empty config value. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (colorStr != null && colorStr != "") {
            YLCustomView.customImageWithColorOverlay(activity, binding!!.toolbarActionButton, R.drawable.action_btn, Color.parseColor(colorStr))
            YLCustomView.customImageWithColorOverlay(activity, binding!!.toolbarInfoButton, R.drawable.ico_yp_16, Color.parseColor(colorStr))
        }

        binding!!.infoTitle.text = item?.title
        binding!!.infoSummary.text = item?.summary

        // pager の高さを取得
        val screenSize = YLWindowUtil.getContentSize(activity)
        val bottomBar = activity.findViewById<View>(R.id.navigation_bar_layout)
        // A missing navigation bar view counts as zero height.
        val bottomBarHeight = bottomBar?.height ?: 0
        val tabbarHeight = resources.getDimensionPixelSize(R.dimen.tabbar_height)

        // キャプションviewのサイズを再計算
        binding!!.infoTitle.measure(MeasureSpec.makeMeasureSpec(screenSize.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.infoTable.measure(MeasureSpec.makeMeasureSpec(screenSize.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.infoInner.measure(MeasureSpec.makeMeasureSpec(screenSize.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding!!.toolbar.measure(MeasureSpec.makeMeasureSpec(screenSize.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        // 黒帯の高さを調整
        binding!!.infoBackground.layoutParams = binding!!.infoBackground.layoutParams.apply {
            height = binding!!.infoInner.measuredHeight
        }

        // キャプションviewの高さを再設定
        binding!!.info.layoutParams = (binding!!.info.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = binding!!.infoInner.measuredHeight
        }

        // キャプションviewのtop位置を調整
        layoutPending = false
        // Puts the caption's top above the bottom bar and tab bar. For example, a content height
        // of 1920 with a bottom bar of 0 and a tab bar of 150 gives a top margin of 1770.
        val bottomMargin = screenSize.y - bottomBarHeight - tabbarHeight
        val layoutParams = binding!!.info.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are assigned again only when the margin actually changes.
        if (layoutParams.topMargin != bottomMargin) {
            layoutParams.setMargins(0, bottomMargin, 0, 0)
            binding!!.info.layoutParams = layoutParams
        }

        binding!!.infoTitle.setOnClickListener(PhotoAssetClickListener(this, 1))
        binding!!.toolbarInfoButton.setOnClickListener(PhotoAssetClickListener(this, 2))
    }

    companion object
}
