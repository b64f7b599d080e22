/*
 * Sends the form's input values through form2Repository and turns the result into view-model
 * state. On success it stores the registration, cookies, autocomplete settings, SFMC contact data
 * and member id, then posts InputValueSent. It then shows the Complete screen and, after a pause,
 * posts Exit with the next screen URL. On a server error it replaces the per-key error sets with
 * the server's messages, and thrown exceptions become a localized error state.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.support.SFMC
import retrofit2.HttpException

internal suspend fun Form2ViewModel.sendInputValues(screenId: String, inputValues: List<Form2Repository.InputValue>) {
    try {
        when (val result = form2Repository.sendInputValues(screenId, inputValues)) {
            is Form2Repository.SendInputValuesResult.Success -> {
                if (result.registered) {
                    defaultManager.setRegistered()
                }
                if (result.cookies.isNotEmpty()) {
                    result.cookies.forEach { cookie -> cookieManager.setCookie(cookie.url, cookie.value) }
                    // The cookies are flushed once, after every cookie from the result has been
                    // set.
                    cookieManager.flush()
                }
                webFormAutoCompleteRepository.saveSettings(result.webFormAutoCompleteSetting.items)
                result.salesForce?.let {
                    SFMC.setContactKey(it.subscriberKey)
                    SFMC.setAttributes(it.attributes)
                }

                if (result.memberId.isNotEmpty()) {
                    defaultManager.externalMemberId = result.memberId
                }

                stateMutable.postValue(Form2ViewModel.State.InputValueSent)

                // data.value must hold the current screen, because its completePage and complete
                // appearance build the Complete screen.
                val screen = requireNotNull(data.value)
                screenMutable.postValue(Form2ViewModel.Screen.Complete(screen.completePage, screen.appearance.complete))
                // The Complete screen stays visible for 2000 ms before Exit is posted.
                delay(2000)
                screenMutable.postValue(Form2ViewModel.Screen.Exit(result.nextScreenUrl))
            }
            is Form2Repository.SendInputValuesResult.ServerError -> {
                // Every key is emptied first so messages from an earlier attempt don't survive.
                // Keys not yet present get a new entry through getOrPut. These assign .value
                // directly, which LiveData allows only on the main thread.
                valueLiveDataByKey.values.forEach { liveData ->
                    liveData.value = emptySet()
                }
                result.errorInfo.messageForInputs.forEach { component ->
                    val targetValueLiveData = valueLiveDataByKey.getOrPut(component.key) { MutableLiveData(emptySet()) }
                    targetValueLiveData.value = setOf(component.message)
                }
                stateMutable.postValue(Form2ViewModel.State.InputValueSendError(result.errorInfo.summaryMessage))
            }
        }
    } catch (e: HttpException) {
        // HttpException is caught before the general Exception, so HTTP failures get the
        // server-error message and everything else gets the network-error message.
        val error = (getApplication<Application>() as BaseApplication).getString(R.string.common_message_send_server_error)
        stateMutable.postValue(Form2ViewModel.State.InputValueSendError(error))
    } catch (e: Exception) {
        val error = (getApplication<Application>() as BaseApplication).getString(R.string.common_message_send_network_error)
        stateMutable.postValue(Form2ViewModel.State.InputValueSendError(error))
    }
}
