/*
 * Shows the entries of a feed, passed as a JSON string argument, as full-screen pages in a
 * ViewAnimator, with one child per entry in entry order. The pageIndex field tracks the displayed
 * child. showNext and showPrevious change it together with the animator and wrap around at both
 * ends. When there are at least two entries, a Timer calls showNext every five seconds through a
 * main-thread Handler. Touches on each page go to HomeTouchListener, and swipes are detected by a
 * GestureDetector built around this fragment. The timer is cancelled when the view is destroyed.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentHomeVerticalBinding
import li.yapp.sdk.databinding.PagerHomeBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import app.animationlayout.ui.HomeTouchListener
import app.animationlayout.ui.SwipeGestureListener
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class YLHomeVerticalFragment: Hilt_YLHomeVerticalFragment() {

    /**
     * Layout inflater
     */
    private lateinit var inflater: LayoutInflater

    /**
     * VIEW ANIMATOR
     */
    private lateinit var viewAnimator: ViewAnimator

    /**
     * GESTURE DETECTOR
     */
    lateinit var gestureDetector: GestureDetector

    /**
     * ENTRIES JSON
     */
    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    /**
     * FLIP ENTRY
     */
    @JvmField
    var selectedEntry: YLHomeJSON.Entry? = null

    /**
     * PAGE INDEX
     */
    var pageIndex: Int = 0

    /**
     * Timer
     */
    @JvmField
    var timer: Timer? = null

    /**
     * Handler
     */
    private var handler: Handler? = null

    /**
     * Show next page
     */
    fun showNext() {

        // The index moves before the wrap check. With 3 entries, a pageIndex of 2 becomes 3, which
        // equals the size, so the fragment jumps straight back to child 0.
        pageIndex++

        val activity = activity
        if (activity != null) {

            // The animations are set before switching so that the forward fade applies to this
            // change.
            viewAnimator.setInAnimation(activity, R.anim.home_fade_in_forward)
            viewAnimator.setOutAnimation(activity, R.anim.home_fade_out_forward)

            entries?.let {

                // Wrap around to the first page
                if (pageIndex == it.size) {

                    pageIndex = 0
                    viewAnimator.displayedChild = 0
                } else {

                    viewAnimator.showNext()
                }
            }
        }
    }

    /**
     * Show previous page
     */
    fun showPrevious() {

        // Going back from page 0 gives -1, which wraps to the last page. With 3 entries that is
        // child 2, set directly on the animator.
        pageIndex--

        val activity = activity
        if (activity != null) {

            viewAnimator.setInAnimation(activity, R.anim.home_fade_in_back)
            viewAnimator.setOutAnimation(activity, R.anim.home_fade_out_back)

            // Wrap around to the last page
            if (pageIndex < 0) {

                entries?.let {

                    pageIndex = it.size - 1
                    viewAnimator.displayedChild = pageIndex
                }
            } else {

                viewAnimator.showPrevious()
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (arguments != null && requireArguments().containsKey("feed")) {
            // The feed argument is a JSON string that Gson parses into a Feed. Without the
            // argument, entries keeps whatever value it already had.
            val feed = YLGsonUtil.gson().fromJson(requireArguments().getString("feed"), YLHomeJSON.Feed::class.java)
            entries = feed.entry
        }

        val binding = FragmentHomeVerticalBinding.inflate(inflater, container, false)

        YLCustomView.customFragmentView(this, binding.root)

        pageIndex = 0

        this.inflater = inflater

        viewAnimator = binding.viewAnimator
        // The first page is also shown with the in-animation.
        viewAnimator.setAnimateFirstView(true)

        // Init gesture detector
        gestureDetector = GestureDetector(activity, SwipeGestureListener(this))

        entries?.let {

            for (entry in it) {

                // Attaching each page to the animator in entry order keeps child indexes equal to
                // entry indexes, which pageIndex depends on.
                val homePagerBinding = PagerHomeBinding.inflate(this.inflater, viewAnimator, true)

                val imageView = homePagerBinding.imageView

                val content = entry.content
                if (content != null) YLImageUtil.setImageWithUri(requireContext(), imageView, content.src)
                imageView.setOnTouchListener(HomeTouchListener(this, entry, 0))
            }
        }

        // Any earlier timer is cancelled, so re-creating the view never leaves two timers
        // advancing pages.
        timer?.cancel()
        entries?.let {

            // Only schedule the periodic task when there is more than one page
            if (it.size > 1) {

                timer = Timer()
                // TimerTask runs on the timer's own thread, so view changes are posted to the main
                // looper.
                handler = Handler(Looper.getMainLooper())
                val timerTask = object: TimerTask() {

                    override fun run() {

                        handler?.post { this@YLHomeVerticalFragment.showNext() }
                    }
                }

                // The first advance comes after 5000 ms and repeats every 5000 ms at a fixed rate.
                timer?.scheduleAtFixedRate(timerTask, 5000, 5000)
            }
        }

        return binding.root
    }

    /**
     * On destroy view
     */
    override fun onDestroyView() {

        super.onDestroyView()

        // Cancelling stops further scheduled runs once the views are gone.
        timer?.cancel()
    }
}
