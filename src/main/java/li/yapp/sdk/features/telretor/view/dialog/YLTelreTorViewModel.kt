package li.yapp.sdk.features.telretor.view.dialog

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.telretor.dialog.saveHistory
import kotlinx.coroutines.launch
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * View model of the free-layout popup dialog: the cells of the dialog report their taps and
 * searches here, and the dialog carries them out.
 */
internal class YLTelreTorViewModel(
    val useCase: YLTelreTorUseCase,
    private val dialog: YLTelreTorDialog,
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    override fun redirect(link: YLLink) {
        dialog.redirect(link)
    }

    /**
     * Opens the search result and, when a word was searched, keeps it in the history of the url
     * given as the "url" query parameter of [defaultHref].
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        dialog.redirect(link)
        val url = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isNotBlank() && !url.isNullOrBlank()) {
            viewModelScope.launch {
                saveHistory(this@YLTelreTorViewModel, url, searchText)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        dialog.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        dialog.view?.let { dialog.hideSoftwareKeyboard(it) }
    }

    class Factory(
        private val useCase: YLTelreTorUseCase,
        private val dialog: YLTelreTorDialog,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLTelreTorViewModel(useCase, dialog) as T
    }
}
