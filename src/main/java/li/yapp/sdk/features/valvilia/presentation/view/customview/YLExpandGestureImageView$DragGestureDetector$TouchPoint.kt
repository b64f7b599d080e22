package li.yapp.sdk.features.valvilia.presentation.view.customview

/**
 * A mutable point. setXY lets one instance be reused instead of allocating a new one per event.
 */
data class `YLExpandGestureImageView$DragGestureDetector$TouchPoint`(var x: Float, var y: Float) {
    fun setXY(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    // Reports the short name rather than the full declared one
    override fun toString(): String = "TouchPoint(x=$x, y=$y)"
}
