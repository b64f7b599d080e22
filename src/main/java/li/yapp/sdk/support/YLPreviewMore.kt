/*
 * Lets a module add entries to the root item list and react to item clicks, with this class as a
 * no-op fallback when the module cannot be created. The companion resolves the object once, caches
 * it and forwards settingItems and onItemClick to it. createRootItem builds a YLRouteitem from a
 * title and an optional icon URL, class and entry.
 */
package li.yapp.sdk.support

import android.view.View
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import kotlin.reflect.full.primaryConstructor

/**
 * Module: Preview - More
 */
open class YLPreviewMore {

    open fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
    }

    open fun onItemClick(application: BaseApplication, title: String?) {
    }

    companion object {
        private var instance: YLPreviewMore? = null

        private fun getInstance(): YLPreviewMore =
            instance ?: getIntegrateInstance().also { instance = it }

        private fun getIntegrateInstance(): YLPreviewMore {
            var instance: Any? = null
            try {
                instance =
                    Class.forName("li.yapp.preview.util.YLPreviewMoreUtil").kotlin.primaryConstructor
                        ?.call()
            } catch (e: Throwable) {
            }
            // Anything that is not a YLPreviewMore, including null after a failed lookup, is
            // replaced by the base class.
            return if (instance is YLPreviewMore) instance else YLPreviewMore()
        }

        fun getYLPreviewMore(): YLPreviewMore {
            return getInstance()
        }

        fun createRootItem(
            title: String,
            iconUrl: String? = null,
            clss: Class<*>? = null,
            entry: YLEntry? = null
        ) = YLRouteitem().apply {
            this.title = title
            icon = 0
            this.iconUrl = iconUrl
            this.clss = clss
            this.entry = entry
            // With icon set to 0 just above, the icon is hidden exactly when iconUrl is null or
            // empty: iconUrl "" gives View.GONE, while any non-empty URL gives View.VISIBLE.
            var visibility = View.VISIBLE
            if (this.icon == 0 && this.iconUrl.isNullOrEmpty()) visibility = View.GONE
            iconVisibility = visibility
        }

        fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
            getInstance().settingItems(application, rootItems)
        }

        fun onItemClick(application: BaseApplication, title: String?) {
            getInstance().onItemClick(application, title)
        }
    }
}
