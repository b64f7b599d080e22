/*
 * Shows a reload-error snackbar for each cache error the view model emits.
 */
package app.scrollmenu

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun cacheErrorCollectJob(fragment: YLScrollMenuFragment) {
    fragment.viewModel.showCacheError.collect(ScrollMenuEventCollector(fragment, 0))
}
