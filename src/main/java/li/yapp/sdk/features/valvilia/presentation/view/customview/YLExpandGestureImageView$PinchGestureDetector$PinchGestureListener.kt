/*
 * Callback that receives a PinchGestureDetector when a pinch is reported.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import li.yapp.sdk.features.valvilia.presentation.view.customview.YLExpandGestureImageView.PinchGestureDetector

interface `YLExpandGestureImageView$PinchGestureDetector$PinchGestureListener` {
    fun onPinchGestureListener(pinchGestureListener: PinchGestureDetector)
}
