/*
 * Works like the general selector except for groups with no items, which show a
 * ShopSelectorEmptyItem row built from the bottom sheet's empty appearance instead of staying
 * blank.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.form2.coroutines.ShopSelectorEmptyItem
import com.xwray.groupie.Item
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class InputShopSelectComponentItem(
    val shopComponentInfo: SelectComponentInfo,
    viewModel: Form2ViewModel,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity
) : InputSelectComponentItem(shopComponentInfo, viewModel, lifecycleOwner) {

    override fun createEmptyItem(): Item<*> =
        ShopSelectorEmptyItem(this, shopComponentInfo.appearance.bottomSheet.empty)
}
