/*
 * Touch listener whose behavior depends on kind. With kind 0, it marks data as the selected entry
 * of a YLHomeVerticalFragment, feeds the event to that fragment's gesture detector and consumes
 * it. With any other kind, it enables or disables a bottom sheet's expand transition from a
 * Form2InputPagerFragment's binding and never consumes the event. In both branches target and data
 * must have the types they are cast to, or the casts throw.
 */
package app.animationlayout.ui

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.xwray.groupie.GroupAdapter
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

class HomeTouchListener(
    private val target: Fragment,
    private val data: Any,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                target as YLHomeVerticalFragment
                data as YLHomeJSON.Entry
                target.apply {
                    // The entry is stored before the gesture is processed, so gesture callbacks
                    // see which entry was touched.
                    selectedEntry = data
                    gestureDetector.onTouchEvent(event)
                }

                return true
            }

            else -> {
                target as Form2InputPagerFragment
                data as FragmentForm2InputPagerBinding
                with(target) {
                    // The bottom sheet pager holds the fragment's group adapter.
                    val groupAdapter = data.bottomSheetPager.adapter as GroupAdapter<*>
                    // With an empty adapter the sheet counts as not expandable; otherwise the
                    // current page's item decides, and null means false.
                    val expandable = if (groupAdapter.itemCount <= 0) {
                        false
                    } else {
                        val input = groupAdapter.getItem(
                            data.bottomSheetPager.currentItem
                        )
                        (input as BottomSheetGroupItem).needExpandable.value ?: false
                    }
                    val isExpand = data.bottomSheet.currentState == R.id.bottom_sheet_expanded

                    val fadeTransition =
                        data.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            // When the sheet can neither expand nor is already expanded, the move
                            // is left unhandled and the transition is untouched.
                            if (!expandable && !isExpand) return false
                            fadeTransition.setEnabled(true)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // The transition is disabled only when progress is exactly 0, so it
                            // stays active while the sheet is partly or fully open.
                            if (data.bottomSheet.progress == 0f) fadeTransition.setEnabled(false)
                        }

                        else -> {}
                    }
                }
                // Returning false lets the view run its own touch handling after this listener.
                return false
            }

        }
    }
}
