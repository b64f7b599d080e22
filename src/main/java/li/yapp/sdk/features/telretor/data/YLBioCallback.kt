package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Base of the callbacks that bio cells and loads report to. [onFinish] tells that a new layout
 * (feed and tab bar menu) was taken in; cell callbacks do not need it.
 */
interface YLBioCallback {
    fun onFinish(feed: YLBioJSON.Feed, menu: List<YLLink>?) {}
}
