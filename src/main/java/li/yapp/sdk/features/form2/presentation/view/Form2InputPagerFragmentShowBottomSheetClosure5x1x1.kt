/*
 * One-shot transition listener for the bottom sheet. When a transition completes, it removes
 * itself from bottomSheet and then runs the given action.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import app.form2.presentation.SnackbarActionInvoker
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

class Form2InputPagerFragmentShowBottomSheetClosure5x1x1(
    private val binding: FragmentForm2InputPagerBinding,
    private val onCompleted: SnackbarActionInvoker
) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // It is removed first, so the action runs only once per registration, even if the action
        // starts another transition.
        binding.bottomSheet.removeTransitionListener(this)
        onCompleted.invoke()
    }
}
