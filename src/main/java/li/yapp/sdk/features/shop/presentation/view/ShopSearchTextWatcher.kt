/*
 * Filters the shop list as the search text changes. Each change passes the whole current text, or
 * an empty string for null, to the view model's filter. Only onTextChanged reaches the view model,
 * and nothing is filtered while the fragment's view model is null.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.text.Editable
import android.text.TextWatcher
import java.util.Objects

class ShopSearchTextWatcher (
    private val fragment: YLShopListFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        YLShopListFragment.TAG.let { Objects.toString(s) }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        YLShopListFragment.TAG.let { Objects.toString(s) }
        fragment.viewModel?.filter(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {
        YLShopListFragment.TAG.let { Objects.toString(s) }
    }
}
