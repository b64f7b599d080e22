/*
 * Resolves the device location and posts it to the view model's currentLocation. It uses the
 * cached last location if one exists. Otherwise it checks location settings and stops if they are
 * not satisfied, then waits for the first value of a location-update flow.
 */
package app.form2

import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * 最終の位置情報が存在しなければ、位置情報の設定を確認して、位置情報の更新をリクエストして位置情報を取得する
 */
suspend fun fetchLocation(
    model: Form2ViewModel,
    checkLocationSettings: suspend (ResolvableApiException) -> Boolean
) {
    // 最終の位置情報を取得する
    val location = model.locationRepository.getLastLocation()
    if (location != null) {
        // 最終の位置情報が取得できたら位置情報を更新して処理を終了する
        model.currentLocation.postValue(location)
        return
    }

    // 位置情報の更新をリクエストするための設定を確認する
    val locationSettingsLoaded = model.locationRepository.checkLocationSettings(checkLocationSettings)
    if (!locationSettingsLoaded) {
        return // 位置情報の設定が満たされていないので処理を終了する
    }

    // 位置情報の更新をリクエストして更新された位置情報を更新する
    val updatedLocation = model.locationRepository.requestLocationUpdates().first()
    // Reached only after the settings check passed; first() suspended until one update arrived and
    // then stopped collecting.
    model.currentLocation.postValue(updatedLocation)
}
