/*
 * Holds whether a tab's web view can go back or forward, as state flows that start false. The
 * screen pushes new values through the update methods, and observers collect the read-only flows.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabWebViewViewModel: ViewModel() {

    private val _canGoBack: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exposed as a read-only StateFlow, so only this class changes it. Setting an equal value
     * emits nothing new.
     */
    val canGoBack: StateFlow<Boolean> = _canGoBack

    private val _canGoForward: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = _canGoForward

    /***********************
     *   UI Updater
     *
     * *********************/

    fun updateCanGoBack(currentGoBackState: Boolean) {
        _canGoBack.value = currentGoBackState
    }
    fun updateCanGoForward(currentGoForwardState: Boolean) {
        _canGoForward.value = currentGoForwardState
    }
}
