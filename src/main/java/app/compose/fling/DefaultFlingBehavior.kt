/*
 * Turns a fling velocity into a page snap. It estimates how far decay would carry the fling, caps
 * that at a page distance and runs an approach animation that stops one page short. It then
 * measures the nearest page edges on each side and animates the last stretch with snapSpec.
 * performFling calls flingAndGetResidual, which calls snapFling, which calls tryApproach;
 * onAnimationStep gets the distance still left after each step and zero at the end.
 */
package app.compose.fling

import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import animation.ScrollAnimationSpec
import animation.ScrollAnimationState
import animation.ScrollDecaySpec
import animation.Vector1D
import animation.VectorDecay
import animation.animationStateOf
import animation.copyState
import approach.ApproachAnimation
import geometry.offsetX
import geometry.offsetY
import gestures.DefaultScrollScope
import gestures.ScrollFlingBehavior
import gestures.ScrollOrientation
import gestures.ScrollingScope
import kotlinx.coroutines.withContext
import layout.requireLayoutInfo
import pager.PagerSnapInfo
import pager.PagesSnapDistance
import pager.currentPageOffset
import pager.positionalThresholdDistance
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * equals and hashCode use all four constructor values, so instances built from equal specs and
 * snap info compare equal.
 */
internal class DefaultFlingBehavior(
    private val snapInfo: PagerSnapInfo,
    private val lowVelocitySpec: ScrollAnimationSpec<Float>,
    private val decaySpec: ScrollDecaySpec<Float>,
    private val snapSpec: ScrollAnimationSpec<Float>,
) : ScrollFlingBehavior {
    private val motionDurationScale = DefaultScrollMotionDurationScale

    /**
     * snapFling and flingAndGetResidual are extensions on DefaultScrollScope, hence the cast; the
     * step callback is a no-op, so only the leftover velocity comes back.
     */
    override suspend fun ScrollingScope.performFling(initialVelocity: Float): Float {
        return (this as DefaultScrollScope).flingAndGetResidual(initialVelocity) {}
    }

    private suspend fun ScrollingScope.tryApproach(
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): ScrollAnimationState<Float, Vector1D> {
        // With no distance or no speed there is nothing to animate, so the given values are
        // returned as the state.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return animationStateOf(offset, velocity)
        }
        // decay when it reaches the offset on its own, otherwise use the low velocity spec
        val decayOffset = (VectorDecay(decaySpec.floatSpec)
            .targetValue(Vector1D(0f), Vector1D(velocity)) as Vector1D).value
        // Example: if decay from the velocity would carry 900 pixels and the offset is 600, decay
        // reaches it and drives the approach; at an offset of 1200 it falls short, so the low
        // velocity spec is used.
        val animation = if (abs(decayOffset) >= abs(offset)) {
            ApproachAnimation(0, decaySpec)
        } else {
            ApproachAnimation(1, lowVelocitySpec)
        }
        // Only the end state is kept; snapFling starts the final snap from its velocity.
        return animation.approachAnimation(this, offset, velocity, onAnimationStep).currentAnimationState
    }

    suspend fun DefaultScrollScope.snapFling(
        initialVelocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationResult<Float, Vector1D> {
        val result = withContext(motionDurationScale) {
            val pagerState = snapInfo.pagerState
            val pageSizeWithSpacing = pagerState.pageSize + pagerState.pageSpacing
            val decayOffset = (VectorDecay(snapInfo.decaySpec.floatSpec)
                .targetValue(Vector1D(0f), Vector1D(initialVelocity)) as Vector1D).value
            val startPage = if (initialVelocity < 0f) {
                pagerState.firstVisiblePage + 1
            } else {
                pagerState.firstVisiblePage
            }
            // Whole pages the decay would cross are added to startPage; decayOffset 2500 with a
            // step of 1000 adds 2, so page 3 becomes 5, clamped to 0..pageCount.
            val estimatedPage = ((decayOffset / pageSizeWithSpacing).toInt() + startPage)
                .coerceIn(0, pagerState.pageCount)
            // target page stays within the allowed page distance
            val maxPages = (snapInfo.snapDistance as PagesSnapDistance).pages
            val targetPage = estimatedPage
                .coerceIn(startPage - maxPages, maxPages + startPage)
                .coerceIn(0, pagerState.pageCount)
            // the approach stops one page short of the target
            val approachOffset = (abs((targetPage - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing).let {
                // Moving zero or one page gives zero or less, which is clamped to 0 so tryApproach
                // returns at once; target 5 from start 3 with step 1000 gives 2000 - 1000 = 1000.
                if (it < 0) 0 else it
            }
            val absOffset = abs(
                if (approachOffset == 0) approachOffset.toFloat() else approachOffset * sign(initialVelocity)
            )
            var remainingScrollOffset = sign(initialVelocity) * absOffset
            onAnimationStep(remainingScrollOffset)

            // Each scrolled delta is subtracted, so the callback sees the distance still to
            // travel.
            val animationState = this@snapFling.tryApproach(remainingScrollOffset, initialVelocity) { delta ->
                remainingScrollOffset -= delta
                onAnimationStep(remainingScrollOffset)
            }

            val approachVelocity = animationState.velocity
            val pageStep = pagerState.pageSize + pagerState.pageSpacing
            val scrollPosition = pagerState.scrollPosition
            val currentPage = scrollPosition.currentPageState.intValue
            val currentOffset = currentPageOffset(pagerState, pageStep)
            // Half the visible page count bounds how far the search reaches on each side of the
            // current page.
            val halfVisiblePages = pagerState.layoutInfo.visiblePagesInfo.size / 2
            var distanceToNext = Float.POSITIVE_INFINITY
            var distanceToPrevious = Float.NEGATIVE_INFINITY

            // nearest snap distances among the current page and the pages before it
            var page = currentPage
            var pageOffset = currentOffset
            // Steps back one pageStep at a time; a distance at or below zero is a candidate for
            // the previous edge, one at or above zero for the next, and zero counts for both.
            while (page >= (currentPage - halfVisiblePages).coerceAtLeast(0)) {
                requireLayoutInfo(pagerState.layoutInfo)
                val distance = pageOffset.toFloat()
                if (distance <= 0f && distance > distanceToPrevious) {
                    distanceToPrevious = distance
                }
                if (distance >= 0f && distance < distanceToNext) {
                    distanceToNext = distance
                }
                pageOffset -= pageStep
                page--
            }

            // and among the pages after it
            var nextPage = currentPage + 1
            var nextOffset = currentOffset + pageStep
            while (nextPage <= (currentPage + halfVisiblePages).coerceAtMost(pagerState.pageCount - 1)) {
                requireLayoutInfo(pagerState.layoutInfo)
                val distance = nextOffset.toFloat()
                if (distance >= 0f && distance < distanceToNext) {
                    distanceToNext = distance
                }
                if (distance <= 0f && distance > distanceToPrevious) {
                    distanceToPrevious = distance
                }
                nextOffset += pageStep
                nextPage++
            }

            // A side that found nothing borrows the other side's distance.
            if (distanceToPrevious == Float.NEGATIVE_INFINITY) {
                distanceToPrevious = distanceToNext
            }
            if (distanceToNext == Float.POSITIVE_INFINITY) {
                distanceToNext = distanceToPrevious
            }

            val dragDelta = if (pagerState.layoutInfo.orientation == ScrollOrientation.Horizontal) {
                offsetX(pagerState.upDownDifference)
            } else {
                offsetY(pagerState.upDownDifference)
            }
            val isScrollingForward = dragDelta < 0f
            val offsetInPages = (if (pagerState.layoutInfo.orientation == ScrollOrientation.Horizontal) {
                offsetX(pagerState.upDownDifference)
            } else {
                offsetY(pagerState.upDownDifference)
            }) / pagerState.layoutInfo.pageSize
            // Keeps only the fractional part of the drag in pages; 1.3 pages gives 0.3 and -1.3
            // gives -0.3.
            val offsetFraction = offsetInPages - offsetInPages.toInt()

            // 0: too slow to pick a direction, 1: forward, 2: backward
            val flingDirection = if (abs(approachVelocity) < pagerState.density.dpToPx(minFlingVelocity)) {
                0
            } else if (approachVelocity > 0f) {
                1
            } else {
                2
            }
            var finalDistance = when (flingDirection) {
                0 -> {
                    // A drag fraction beyond snapPositionalThreshold follows the drag direction;
                    // otherwise an offset fraction at or above the smaller of
                    // positionalThresholdDistance and half a page, over the page size, goes
                    // against it; otherwise the nearer edge wins, with ties going to the next
                    // edge.
                    val pickNext = if (abs(offsetFraction) > snapInfo.snapPositionalThreshold) {
                        isScrollingForward
                    } else if (abs(scrollPosition.offsetFractionState.floatValue) >=
                        abs(
                            min(
                                pagerState.density.dpToPx(positionalThresholdDistance),
                                pagerState.pageSize / 2f
                            ) / pagerState.pageSize
                        )
                    ) {
                        !isScrollingForward
                    } else {
                        !(abs(distanceToPrevious) < abs(distanceToNext))
                    }
                    if (pickNext) distanceToNext else distanceToPrevious
                }
                1 -> distanceToNext
                2 -> distanceToPrevious
                else -> 0f
            }
            // If no page was measured, both distances are still infinite, so the snap moves
            // nothing.
            if (finalDistance == Float.POSITIVE_INFINITY || finalDistance == Float.NEGATIVE_INFINITY) {
                finalDistance = 0f
            }

            remainingScrollOffset = finalDistance
            // The snap reuses the approach's end state with its value set to zero and passes
            // finalDistance as both target arguments.
            animateWithTarget(
                this@snapFling,
                finalDistance,
                finalDistance,
                animationState.copyState(value = 0f),
                snapSpec
            ) { delta ->
                remainingScrollOffset -= delta
                onAnimationStep(remainingScrollOffset)
            }
        }
        onAnimationStep(0f)
        return result
    }

    suspend fun DefaultScrollScope.flingAndGetResidual(
        initialVelocity: Float,
        onAnimationStep: (Float) -> Unit
    ): Float {
        val result = snapFling(initialVelocity, onAnimationStep)
        // A snap that ended with offset left returns its last velocity as the residual; otherwise
        // 0.
        return if (result.remainingOffset != 0f) {
            result.currentAnimationState.velocity
        } else {
            0f
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DefaultFlingBehavior) return false

        return other.snapSpec == snapSpec &&
                other.decaySpec == decaySpec &&
                other.lowVelocitySpec == lowVelocitySpec &&
                other.snapInfo == snapInfo
    }

    override fun hashCode(): Int {
        var result = snapSpec.hashCode()
        result = 31 * result + decaySpec.hashCode()
        result = 31 * result + lowVelocitySpec.hashCode()
        result = 31 * result + snapInfo.hashCode()
        return result
    }
}
