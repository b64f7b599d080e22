/*
 * Applies observed form data to the form screens. Kind 0 styles the main form with the progress
 * tints and the optional background image. Kind 1 moves the input pager to the page named by an
 * Input screen. Kind 2 turns loaded layout info into the first screen and then refreshes the next
 * button state.
 */
package app.form2.presentation

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2FragmentLoadBackgroundImageIntoTargetClosure
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2PageAdapter
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * One observer type serves the form screens; kind picks the branch, and target, owner and the observed
 * value must be the matching types for that branch or the casts throw ClassCastException.
 */
class Form2StateObserver(
    private val kind: Int,
    private val target: Any,
    private val owner: Any
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                val binding = this.target as FragmentForm2Binding
                val fragment = this.owner as Form2Fragment
                // 外観
                val appearance = it as FormLayoutInfo.Appearance
                // Assigning the appearance to the binding lets the layout's bound expressions pick
                // it up.
                binding.appearance = appearance
                // ブラー付きプログレスバー
                binding.progressBarBlur.setTintColor(appearance.progressBarColor)
                // プログレスバー
                binding.progressBar.setTintColor(appearance.progressBarColor)
                // 背景画像
                val backgroundImageUrl = appearance.backgroundImageUrl
                // With no background image URL, nothing is loaded and the current background stays
                // as it is.
                if (backgroundImageUrl != null) {
                    val target = Form2FragmentLoadBackgroundImageIntoTargetClosure(fragment)
                    YLGlideSupport.with(fragment.requireContext()).load(backgroundImageUrl.toString(), target)
                }
            }
            1 -> {
                val binding = this.target as FragmentForm2InputPagerBinding
                val fragment = this.owner as Form2InputPagerFragment
                // 画面推移
                val screen = it as Form2ViewModel.Screen
                when (screen) {
                    is Form2ViewModel.Screen.Input -> {
                        // If the pager has no adapter, or the adapter is not a `Form2PageAdapter`,
                        // the unselect step is skipped.
                        val adapter = binding.viewPager.adapter as? Form2PageAdapter
                        if (adapter != null) {
                            val selectedPosition = adapter.selectedPosition
                            // NO_POSITION means no page is selected yet, so there is nothing to
                            // unselect.
                            if (selectedPosition != RecyclerView.NO_POSITION) {
                                // The reference's `get()` may return null. In that case
                                // `onUnselected` is not called.
                                val selectedItem = adapter.fragmentRefs[selectedPosition].get() as Form2InputPageFragment?
                                selectedItem?.onUnselected()
                            }
                        }
                        // 目的のページに移動
                        binding.viewPager.setCurrentItem(screen.index, fragment.isResumed)
                        // 現在のページを更新
                        binding.pageIndicator.selectIndex = screen.index
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val layoutLiveData = this.target as MutableLiveData<Form2ViewModel.Screen>
                val viewModel = this.owner as Form2ViewModel
                val layoutInfo = it as FormLayoutInfo
                // 画面推移
                layoutLiveData.value = if (layoutInfo.appearance.showList) {
                    Form2ViewModel.Screen.List(layoutInfo.appearance.list)
                } else {
                    Form2ViewModel.Screen.Input(layoutInfo.appearance.input, 0, null)
                }
                // This runs after the screen value is set, so the button state is recomputed for
                // the new screen.
                viewModel.updateNextButtonEnabled()
            }
            else -> {
                // Any kind other than 0, 1 or 2 was the point card screen's state observer, a copy
                // merged into this class. YLPointCardFragment now observes its own states, so
                // nothing is done here.
            }
        }
    }

}
