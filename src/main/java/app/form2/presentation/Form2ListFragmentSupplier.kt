/*
 * Implements Function0, and the result depends on _supplierId. Id 0 returns the
 * ListScreenAppearance from the fragment arguments, id 1 calls close on the fragment's viewModel,
 * and any other id returns the viewModel of the parent Form2Fragment.
 */
package app.form2.presentation

import android.os.Build
import android.os.Parcelable
import li.yapp.sdk.core.presentation.view.ExtrasAccessor
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

/**
 * [fragment] から Form2ListFragment の引数・ViewModel と
 * 画面 Fragment の閉じる動作を提供するサプライヤーラッパー。
 */
class Form2ListFragmentSupplier(
    private val fragment: Form2ListFragment,
    private val _supplierId: Int,
) : Function0<Any?> {

    override fun invoke() = when (_supplierId) {
        0 -> {
            // For id 0, missing arguments and a missing or null appearance both throw
            // IllegalStateException.
            val arguments = fragment.arguments ?: throw IllegalStateException()
            // API 33 and above use ExtrasAccessor. Older versions read the "appearance" key with
            // the untyped getParcelable and a safe cast, so a value of another type becomes null
            // and then throws.
            val appearance = (if (Build.VERSION.SDK_INT >= 33) {
                ExtrasAccessor.getListScreenAppearance(arguments)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("appearance") as? ListScreenAppearance
            }) as ListScreenAppearance?
            appearance ?: throw IllegalStateException()
        }
        1 -> { fragment.viewModel.close() }
        else -> {
            // ViewModel は親の Form2Fragment が保持する
            val owner = fragment.parentFragment as Form2Fragment
            owner.viewModel
        }
    }
}
