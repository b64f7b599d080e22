/*
 * Gson model of a feed carrying a "more" item, a deep-link allow-list setting and permission
 * entries. It adds helpers that map permission terms to Permissions values, find the flagged right
 * navigation-bar entry, and filter contributors by name.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import li.yapp.sdk.core.presentation.PermissionManager.Permissions
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

data class YLTabbarJSON(

    @JvmField
    val feed:Feed = Feed()
){
    class Entry : YLEntry()

    data class Feed(
        val more: More = More(),
        val setting:Setting = Setting(),
        val permission:List<Permission> = emptyList()
    ):YLFeed<Entry>(){
        data class More(
            val title:String = "",
            val content:YLContent = YLContent()
        )

        @Parcelize
        data class Permission(
            @SerializedName("_href")
            val href:String = "",
            @SerializedName("_term")
            val term:List<String> = emptyList())
            : Parcelable {

            /**
             * Unknown terms are dropped, so ["push","camera","location"] gives [PUSH,
             * GEO_PUSH_LOCATION].
             */
            val permissionList:List<Permissions> get(){
                return term.mapNotNull {
                    when (it) {
                        "tangerine" -> Permissions.TANGERINE
                        "push" -> Permissions.PUSH
                        "location" -> Permissions.GEO_PUSH_LOCATION
                        else -> null
                    }
                }
            }
        }

        /**
         * This returns the first entry with a category whose scheme starts with
         * "navigationbar?right" and whose term is exactly "1", or null when none matches.
         */
        val firstRightButtonEntry: Entry?
            get() = entry.firstOrNull { e ->
                e.category
                    .filterNotNull()
                    .any {
                        it.scheme.startsWith("navigationbar?right")
                            && it.term == "1"
                    }
            }

        data class Setting(
            @SerializedName("deeplinkallowlist")
            val deepLinkAllowList:DeepLinkAllowList = DeepLinkAllowList()
        ){
            data class DeepLinkAllowList(
                val enabled:String = "",
                val list: List<String> = emptyList()
            )
        }

        /**
         * The match is an exact, case-sensitive name comparison. The result is a new list in feed
         * order, and it is empty when nothing matches.
         */
        fun contributorByName(name:String): List<YLContributor> {
            val ret = arrayListOf<YLContributor>()
            contributor.forEach {
                if (it.name == name) {
                    ret.add(it)
                }
            }
            return ret
        }
    }
}
