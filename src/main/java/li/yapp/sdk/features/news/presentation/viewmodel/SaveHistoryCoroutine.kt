/*
 * Saves non-empty search text against the view model's url, then either redirects to the link or
 * sets the text and refreshes.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import li.yapp.sdk.model.gson.YLLink

internal suspend fun YLPrSearchViewModel.saveHistory(text: String?, defaultHref: String?, link: YLLink?) {
    val url = this.url
    if (!url.isNullOrEmpty() && !text.isNullOrEmpty()) {
        useCase.saveHistory(url, text, defaultHref.orEmpty(), link)
    }
    if (link != null) {
        callback?.redirect(link)
    } else {
        this.searchText.value = text.orEmpty()
        refresh()
    }
}
