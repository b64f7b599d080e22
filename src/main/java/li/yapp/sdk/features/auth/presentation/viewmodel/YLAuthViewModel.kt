package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * View model of the login screen (login, forgotten password, mail sent), shared by YLAuthActivity
 * and YLAuthFragment.
 */
@HiltViewModel
class YLAuthViewModel @Inject constructor(
    application: Application,
    val repository: YLAuthRepository,
    tabBarSettingsRepository: TabBarSettingsRepository,
) : AndroidViewModel(application) {

    companion object {
        val TAG: String = YLAuthViewModel::class.java.simpleName
    }

    enum class Mode { LOGIN, FORGET }

    interface LoginCallback {
        fun releaseFocus()
        fun showLogin()
        fun showForgetIdPassword()
        fun showSendMailComplete()
        fun hideSoftwareKeyboard()
        fun startInitAnimation()
    }

    interface BackgroundCallback {
        fun setBackground(bitmap: Bitmap)
        fun setBackground(videoUrl: String)
        fun finishLogin()
        fun sendLoginEvent(category: String)
        fun sendResetEmailEvent(category: String)
        fun sendScreenName(screenName: String, screenNameId: String)
        fun showError(@StringRes messageId: Int, networkErrorType: ErrorType?)
        fun showSnackBar(@StringRes messageRes: Int, @StringRes actionRes: Int, action: () -> Unit)
        fun startBlur()
        fun stopBlur()
    }

    var data: AuthData? = null
    var mode: Mode = Mode.LOGIN
    var shouldBlock: Boolean = false

    @JvmField
    var idFocused: Boolean = false

    @JvmField
    var passwordFocused: Boolean = false

    var loginCallback: LoginCallback? = null

    private var _backgroundCallback: BackgroundCallback? = null
    val backgroundCallback: BackgroundCallback?
        get() = _backgroundCallback

    fun setBackgroundCallback(callback: BackgroundCallback?) {
        _backgroundCallback = callback
    }

    /** True while the tab bar comes from the local cache only (the server could not be reached). */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> =
        YLAuthViewModelSpecialInlinedMapClosure(tabBarSettingsRepository.latestDataState)

    val splashContainerVisibility = MutableLiveData<Int>()
    val splashContainerAlpha = MutableLiveData<Float>()
    val inputContainerVisibility = MutableLiveData<Int>()
    val inputContainerAlpha = MutableLiveData<Float>()
    val logoImageUrl = MutableLiveData<String>()
    val logoText = MutableLiveData<String>()
    val logoMarginTop = MutableLiveData<Int>()
    val idLabelMarginTop = MutableLiveData<Int>()
    val inputId = MutableLiveData<String>()
    val idDeleteVisibility = MutableLiveData<Int>()
    val idInputMarginTop = MutableLiveData<Int>()
    val idUnderlineMarginTop = MutableLiveData<Int>()
    val idVisibility = MutableLiveData<Int>()
    val passwordLabelMarginTop = MutableLiveData<Int>()
    val inputPassword = MutableLiveData<String>()
    val passwordShowIconVisibility = MutableLiveData<Int>()
    val passwordShowIcon = MutableLiveData(R.drawable.ic_eye)
    val isShowPassword = MutableLiveData<Boolean>()
    val passwordInputMarginTop = MutableLiveData<Int>()
    val passwordUnderlineMarginTop = MutableLiveData<Int>()
    val passwordVisibility = MutableLiveData<Int>()
    val loginButtonColor = MutableLiveData<Int?>()
    val loginButtonTextColor = MutableLiveData<Int?>()
    val loginEnabled = MutableLiveData<Boolean>()
    val inputAlpha = MutableLiveData<Float>()
    val forgetPasswordOptionText = MutableLiveData<String>()
    val forgetPasswordOptionTextVisibility = MutableLiveData<Int>()
    val forgetContainerVisibility = MutableLiveData<Int>()
    val forgetContainerAlpha = MutableLiveData<Float>()
    val sendMailContainerVisibility = MutableLiveData<Int>()
    val sendMailContainerAlpha = MutableLiveData<Float>()
    val inputEmail = MutableLiveData<String>()
    val emailDeleteVisibility = MutableLiveData<Int>()
    val sendEnabled = MutableLiveData<Boolean>()
    val sendButtonColor = MutableLiveData<Int?>()
    val sendButtonTextColor = MutableLiveData<Int?>()
    val sendMailCompleteContainerVisibility = MutableLiveData<Int>()
    val sendMailCompleteContainerAlpha = MutableLiveData<Float>()
    val loadingVisibility = MutableLiveData<Int>()

    fun reloadData() {
        viewModelScope.launch {
            reloadDataAndBind()
        }
    }

    fun showLoading() {
        loadingVisibility.value = View.VISIBLE
    }

    fun hideLoading() {
        loadingVisibility.value = View.GONE
    }

    private fun updateBlur() {
        YLAuthBlurStateHandler(this).invoke(null)
    }

    fun onLoginClick() {
        if (shouldBlock) return
        shouldBlock = true
        loginCallback?.releaseFocus()
        val email = inputId.value.orEmpty() + (data?.idAuth?.idSuffix ?: "")
        val password = inputPassword.value.orEmpty()
        backgroundCallback?.sendLoginEvent(data?.analytics?.category ?: "")
        showLoading()
        val handler = YLAuthLoginResponseHandler(email, this)
        YLFirebaseAuthentication.signIn(email, password) { handler.invoke(it) }
    }

    fun onForgetClick() {
        if (shouldBlock) return
        shouldBlock = true
        loginCallback?.showForgetIdPassword()
    }

    fun onForgetCloseClick() {
        if (shouldBlock) return
        shouldBlock = true
        loginCallback?.showLogin()
    }

    fun onSendClick() {
        if (shouldBlock) return
        shouldBlock = true
        loginCallback?.releaseFocus()
        backgroundCallback?.sendResetEmailEvent(data?.analytics?.category ?: "")
        val handler = YLAuthSendMailResponseHandler(this)
        YLFirebaseAuthentication.sendPasswordResetEmail(inputEmail.value.orEmpty()) { handler.invoke(it) }
    }

    fun onIdDeleteClick() {
        inputId.value = ""
    }

    fun onEmailDeleteClick() {
        inputEmail.value = ""
    }

    fun onPasswordShowClick() {
        isShowPassword.value = isShowPassword.value != true
    }

    fun onIdFocusChanged(hasFocus: Boolean) {
        idFocused = hasFocus
        updateBlur()
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        passwordFocused = hasFocus
        passwordShowIconVisibility.value = if (hasFocus) View.VISIBLE else View.GONE
        updateBlur()
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) backgroundCallback?.startBlur() else updateBlur()
    }

    fun onPasswordEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        loginCallback?.hideSoftwareKeyboard()
        onLoginClick()
        return true
    }

    fun onEmailEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        loginCallback?.hideSoftwareKeyboard()
        onSendClick()
        return true
    }

    /**
     * Back in the forgotten-password screen returns to the login screen; other keys are left to the
     * view.
     */
    fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        if (mode != Mode.FORGET) return false
        onForgetCloseClick()
        return true
    }

    fun onBackgroundTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            loginCallback?.releaseFocus()
            updateBlur()
        }
        return false
    }
}
