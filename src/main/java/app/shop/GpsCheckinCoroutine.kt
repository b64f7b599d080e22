/*
 * Checks in at the location with the fragment's checkin id, then shows an empty-shop dialog, a
 * shop list dialog or a connection error dialog.
 */
package app.shop

import android.location.Location
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment

suspend fun GPSCheckinFragment.GpsCheckinCoroutine(location: Location) {
    useCase.checkin(checkinId, location.latitude, location.longitude)
        .onSuccess {
            when {
                it.isEmpty() -> showShopEmptyDialog()
                else -> showShopListDialog(it)
            }
        }
        .onFailure {
            showConnectionErrorDialog(ErrorType.fromNetWorkError(it))
        }
    // Runs after either outcome, so the fragment closes whether the checkin succeeded or failed.
    close()
}
