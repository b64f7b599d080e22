/*
 * Fills an address component from a zip-code lookup. It fetches the address for the zip field's
 * current value through the repository, copies each sub-field with the matching part, and emits
 * one new component to the enclosing flow collector. An empty prefecture yields an empty selection
 * list instead of a blank id.
 */
package app.form2

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 *
 * [InputAddressComponentInfo] の [InputAddressComponentInfo.zipCodeFieldInfo] の value にもとづいて
 * [InputAddressComponentInfo] に対応する [InputAddressComponentInfo.prefectureFieldInfo], [InputAddressComponentInfo.cityFieldInfo] などの値を上書きする
 */
suspend fun FlowCollector<InputAddressComponentInfo>.lookUpZipCodeAddress(
    model: Form2ViewModel,
    info: InputAddressComponentInfo
) {
    // 郵便番号に対応する住所の情報を APIから取得する
    val address = model.form2Repository.getAddress(info.zipCodeFieldInfo.value)
    // 各フィールドを APIから取得した住所の情報で上書きする
    val newPrefecture = info.prefectureFieldInfo.copy(
        selectionIds = listOfNotNull(
            address.prefecture.takeIf { it.isNotEmpty() }
        ).toMutableList()
    )
    val newCity = info.cityFieldInfo.copy(value = address.city)
    // Optional address lines stay null when the component lacks them, so the fetched part for such
    // a line is discarded rather than creating a new field.
    val newAddress1 = info.address1FieldInfo?.copy(value = address.address1)
    val newAddress2 = info.address2FieldInfo?.copy(value = address.address2)
    val newAddress3 = info.address3FieldInfo?.copy(value = address.address3)

    emit(
        info.copy(
            prefectureFieldInfo = newPrefecture,
            cityFieldInfo = newCity,
            address1FieldInfo = newAddress1,
            address2FieldInfo = newAddress2,
            address3FieldInfo = newAddress3
        )
    )
}
