/*
 * Acts as a lazy initializer for the input pager fragment, where `kind` decides what `invoke`
 * produces. Kind 0 reads the input screen appearance from the fragment arguments. Kind 1 closes
 * the fragment's view model and returns whatever `close()` returns. Any other kind returns the
 * view model of the parent `Form2Fragment`.
 */
package app.form2.presentation

import android.os.Build
import android.os.Parcelable
import li.yapp.sdk.core.presentation.view.ExtrasAccessor
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

class Form2InputPagerLazyProvider(
    private val fragment: Form2InputPagerFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val args = fragment.arguments
                return if (args != null) {
                    // On API 33 and above the appearance is read through the accessor. Older
                    // versions use the deprecated `getParcelable` on the "appearance" key with a
                    // safe cast.
                    val inputAppearance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ExtrasAccessor.getInputScreenAppearance(args)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("appearance") as? InputScreenAppearance
                    }
                    // A missing value, or a value of the wrong type, throws IllegalStateException
                    // instead of returning null.
                    if (inputAppearance != null) {
                        inputAppearance
                    } else {
                        throw IllegalStateException()
                    }
                } else {
                    // Having no arguments at all also fails with IllegalStateException.
                    throw IllegalStateException()
                }
            }
            1 -> {
                fragment.viewModel.close()
            }
            else -> {
                (fragment.parentFragment as Form2Fragment).viewModel
            }
        }
    }

}
