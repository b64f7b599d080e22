/*
 * Callback that receives a DragGestureDetector together with the number of pointers involved.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import li.yapp.sdk.features.valvilia.presentation.view.customview.YLExpandGestureImageView.DragGestureDetector

interface `YLExpandGestureImageView$DragGestureDetector$DragGestureListener` {
    fun onDragGestureListener(dragGestureDetector: DragGestureDetector, pointerCount: Int)
}
