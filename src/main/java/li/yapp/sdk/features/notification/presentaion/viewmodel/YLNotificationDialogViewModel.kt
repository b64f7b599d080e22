package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * View model of the notification dialog: holds the item shown and tells the dialog when to close.
 */
class YLNotificationDialogViewModel(val notificationItem: NotificationItem) : ViewModel() {

    sealed class State {
        data object Showing : State()
        data object Cancel : State()
        data object Redirect : State()
    }

    private val _state = MutableLiveData<State>(State.Showing)
    val state: LiveData<State> = _state

    /**
     * A tap on the content opens the item's link (web links that are not app routes in the browser,
     * the rest through the app's redirect); an item without a link just closes the dialog.
     */
    fun onClickContent() {
        val link = notificationItem.link
        if (link.href.isEmpty()) {
            _state.value = State.Cancel
            return
        }
        val activity = BaseApplication.getApplication()?.currentActivity()
        if (activity != null) {
            if (link.type == "text/html" && !link.href.startsWith("native:")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.href)))
            } else {
                YLRedirectConfig.from(activity).fakeEntry(link).redirect()
            }
        }
        _state.value = State.Redirect
    }
}
