/*
 * A callable whose action depends on actionId. Id 0 hides the error view and reloads data, and id
 * 1 triggers back navigation. Any other id returns view model creation extras built from the tab
 * bar link. Ids 0 and 1 return Unit.
 */
package app.animationlayout.ui

import android.net.Uri
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

class HomeFragmentAction(private val fragment: YLHomeFragment, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }

            1 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            else -> {
                // creation extras for the view model of the tab bar link
                val link = fragment.tabbarLink
                // For a href like a/b/item?id=7, type is "item", id is "7" and sku is ""; any
                // missing part becomes an empty string.
                val linkUri = Uri.parse(link.href)
                val type = linkUri.lastPathSegment ?: ""
                val id = linkUri.getQueryParameter("id") ?: ""
                val sku = linkUri.getQueryParameter("sku") ?: ""
                return fragment.defaultViewModelCreationExtras.withCreationCallback<HomeViewModel.Factory>(HomeViewModelFactoryLambda(type, id, sku) as (HomeViewModel.Factory) -> HomeViewModel)
            }
        }
        return Unit
    }
}
