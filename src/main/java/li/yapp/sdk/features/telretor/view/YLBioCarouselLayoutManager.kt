/*
 * Refreshes the carousel cell's adapter when its horizontal RecyclerView is reattached after
 * staying detached for at least one second. Detaching arms a delayed flag on the main looper, and
 * attaching consumes that flag.
 */
package li.yapp.sdk.features.telretor.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.features.telretor.data.YLBioCarouselCell

/**
 * カルーセルセルに使用するLayoutManager
 */
class YLBioCarouselLayoutManager(
    context: Context,
    private val carouselCell: YLBioCarouselCell
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    private val handler = Handler(Looper.getMainLooper())

    private var needsNotify = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)

        // Cancels a flag that is still pending, so a detach shorter than 1000 ms causes no
        // refresh.
        handler.removeCallbacksAndMessages(null)

        if (needsNotify) {
            carouselCell.adapter?.notifyDataSetChanged()
            // Cleared so that each long detach refreshes only once.
            needsNotify = false
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)

        handler.postDelayed({
            needsNotify = true
        }, 1000)
    }
}
