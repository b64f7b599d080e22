/*
 * Supplies one of two values for the multiple-selection fragment by selector: 0 reads the
 * SearchMultipleSelectionInfo from the arguments, and any other value returns the parent fragment
 * as the view model store owner.
 */
package app.valvilia.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import app.shop.ArgumentExtractors
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment

internal class SearchSelectionProvider(
    private val fragment: YLValviLiaSearchMultipleSelectionFragment,
    private val selector: Int,
) : () -> Any {

    override fun invoke(): Any {
        when(selector) {
            0 -> return fragment.arguments
                ?.let {
                    // From API 33 ArgumentExtractors does the reading; older versions read the
                    // BUNDLE_KEY_INFO parcelable and get null if it is another type, so missing
                    // arguments or info throw.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ArgumentExtractors.getSearchMultipleSelectionInfo(it) as SearchMultipleSelectionInfo?
                    } else {
                        it.getParcelable<Parcelable>("BUNDLE_KEY_INFO") as? SearchMultipleSelectionInfo
                    }
                } ?: throw IllegalArgumentException("引数が設定されていません")
            else -> return fragment.parentFragment as ViewModelStoreOwner
        }
    }
}
