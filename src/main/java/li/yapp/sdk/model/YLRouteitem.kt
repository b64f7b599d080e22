/*
 * Describes one navigable screen: the fragment class to build, extra arguments, entry and link
 * data, and display fields such as title, icon and filter. getFragment creates the fragment by
 * reflection on first use and returns the same instance afterwards. The exception is a held
 * YLRootFragment that reports itself redirected, which is dropped and rebuilt.
 */
package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

class YLRouteitem {
    var link: YLLink? = null
    var instance: Fragment? = null
    var clss: Class<*>? = null
    var arguments: Bundle? = null
    var title: String? = null
    var iconUrl: String? = null
    var icon: Int = 0
    var iconVisibility: Int = View.GONE
    var entry: YLEntry? = null
    var filterType: YLContent.Filter = YLContent.Filter.COLOR

    fun getFragment(originalArgs: Bundle): Fragment? {
        // リダイレクト済みのフラグメントは作り直す
        instance?.let { instance ->
            if (instance !is YLRootFragment) {
                return@let
            }
            if (instance.isRedirected) {
                this.instance = null
            }
        }
        if (instance == null && clss != null) {
            try {
                instance = clss!!.newInstance() as Fragment
                // Arguments are layered in order. The caller's bundle is copied first, then the
                // item's own arguments overwrite matching keys, and then the "entry" and "link"
                // JSON strings overwrite theirs.
                val extras = Bundle(originalArgs)

                // 追加の引数もBundleに入れる
                arguments?.let {
                    extras.putAll(it)
                }

                // entryとlinkはJSONにして渡す
                entry?.let { entry ->
                    extras.putString("entry", YLGsonUtil.gson().toJson(entry))
                }
                link?.let { link ->
                    extras.putString("link", YLGsonUtil.gson().toJson(link))
                }

                instance!!.arguments = extras
            } catch (e: InstantiationException) {
                // If reflection cannot instantiate the class, instance stays null and the method
                // returns null.
                e.message
            } catch (e: IllegalAccessException) {
                e.message
            }
        }
        // A reused instance keeps the arguments from its first build, so originalArgs passed on
        // later calls are ignored.
        return instance
    }

    companion object {
        private const val TAG = "YLRouteitem"
    }
}
