/*
 * Configures the debug button on the navigation bar through one shared object. That object is
 * loaded by reflection from a preview module when present, and is otherwise this class, which just
 * hides the button. The first call picks the object and keeps it in instance for later calls.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View
import li.yapp.sdk.databinding.NavigationBarBinding
import kotlin.reflect.full.primaryConstructor

open class YLPreviewBar {
    open fun settingDebugButton(
        context: Context,
        binding: NavigationBarBinding,
        imageColor: Int
    ) {
        binding.debugIcon.visibility = View.GONE
    }

    companion object {
        private var instance: YLPreviewBar? = null

        private fun getInstance(): YLPreviewBar =
            instance ?: getIntegrateInstance().also { instance = it }

        fun settingDebugButton(
            context: Context,
            binding: NavigationBarBinding,
            imageColor: Int
        ) {
            getInstance().settingDebugButton(context, binding, imageColor)
        }

        /**
         * Catches Throwable, so linkage errors as well as exceptions from the lookup fall back to
         * the base class instead of reaching the caller.
         */
        @Suppress("NAME_SHADOWING")
        private fun getIntegrateInstance(): YLPreviewBar {
            var instance: YLPreviewBar? = null
            try {
                instance =
                    Class.forName("li.yapp.preview.view.YLPreviewNavigationBar").kotlin.primaryConstructor
                        ?.call().let {
                            if (it is YLPreviewBar) it else null
                        } ?: YLPreviewBar()
            } catch (e: Throwable) {
            }
            return instance ?: YLPreviewBar()
        }
    }
}
