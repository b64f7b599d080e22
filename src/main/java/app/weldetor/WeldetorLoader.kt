/*
 * Loads the stamp-card list for the tab's link and updates the views. When the data came from
 * cache and a network exception was recorded, the views are still updated, and then a snackbar is
 * shown whose action reloads. If anything throws, the full error view is shown instead, with a
 * retry handler (index 0) and a back handler (index 1).
 */
package app.weldetor

import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

context(fragment: YLScrollWeldetorFragment)
internal suspend fun loadStampcards() {
    fragment.runCatching {
        val cacheable = apiService.getWeldeTorList(tabbarLink.href).cacheableData()
        updateViews(cacheable.get())
        if (cacheable.isCache) {
            val exception = cacheable.exception
            if (exception != null) {
                val type = ErrorType.fromNetWorkError(exception)
                activity?.run {
                    makeLoadDataErrorSnackbar(fragment.requireView(), type) {
                        fragment.reloadData()
                    }?.show()
                }
            }
        }
    }.onFailure {
        // Any throwable from the request, from cacheable.get() or from updateViews ends up here,
        // not only network errors.
        val type = ErrorType.fromNetWorkError(it)
        fragment.showErrorView(
            type,
            ErrorActionType.fromErrorType(
                type,
                { WeldetorRetryAction(0) },
                { WeldetorRetryAction(1) },
            ),
        )
    }
}
