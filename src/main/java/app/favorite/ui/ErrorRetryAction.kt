/*
 * Retry callback for the error view: it hides the error view first, then asks the fragment to
 * reload its data.
 */
package app.favorite.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class ErrorRetryAction(private val fragment: YLFavoriteFragment) : () -> Unit {

    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
