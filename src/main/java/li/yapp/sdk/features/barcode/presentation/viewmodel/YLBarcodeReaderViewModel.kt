package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * The code reader: waits while the scanner module is installed, then the camera is set up
 * (Setting) and reads codes (SettingCompleted) until one is detected.
 */
class YLBarcodeReaderViewModel(application: Application) : AndroidViewModel(application) {

    enum class State {
        /** The scanner module is being installed. */
        Downloading,

        /** The camera and the scanner are being set up. */
        Setting,

        /** The camera is reading codes. */
        SettingCompleted,

        /** A code has been read. */
        Detected,
    }

    private val mutableState = MutableStateFlow(State.Downloading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableIsOnLightButton = MutableStateFlow(false)
    val isOnLightButton: StateFlow<Boolean> = mutableIsOnLightButton.asStateFlow()

    /** The value and format of the code read, null before. */
    var detectedValue: String? = null
        private set
    var detectedFormat: Int? = null
        private set

    fun settingDownloadStart() {
        mutableState.value = State.Downloading
    }

    /**
     * The module is ready (or its install has ended): the camera is set up.
     */
    fun settingDownloadEnd() {
        if (mutableState.value == State.Downloading) {
            mutableState.value = State.Setting
        }
    }

    fun changeState(state: State) {
        if (mutableState.value != State.Detected) {
            mutableState.value = state
        }
    }

    /**
     * Keeps the first code read; later frames are ignored.
     */
    fun detectBarcode(value: String, format: Int) {
        if (mutableState.value == State.Detected) return
        detectedValue = value
        detectedFormat = format
        mutableState.value = State.Detected
    }

    fun changeLightState(isOn: Boolean) {
        mutableIsOnLightButton.value = isOn
    }

    /**
     * The light button: a dark icon on white while the light is on, a white icon on a
     * half-transparent black circle while it is off.
     */
    fun getLightButtonInfo(isOn: Boolean): LightButtonInfo =
        if (isOn) {
            LightButtonInfo(Color.BLACK, Color.WHITE, 1.0f)
        } else {
            LightButtonInfo(Color.WHITE, Color.BLACK, 0.5f)
        }
}
