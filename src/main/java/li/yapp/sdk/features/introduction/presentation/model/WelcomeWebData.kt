/*
 * Parcelable holder for introduction links and permissions, both empty by default, so it can
 * travel in a Bundle.
 */
package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@Parcelize
data class WelcomeWebData(
    val links: List<YLLink> = emptyList(),
    val permissionsList: List<YLTabbarJSON.Feed.Permission> = emptyList()
) : Parcelable
