/*
 * Returns the same fragment it was built with on every call, as a plain function for ViewModel
 * lookups.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.Fragment

/**
 * [YLShopFragment]のviewModels用[Fragment]プロバイダー
 */
class ShopFragmentProvider(
    private val fragment: Fragment,
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
