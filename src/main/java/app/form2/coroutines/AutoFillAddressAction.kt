/*
 * Looks up an address for an address input item through its view model and hands the result to the
 * callback. The result is applied at once unless a field the user already filled holds a different
 * value. In that case a yes/no dialog asks first, and only the positive button carries the
 * callback and the new info.
 */
package app.form2.coroutines

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.catalog.ui.MultiActionClickListener
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

internal class AutoFillAddressAction(
    private val item: InputAddressComponentItem,
    private val info: InputAddressComponentInfo,
    private val callback: (InputAddressComponentInfo) -> Unit
) {
    suspend operator fun invoke() {
        // Without a bound view there is no context for the dialog, so the lookup is skipped
        // entirely.
        val context: Context = item.addressBinding?.root?.context ?: return
        // A null lookup result ends the action with no callback and no dialog.
        val newInfo: InputAddressComponentInfo = item.viewModel.autoFillAddress(info) ?: return
        // A result without any prefecture selection is discarded, whatever the other fields hold.
        if (newInfo.prefectureFieldInfo.selectionIds.isEmpty()) {
            return
        }
        if (!info.prefectureFieldInfo.selectionIds.isNotEmpty() || info.prefectureFieldInfo.selectionIds == newInfo.prefectureFieldInfo.selectionIds) {
            if (!info.cityFieldInfo.value.isNotEmpty() || !newInfo.cityFieldInfo.value.isNotEmpty() || info.cityFieldInfo.value == newInfo.cityFieldInfo.value) {
                // Optional address lines count as empty when null. For example, old address1 "1-2"
                // and new "3-4" fail here and lead to the dialog, while an old null passes.
                if (info.address1FieldInfo?.value.isNullOrEmpty() || newInfo.address1FieldInfo?.value.isNullOrEmpty() || info.address1FieldInfo?.value == newInfo.address1FieldInfo?.value) {
                    if (info.address2FieldInfo?.value.isNullOrEmpty() || newInfo.address2FieldInfo?.value.isNullOrEmpty() || info.address2FieldInfo?.value == newInfo.address2FieldInfo?.value) {
                        if (info.address3FieldInfo?.value.isNullOrEmpty() || newInfo.address3FieldInfo?.value.isNullOrEmpty() || info.address3FieldInfo?.value == newInfo.address3FieldInfo?.value) {
                            // Every field agreed or was blank, so the looked-up info is applied
                            // without asking.
                            this.callback.invoke(newInfo)
                            return
                        }
                    }
                }
            }
        }
        // Entered values differ from the looked-up address: ask before overwriting them.
        AlertDialog.Builder(context)
            .setMessage(R.string.form2_text_input_number_confirm_override)
            .setPositiveButton(
                android.R.string.yes,
                MultiActionClickListener(
                    2,
                    this.callback,
                    newInfo
                )
            )
            .setNegativeButton(android.R.string.no, null)
            .create()
            .show()
    }
}
