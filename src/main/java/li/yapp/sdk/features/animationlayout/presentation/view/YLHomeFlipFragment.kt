/*
 * Parses the "feed" argument into entries and a home style, then shows either the thumbnail
 * fragment or the flip animation fragment as the only child in R.id.base. A pinch-in switches to
 * the thumbnails. A pinch-out caught by the MyGestureDetectView that getParentView returns, or a
 * thumbnail click, switches back to the animation. Every switch goes through setFragment, which
 * remembers the child shown so repeated requests do nothing.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * ジェスチャーの状態によってサムネイル用Fragmentとそうでない場合のFragmentを切り替える。
 */
@Instrumented
class YLHomeFlipFragment : YLBaseFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener,
    YLHomeThumbnailFragment.ParentViewGetter, OnScaleGestureListener.OnPinchInListener {

    /**
     * Only the size of this list is used here, to offset the index passed on a thumbnail click.
     */
    private var feedEntries : List<YLHomeJSON.Entry>? = null

    private lateinit var animationFragment : YLHomeFlipAnimationFragment

    private lateinit var thumbnailFragment: YLHomeThumbnailFragment

    private var currentFragment : Fragment? = null

    private var homeStyle = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val arguments = this.arguments
        if(arguments != null) {
            val gson = YLGsonUtil.gson()
            val jsonFeed = gson.fromJson(arguments.getString("feed"), YLHomeJSON.Feed::class.java)
            jsonFeed.entry?.let {
                feedEntries = it
            }
            // The term of any category whose scheme contains "home?style" is used, and if several
            // match the last one wins; a non-numeric term makes toInt throw.
            jsonFeed.category?.forEach { category ->
                if(category.scheme.contains("home?style")) {
                    homeStyle = category.term.toInt()
                }
            }
        }

        val rootView = inflater.inflate(R.layout.fragment_home_flip, container, false)

        animationFragment = YLHomeFlipAnimationFragment()
        // Both children get the same arguments Bundle, so they parse the same feed.
        animationFragment.arguments = arguments
        thumbnailFragment = YLHomeThumbnailFragment()
        thumbnailFragment.arguments = arguments

        // In Kotlin `and` binds tighter than `>`, so only the lowest bit is tested: style 1 or 3
        // opens on the thumbnails, and 0 or 2 opens on the animation.
        if(homeStyle and 1 > 0) {
            setFragment(thumbnailFragment)
        } else {
            setFragment(animationFragment)
        }
        return rootView
    }

    /**
     * Each call builds a new full-size gesture view whose pinch-out listener returns to the
     * animation fragment.
     */
    override fun getParentView(): ViewGroup? {
        val parentView = MyGestureDetectView(requireContext())
        parentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parentView.gestureListener.setOnPinchOutListener(object : OnScaleGestureListener.OnPinchOutListener {
            override fun onPinchOut() {
                setFragment(animationFragment)
            }
        })
        return parentView
    }

    override fun onPinchIn() {
        setFragment(thumbnailFragment)
    }

    override fun onThumbnailButtonClick(v: View, itemIndex: Int) {
        // The index is shifted by the entry count: with 5 entries, tapping thumbnail 2 makes the
        // animation fragment resume at 7.
        animationFragment.setItemIndexOnResume((feedEntries?.size ?: 0) + itemIndex)
        setFragment(animationFragment)
    }

    fun setFragment(f: Fragment) {
        // The transaction is committed only when the requested child differs from the one shown.
        if(currentFragment != f) {
            currentFragment = f
            val fm = childFragmentManager
            fm.beginTransaction().replace(R.id.base, f).commit()
        }
    }

    //イベントをキャッチして、両指でのズームアウトを検知するためのView
    open class MyGestureDetectView(context: Context) : RelativeLayout(context) {

        val gestureListener: OnScaleGestureListener
        private val scaleGestureDetector: ScaleGestureDetector

        /**
         * Every touch is fed to the scale detector, but the parent's result is returned, so
         * detection never takes touches from child views.
         */
        override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
            scaleGestureDetector.onTouchEvent(motionEvent)
            return super.onInterceptTouchEvent(motionEvent)
        }

        init { //ピンチイン、ピンチアウトのイベントを出すリスナーを生成
            gestureListener = OnScaleGestureListener()
            scaleGestureDetector = ScaleGestureDetector(context, gestureListener)
        }
    }

    companion object
}
