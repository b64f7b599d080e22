/*
 * Shows the feed's entries in a JazzyViewPager with a vertical flip transition, wrapped in an
 * AspectRatioGestureView that becomes the fragment's root. onCreateView parses the feed from the
 * arguments and picks an info image from its categories. onViewCreated fills the adapter with the
 * entries repeated three times, and the page listener jumps back into the middle copy when paging
 * reaches an outer copy. The first onResume positions the pager and schedules
 * FlipAnimationRunnable. fadeIn and fadeOut animate views such as the info image.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.animationlayout.ui.FlipAnimationPagerAdapter
import app.animationlayout.ui.FlipAnimationRunnable
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLCommonFeed

@Instrumented
class YLHomeFlipAnimationFragment : YLBaseFragment() {

    lateinit var viewPager: JazzyViewPager
    lateinit var adapter: FlipAnimationPagerAdapter
    lateinit var infoImageView: ImageView
    /**
     * The inflated layout becomes this view's child, and a parent's pinch-in listener is
     * registered on its gestureListener.
     */
    lateinit var touchEventChanger: AspectRatioGestureView
    private var feed: YLHomeJSON.Feed? = null
    private var hasResumed: Boolean = false
    private var pinchCloseTerm: String? = null
    /**
     * Page to show on the next resume; -1 means none, and onResume clears it after use.
     */
    private var itemIndexOnResume = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHomeFlipAnimationBinding.inflate(inflater, container, false)

        touchEventChanger = AspectRatioGestureView(requireContext())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        touchEventChanger.layoutParams = params

        infoImageView = binding.infoImageView
        infoImageView.visibility = View.GONE

        adapter = FlipAnimationPagerAdapter(
            this,
            requireActivity(),
        )

        viewPager = binding.viewPager
        viewPager.setFadeEnabled(true)
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.FlipVertical)
        viewPager.adapter = adapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                val currentItem = viewPager.currentItem
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    var nextItem = currentItem
                    // items hold the entries three times, so maxCount is the entry count; with 4
                    // entries the middle copy is pages 4 to 7.
                    val maxCount = adapter.items.size / 3

                    // 3周分並べたアイテムのうち、中央の周回の位置に戻す
                    if (currentItem >= maxCount * 2) {
                        nextItem = maxCount
                    } else if (currentItem < maxCount) {
                        nextItem = maxCount * 2 - 1
                    }
                    if (nextItem != currentItem) {
                        // The jump is posted to the main looper so it runs after this callback
                        // returns. A pending jump is removed first, so only the latest one is
                        // applied, and false skips the scroll animation.
                        this.runnable?.let {
                            this.handler.removeCallbacks(it)
                        }
                        this.runnable = Runnable { viewPager.setCurrentItem(nextItem, false) }.also {
                            this.handler.post(it)
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            var handler = Handler(Looper.getMainLooper())
            var runnable: Runnable? = null

            override fun onPageSelected(position: Int) {
            }
        })

        // The feed is parsed here, before onViewCreated reads it to fill the adapter.
        arguments?.let { args ->
           feed = YLGsonUtil.gson().fromJson(
               args.getString("feed"),
               YLHomeJSON.Feed::class.java
           )?.also { f ->
               f.category?.forEach { category ->
                   val term = category.term
                   val scheme = category.scheme
                   val uri = Uri.parse(scheme)
                   val fragment = uri.fragment
                   // The term of the category whose scheme carries this fragment is passed as the
                   // info image's URI; if several match, the last one wins.
                   if (fragment == "!/instruction?pinch-close") {
                       pinchCloseTerm = term
                   }
               }
            }
        }
        pinchCloseTerm?.let { requireContext().run { YLImageUtil.setImageWithUri(this, infoImageView, it) } }

        parentFragment?.run {
            if (this is OnScaleGestureListener.OnPinchInListener) {
                touchEventChanger.gestureListener.setOnPinchInListener(this)
            }
        }
        touchEventChanger.addView(binding.root)
        return touchEventChanger
    }

    override fun onResume() {
        super.onResume()
        infoImageView.visibility = View.GONE
        // Later resumes only restore a requested page, exactly as given.
        if (hasResumed) {
            if (itemIndexOnResume >= 0) {
                viewPager.setCurrentItem(itemIndexOnResume, false)
                itemIndexOnResume = -1
            }
        } else {
            val maxCount = adapter.items.size / 3
            var nextPageIndex =  maxCount
            if (itemIndexOnResume >= 0) {
                nextPageIndex = itemIndexOnResume
                itemIndexOnResume = -1
            }

            // The first resume starts one page past the requested or middle-copy start; with 4
            // entries and no request, that is page 5.
            viewPager.setCurrentItem(nextPageIndex + 1, false)
            hasResumed = true
            // Only the first resume schedules FlipAnimationRunnable, one second later, with
            // argument 0.
            Handler(Looper.getMainLooper()).postDelayed(
                FlipAnimationRunnable(this, 0),
                1000L
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feed?.run {
            entry?.let { entries ->
                adapter.items = ArrayList<YLHomeJSON.Entry>().apply {
                    (0..2).forEach {_ ->
                        entries.indices.forEach {index2 ->
                            add(entries[index2])
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun fadeIn(view: View?) {
        // The view is made visible before the 300 ms fade from transparent to opaque; a null view
        // is left alone.
        view?.visibility = View.VISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 300
        view?.startAnimation(animation)
    }

    fun fadeOut(view: View?) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 300
        // The listener sets the view to GONE at the end, so the faded view stops taking layout
        // space.
        animation.setAnimationListener(FadeOutAnimationListener(view))
        view?.startAnimation(animation)
    }

    fun setItemIndexOnResume(index: Int) {
        itemIndexOnResume = index
    }
}
