/*
 * Reloads data for the view model's tab bar link and reflects the result on the main thread. It
 * shows an optional loading indicator, updates the cells on success, displays the error on
 * failure, and then hides the loading indicator.
 */
package app.telretor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.HideLoadingCoroutine
import li.yapp.sdk.features.telretor.ShowErrorCoroutine
import li.yapp.sdk.features.telretor.ShowLoadingCoroutine
import li.yapp.sdk.features.telretor.UpdateCellsCoroutine
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.model.gson.YLLink

/**
 * 再読み込み処理だけをするクラス。
 */
internal class ReloadPipeline(
    private val model: YLBioViewModel,
) {

    suspend fun run() {
        // Without a tab bar link, nothing is shown or requested.
        val tabbarLink = model.tabbarLink ?: return

        // show loading only while no cells have been loaded yet
        if (model.cells.value == null) {
            withContext(Dispatchers.Main, ShowLoadingCoroutine(model, null) as suspend CoroutineScope.() -> Any?)
        }

        val link: YLLink = tabbarLink
        val requestSearch: Boolean = model.searchRequested
        val fragment: YLBioViewModel = model
        val dataResult = model.useCase.reloadData(link, requestSearch, fragment)

        if (dataResult.isSuccess) {
            val data = dataResult.getOrThrow()

            withContext(
                Dispatchers.Main,
                UpdateCellsCoroutine(model, data.get(), data, null) as suspend CoroutineScope.() -> Any?
            )
        }
        // A failed result has no data, so only this branch runs for it; a success yields null here
        // and skips it.
        dataResult.exceptionOrNull()?.let {
            withContext(Dispatchers.Main, ShowErrorCoroutine(model, it, null) as suspend CoroutineScope.() -> Any?)
        }
        // Runs after either outcome, so the indicator shown above is always cleared once
        // reloadData returns.
        withContext(Dispatchers.Main, HideLoadingCoroutine(model, null) as suspend CoroutineScope.() -> Any?)
    }
}
