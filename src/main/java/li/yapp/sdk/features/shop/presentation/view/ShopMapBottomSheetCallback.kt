/*
 * Reacts to the map bottom sheet's state and drag offset by updating the map fragment's layout,
 * camera, detail card and screen tracking. currentState remembers the last settled state
 * (collapsed, expanded or hidden), so each transition can be told apart. Leaving expanded sends
 * tracking with false. Reaching collapsed from hidden schedules dialog dismissal and map
 * initialization. Dragging and settling leave currentState unchanged. After every state change,
 * the back-press callback is enabled unless the sheet is hidden.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Handler
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShopMapBottomSheetCallback(
    private val fragment: YLShopMapFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    // 直前のstateを保持
    var currentState: Int = BottomSheetBehavior.STATE_HIDDEN

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
                fragment.applyCollapsedState()
                fragment.moveCameraToSelected()
                // Coming up from hidden: after 300 ms, the Dialog and Map types dismiss the dialog
                // and initialize the map, while Seamless does nothing. The type is read before
                // posting, so the delayed block uses the value from this moment.
                if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                    val mapTransitionType = fragment.mapTransitionType
                    Handler().postDelayed({
                        when (mapTransitionType) {
                            YLShopFragment.MapTransitionType.Seamless -> {}
                            YLShopFragment.MapTransitionType.Dialog,
                            YLShopFragment.MapTransitionType.Map -> {
                                fragment.viewModel.signalDismissDialog()
                                fragment.viewModel.signalInitializeMap()
                            }
                        }
                    }, 300)
                }
                // Collapsing from expanded ends the expanded screen, so tracking is sent with
                // false.
                if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.sendScreenTracking(false)
                }
                // Updated last, so the checks above still see the previous state.
                currentState = newState
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
                // Expanded uses the full ratio 1.0, the same value onSlide reaches at the top.
                fragment.applyExpansionRatio(1.0F)
                currentState = newState
                fragment.sendScreenTracking(true)
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
                fragment.changeHiddenDisplayToRatio(-1.0F)
                // For the Map type, each time the sheet hides, both card containers are emptied
                // and a fresh detail card is added.
                if (fragment.mapTransitionType == YLShopFragment.MapTransitionType.Map) {
                    fragment.binding.detailCard.removeAllViews()
                    fragment.detailCard?.removeAllViews()
                    fragment.detailCard = null
                    fragment.addDetailCard()
                }
                // As with collapsing, leaving expanded sends tracking with false.
                if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.sendScreenTracking(false)
                }
                currentState = newState
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
            }
        }
        // 非表示時は戻るボタンのコールバックを無効にする
        fragment.onBackPressedCallback.isEnabled = (newState != BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        fragment.let { YLShopMapFragment.TAG.let { "$it" }  }
        when{
            // slideOffset is 0 when collapsed, rises toward 1 while expanding and falls toward -1
            // while hiding. For example, 0.4 applies an expansion ratio of 0.4, and -0.5 sets the
            // hidden display ratio to -0.5.
            slideOffset == 0.0F -> {
                fragment.applyCollapsedState()
            }
            slideOffset > 0.0F -> {
                fragment.applyExpansionRatio(slideOffset)
            }
            else -> {
                // 隠れてる領域のdisplay設定
                fragment.changeHiddenDisplayToRatio(slideOffset)
            }
        }
        // At exactly -1.0 the sheet is fully hidden, and the shop list animation starts with
        // visible set to true.
        if (slideOffset == -1.0F) {
            fragment.animateShopList(true)
        }
    }
}
