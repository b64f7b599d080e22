/*
 * Updates the form screens when an observed LiveData value changes, and `kind` picks which screen
 * part reacts. Kind 0 takes a `Form2ViewModel.State`. It shows the loading spinner or the sending
 * blur and raises error snackbars. Kind 1 and every other kind take a list of error strings. They
 * fill the error text and switch the background of a date or text input item. The `target`,
 * `owner` and `extra` arguments are cast differently in each branch, so the caller must pass the
 * types that match `kind`, or the casts throw ClassCastException.
 */
package app.form2.presentation

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class Form2ErrorObserver(
    private val target: ViewDataBinding,
    private val owner: Any,
    private val extra: Any?,
    private val kind: Int
) : Observer<Any?> {

    /**
     * `it` is the observed value. Its expected type depends on the branch: a `State` for kind 0, a
     * `List<String>` otherwise.
     */
    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                val binding = this.target as FragmentForm2Binding
                val fragment = this.owner as Form2Fragment
                // For kind 0, `extra` is the view that the snackbars attach to.
                val parentView = this.extra as View
                // ステータス
                val state = it as Form2ViewModel.State
                // Starting the delayed transition before changing visibility lets AutoTransition
                // animate the spinner and blur appearing or disappearing.
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup, AutoTransition())
                // The spinner shows only while the layout loads, and the blur only while input is
                // being sent. Every other state hides both, so only one of the two is visible at a
                // time.
                binding.progressBar.visibility =
                    if (state == Form2ViewModel.State.LayoutLoading) View.VISIBLE else View.GONE
                binding.progressBlur.visibility =
                    if (state == Form2ViewModel.State.InputValueSending) View.VISIBLE else View.GONE
                // エラーのスナックバー表示
                when (state) {
                    Form2ViewModel.State.LayoutLoadError -> {
                        // If the fragment has no activity, no snackbar is made. The snackbar's
                        // retry action asks the view model to load the layout again.
                        fragment.activity?.makeRequestErrorSnackbar(parentView) {
                            fragment.viewModel.retryLoadingLayout()
                        }?.show()
                    }
                    is Form2ViewModel.State.InputValueSendError -> {
                        // 送信に失敗しました
                        if (state.errorMessage.isNotEmpty()) {
                            // An empty error message skips the snackbar entirely.
                            fragment.activity?.makeSnackbar(parentView, state.errorMessage)?.show()
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val binding = this.target as ItemForm2InputDateComponentBinding
                val componentInfoAppearance = this.owner as InputDateComponentInfo.Appearance
                val context = this.extra as Context
                // This is an unchecked cast. An empty list means the field currently has no
                // errors.
                val errorList = it as List<String>
                // エラーメッセージ領域
                binding.errorMessage.text = componentInfoAppearance.error.decorateErrorMessages(context, errorList)
                // エラー時の背景
                if (errorList.isNotEmpty()) {
                    // A non-empty list swaps in the error background. An empty list restores the
                    // normal shape and tint, so the error look goes away once the errors are
                    // cleared.
                    binding.floatingLabelLayout.setBackgroundShape(componentInfoAppearance.error.background)
                } else {
                    binding.floatingLabelLayout.setBackgroundShape(
                        componentInfoAppearance.backgroundShape,
                        componentInfoAppearance.backgroundTintShape
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here and handles a text input item the same way
                // kind 1 handles a date item.
                val binding = this.target as ItemForm2InputTextComponentBinding
                val item = this.owner as InputTextComponentItem
                val context = this.extra as Context
                val errorList = it as List<String>
                // エラーメッセージ領域
                binding.errorMessage.text = item.componentInfo.appearance.error.decorateErrorMessages(context, errorList)
                // エラー時の背景
                if (errorList.isNotEmpty()) {
                    binding.textInputLayout.setBackgroundShape(item.componentInfo.appearance.error.background)
                } else {
                    binding.textInputLayout.setBackgroundShape(
                        item.componentInfo.appearance.backgroundShape,
                        item.componentInfo.appearance.backgroundTintShape
                    )
                }
            }
        }
    }

}
