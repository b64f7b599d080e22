/*
 * Snaps a RecyclerView so that the item nearest the start edge lines up with it, and turns flings
 * into moves of a whole number of items. findSnapView and calculateDistanceToFinalSnap rely on the
 * start-aligned search in findCenterView and distanceToCenter. findTargetSnapPosition converts
 * fling velocity into an item count through calculateScrollDistance2 and adds that count to the
 * current snap position. Orientation helpers are created lazily and cached per axis.
 */
package li.yapp.sdk.features.telretor.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class YLLinearSnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val orientationHelper: OrientationHelper? = when {
            // Vertical is tested first, so a layout manager that scrolls both ways snaps on the
            // vertical axis here.
            layoutManager.canScrollVertically() -> {
                verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
            }
            layoutManager.canScrollHorizontally() -> {
                horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
            }
            else -> return null
        }
        if(orientationHelper != null) {
            return findCenterView(layoutManager, orientationHelper)
        }
        return null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        // out[0] holds the horizontal scroll and out[1] the vertical; an axis the layout manager
        // can't scroll gets 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] =
                distanceToCenter(layoutManager, targetView, horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it })
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it })
        } else {
            out[1] = 0
        }
        return out
    }

    private fun distanceToCenter( layoutManager: RecyclerView.LayoutManager, targetView: View,
                                  helper: OrientationHelper
    ): Int {
        // The child's decorated start, not its center, is used, so snapping aligns item starts.
        // Example: a start of 120 with 16 px start padding gives a scroll of 104.
        val childCenter: Int = helper.getDecoratedStart(targetView)
        // Without clipToPadding, the reference point is 0 instead of helper.startAfterPadding.
        val containerCenter: Int = if (layoutManager.clipToPadding) {
            helper.startAfterPadding
        } else {
            0
        }
        return childCenter - containerCenter
    }

    private fun calculateScrollDistance2(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper, vX: Int, vY: Int
    ): Int {
        // ds holds the base helper's estimated fling distance in pixels for x and y.
        val ds = calculateScrollDistance(vX, vY)
        val childCount = layoutManager.childCount
        var itemWidth = 1f
        var leftChild: View? = null
        var min = Int.MAX_VALUE
        var rightChild: View? = null
        var max = Int.MIN_VALUE
        // Finds the lowest and highest adapter positions among the attached children, skipping
        // views that have no position.
        for (j in 0 until childCount) {
            val child = layoutManager.getChildAt(j)
            if (child != null) {
                val pos = layoutManager.getPosition(child)
                if (pos != RecyclerView.NO_POSITION) {
                    if (pos < min) {
                        min = pos
                        leftChild = child
                    }
                    if (pos > max) {
                        max = pos
                        rightChild = child
                    }
                }
            }
        }
        if (leftChild != null && rightChild != null) {
            val left = Math.min(helper.getDecoratedStart(leftChild), helper.getDecoratedStart(rightChild))
            val right = Math.max(helper.getDecoratedEnd(leftChild), helper.getDecoratedEnd(rightChild))
            val pageWidth = right - left
            if (pageWidth != 0) {
                // Average item size over the attached span. Example: positions 3 to 6 spanning 0
                // to 800 px give 800 / 4 = 200 px.
                itemWidth =  pageWidth * 1.0f / (max - min + 1)
            }
        }
        // A zero or negative size yields no movement instead of being divided by.
        if (itemWidth <= 0) {
            return 0
        }
        // Uses the axis with the larger estimate; callers pass 0 for the other velocity.
        val targetDis = if (Math.abs(ds[0]) > Math.abs(ds[1])) ds[0] else ds[1]
        // Rounds toward zero: 450 px over 200 px items gives 2, and -450 gives -2, so a partial
        // item is not counted.
        return if (targetDis > 0) Math.floor((targetDis / itemWidth).toDouble()).toInt() else Math.ceil(
            (targetDis / itemWidth).toDouble()
        ).toInt()
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Only a RecyclerView.SmoothScroller.ScrollVectorProvider layout manager can give a fling target. Any other returns NO_POSITION.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.getItemCount()
        // With no items, no snap view or position, or no vector toward the last item, NO_POSITION
        // is returned, so SnapHelper does not take over the fling itself.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager)
        if (currentView == null) {
            return RecyclerView.NO_POSITION
        }
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // The vector toward the last item gives the direction of increasing positions; a negative
        // component means positions run backwards on that axis, so the item count is negated.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }
        // Velocity is cut to 30% before the estimate, so a fling moves fewer items than the raw
        // velocity would.
        val velX = (velocityX * 0.3f).toInt()
        val velY = (velocityY * 0.3f).toInt()
        var distanceToTarget = 0
        if (layoutManager.canScrollHorizontally()) {
            distanceToTarget = calculateScrollDistance2(
                layoutManager,
                horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }, velX, 0
            )
            if (vectorForEnd.x < 0.0f) {
                distanceToTarget = -distanceToTarget
            }
        }
        if (layoutManager.canScrollVertically()) {
            // When both axes scroll, this vertical result replaces the horizontal one.
            distanceToTarget = calculateScrollDistance2(
                layoutManager,
                verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }, 0, velY
            )
            if (vectorForEnd.y < 0.0f) {
                distanceToTarget = -distanceToTarget
            }
        }
        // A fling too short to cover one average item returns NO_POSITION.
        if (distanceToTarget == 0) {
            return RecyclerView.NO_POSITION
        }
        // Example: snap position 5 and a distance of 2 target position 7; a result below 0 is
        // pinned to 0.
        var target = currentPosition + distanceToTarget
        if (target < 0) {
            target = 0
        }
        if (target >= itemCount) {
            target = itemCount - 2
        }
        return target
    }

    companion object {
        /**
         * Returns the attached child whose decorated start is closest to the start reference, or
         * null when no children are attached.
         */
        fun findCenterView(
            layoutManager: RecyclerView.LayoutManager,
            helper: OrientationHelper
        ): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }
            val lm = layoutManager
            // At the end of the list, once the last item is fully visible, the last attached child
            // is chosen instead of the one with the nearest start.
            if (lm is LinearLayoutManager && lm.findLastCompletelyVisibleItemPosition() == (lm.getItemCount() - 1)) {
                return lm.getChildAt(lm.getChildCount() - 1)
            }
            var closestChild: View? = null
            val center: Int
            center = if (layoutManager.clipToPadding) {
                helper.startAfterPadding
            } else {
                0
            }
            var absClosest = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childCenter: Int = helper.getDecoratedStart(
                    child
                )
                val absDistance = Math.abs(childCenter - center)
                // The strict comparison keeps the earlier child on a tie.
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }

    }


}
