/*
 * Submits a free-word search by trimming the text, saving non-empty text to history and writing it
 * back to the view model. The resulting parameter goes both out as a Search action and into the
 * list view model's search parameter.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

class FreeWordSearchSubmit(
    private val rawText: String,
    private val viewModel: YLValviLiaFreeWordSearchViewModel,
    private val searchParam: SearchParam,
) {
    suspend fun run() {
        val trimmedText = rawText.trim()
        if (trimmedText.isNotEmpty()) {
            viewModel.repository.saveHistory(trimmedText)
        }
        viewModel.searchText.value = trimmedText
        viewModel.isFreeWordRestored = true
        // Blank input clears the name filter: "  " trims to "", so name becomes null and no
        // history entry is saved.
        val param = searchParam.copy(name = trimmedText.takeIf { it.isNotEmpty() })
        viewModel.actionEvents.value =
            YLValviLiaFreeWordSearchViewModel.Action.Search(param)
        YLValviLiaListViewModel.updateSearchParam(param)
    }
}
