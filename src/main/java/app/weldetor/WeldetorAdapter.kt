/*
 * Binds each stamp-card grid cell from a feed entry. Each of the background, stamp and badge
 * images is shown only when its type starts with "image/". A tap handler is set when the entry has
 * a URL link. Stamps at or after firstAnimatedPosition start half transparent with a waiting
 * animation until two seconds have passed since startTime, and animationDisabled skips that wait.
 * The three fields are read only while binding, so a change affects only cells bound afterwards.
 */
package app.weldetor

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.GridWeldetorBinding
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragmentMyAdapterSetStampImageTranslucentClosure
import li.yapp.sdk.support.YLGlideSupport
import android.os.Handler
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import org.joda.time.DateTime

class WeldetorAdapter(val fragment: YLBaseFragment) : YLGsonFeedAdapter<YLWeldetorJSON.Entry>(fragment.requireActivity()) {
    /**
     * Positions below this value always get a fully opaque stamp with no animation; the default 0
     * lets every position animate.
     */
    var firstAnimatedPosition = 0
    /**
     * When true, stamps at animated positions are drawn fully opaque, as if the wait had ended.
     */
    var animationDisabled = false
    /**
     * Start of the two-second waiting window; while null, stamps at animated positions are treated
     * as still waiting.
     */
    var startTime: DateTime? = null

    /**
     * Returns the cell root for the entry at position; each image and the click listener is reset
     * in both branches, so a recycled cell drops what the previous entry set when the new entry
     * lacks it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A recycled view is bound again instead of inflated.
        val binding: GridWeldetorBinding = if (convertView == null) {
            GridWeldetorBinding.inflate(inflater, parent, false)
        } else {
            GridWeldetorBinding.bind(convertView)
        }

        // A null entry hides all three images and removes the click listener.
        val entry = getItem(position)
        val background = binding.backgroundImage
        run {
            // For example, a type of "image/png" shows the background, while any type not starting
            // with "image/" hides it.
            if (entry != null && entry.image.background.type.startsWith("image/")) {
                background.visibility = View.VISIBLE
                val size = YLImageUtil.Size(entry.image.background.size.width,
                    entry.image.background.size.height
                )
                YLGlideSupport.with(activity)
                    .fitCenter(entry.image.background.src, background, size, true)
            } else {
                background.visibility = View.GONE
                // Clearing the drawable keeps a recycled view from showing the previous entry's
                // background.
                background.setImageDrawable(null)
            }
        }

        val stampImage = binding.stampImage
        run {
            if (entry != null && entry.image.stamp.type.startsWith("image/")) {
                stampImage.visibility = View.VISIBLE
                val size = YLImageUtil.Size(entry.image.stamp.size.width, entry.image.stamp.size.height)
                YLGlideSupport.with(activity)
                    .fitCenter(entry.image.stamp.src, stampImage, size, true)
                // Example: with firstAnimatedPosition 3, positions 0 to 2 take the opaque branch
                // and positions from 3 onward may animate.
                if (position >= firstAnimatedPosition) {
                    // Copied to a local so the smart cast to non-null holds for the plusMillis
                    // call, which a mutable property would not allow.
                    val startTime = startTime
                    val ended: Boolean
                    if (animationDisabled) {
                        ended = true
                    } else if (startTime == null) {
                        ended = false
                    } else {
                        // The window ends two seconds after startTime: a startTime 2500 ms ago
                        // counts as ended, one 1000 ms ago does not.
                        ended = startTime.plusMillis(2000).isBeforeNow
                    }
                    if (ended) {
                        YLImageUtil.setImageAlpha(stampImage, 255)
                        stampImage.clearAnimation()
                    } else {
                        // An alpha of 128 out of 255 draws the waiting stamp about half
                        // transparent.
                        YLImageUtil.setImageAlpha(stampImage, 128)
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.stamp_stamped_waiting)
                        animation.setAnimationListener(YLWeldetorFragmentMyAdapterSetStampImageTranslucentClosure(this, stampImage))
                        stampImage.animation = animation
                    }
                } else {
                    YLImageUtil.setImageAlpha(stampImage, 255)
                    stampImage.clearAnimation()
                }
            } else {
                stampImage.visibility = View.GONE
                stampImage.setImageDrawable(null)
            }
        }

        // Entries with a null or empty urlLink get no click listener, which also removes any
        // listener left from recycling.
        val urlLink = entry?.urlLink
        if (urlLink.isNullOrEmpty()) {
            binding.root.setOnClickListener(null)
        } else {
            // Inside the listener, entry!! cannot fail, because the listener is set only when
            // entry?.urlLink was non-empty, so entry was non-null.
            binding.root.setOnClickListener { v ->
                // The view is disabled for 500 ms to block repeated taps.
                v.isEnabled = false
                // The no-argument Handler uses the current thread's looper, which is the main
                // thread here because click listeners run on it.
                Handler().postDelayed({ v.isEnabled = true }, 500L)
                // The analytics event is skipped without analytics info or an activity; the
                // redirect still runs.
                entry!!.analytics?.let { eventInfo -> fragment.activity?.let { AnalyticsManager.sendEventWeldeTorPrizeDisplay(it, eventInfo) } }
                YLRedirectConfig.from(fragment).entry(entry).redirect()
            }
        }

        val badgeImage = binding.badgeImage
        run {
            // The badge follows the same rule as the background: it is shown only for an "image/"
            // type, and otherwise its drawable is cleared and it is hidden.
            if (entry != null && entry.image.badge.type.startsWith("image/")) {
                badgeImage.visibility = View.VISIBLE
                val size = YLImageUtil.Size(entry.image.badge.size.width,
                    entry.image.badge.size.height
                )
                YLGlideSupport.with(activity)
                    .fitCenter(entry.image.badge.src, badgeImage, size, true)
            } else {
                badgeImage.setImageDrawable(null)
                badgeImage.visibility = View.GONE
            }
        }

        return binding.root
    }

}
