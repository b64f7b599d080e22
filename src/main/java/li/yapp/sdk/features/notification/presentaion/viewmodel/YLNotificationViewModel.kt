/*
 * Backs the notification history screen by turning the observed notification items into display
 * cells and forwarding cell clicks, redirects and analytics events to a host-supplied Callback.
 * The tags parsed in setTabUrl narrow which cells are shown, and reloadData shows the loading
 * indicator, which the next emission of cells hides again. Opening an item is delegated to a
 * coroutine that reports it and updates its read status.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import notification.coroutines.LayoutRefresher
import notification.coroutines.NotificationCellCopier
import notification.coroutines.ReadStatusUpdater
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import javax.inject.Inject

class YLNotificationViewModel @Inject constructor(
    internal val historyScreenLayoutUseCase: NotificationHistoryScreenLayoutUseCase,
    notificationHistoryUseCase: NotificationHistoryUseCase,
    internal val readNotificationUseCase: ReadNotificationUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    internal val application: Application,
    @MainDispatcher
    internal val mainDispatcher: CoroutineDispatcher,
    @DefaultDispatcher
    internal val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), YLNotificationCell.YLNotificationViewModelCallback {

    companion object {
        const val TAG = "YLNotificationViewModel"
    }

    interface Callback {
        fun redirect(link: YLLink)
        fun changeLoadingVisibility(isVisible: Boolean)
        fun sendScreen(id: NotificationScreenId, title: String?)
        fun showNetworkWarning()
        fun showCacheWarning(errorType: ErrorType)
        fun showErrorScreen(errorType: ErrorType)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
        fun sendEventForNotificationOpen(summary: String?, date: Date)
    }

    /**
     * Every forward to the host goes through this safe call, so events and loading changes are
     * silently dropped while it is null.
     */
    var callback: Callback? = null

    internal var tabUrl: String = ""
    /**
     * An empty list turns the tag filter off, so every cell is shown.
     */
    private var tabTags: List<String> = emptyList()

    /**
     * Each emission of items is converted, filtered by tag, then given this view model as its
     * callback, all on defaultDispatcher. tabTags is read per emission, so a later setTabUrl only
     * affects emissions that come after it.
     */
    val cells: LiveData<List<YLNotificationCell>> = notificationHistoryUseCase.observe()
        .map {
            it.map {
                convertToNotificationCell(it)
            }
        }.map {
            // Keeps a cell if any of its tags is in tabTags. For example, with tabTags ["news"],
            // an item tagged ["sale", "news"] stays and an untagged item is dropped.
            if (tabTags.isNotEmpty()) {
                it.filter {
                    it.item.tags.any {
                        tabTags.contains(it)
                    }
                }
            } else {
                it
            }
        }.map {
            // Each cell gets this view model as its click and event callback.
            NotificationCellCopier(this).invoke(it)
        }.asLiveData(defaultDispatcher)
        .map {
            // Loading has finished once cells arrive
            callback?.changeLoadingVisibility(false)
            it
        }

    /**
     * A Flow, not LiveData, that emits the list title color from the design settings for the
     * empty-state message.
     */
    val emptyMessageColor = applicationDesignSettingsUseCase.observe()
        .map { it.list.titleColor }

    override fun redirect(link: YLLink) {
        callback?.redirect(link)
    }

    /**
     * The loading indicator is hidden only by the cells pipeline when new cells are emitted.
     */
    fun reloadData() {
        callback?.changeLoadingVisibility(true)
        viewModelScope.launch {
            LayoutRefresher(this@YLNotificationViewModel).invoke()
        }
    }

    /**
     * Empty title, body or image URL strings collapse their views with GONE, so no blank space is
     * reserved for them.
     */
    private fun convertToNotificationCell(item: NotificationItem): YLNotificationCell {
        return YLNotificationCell(
            item = item,
            titleVisibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE,
            bodyVisibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE,
            imageVisibility = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE,
        )
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        callback?.sendEventForNotificationDetail(summary, date)
    }

    override fun sendEventForNotificationOpen(item: NotificationItem, date: Date) {
        // Sent once per item: the event goes out only while the item is unread, and the item is
        // then marked read.
        viewModelScope.launch(defaultDispatcher) {
            ReadStatusUpdater(this@YLNotificationViewModel, item, date).invoke()
        }
    }

    fun setTabUrl(href: String) {
        this.tabUrl = href

        // Matches keys such as tags[] and captures the value up to the next ampersand. For
        // example, "?tags[]=news&tags[]=sale" gives ["news", "sale"]. A key with an empty value is
        // skipped, and values are not URL-decoded.
        Regex("(tags\\[]+)=([^&]*)")
            .findAll(href)
            .mapNotNullTo(mutableListOf()) {
                val tag = it.groupValues.getOrNull(1)
                val value = it.groupValues.getOrNull(2)
                return@mapNotNullTo if (tag.isNullOrEmpty() || value.isNullOrEmpty()) {
                    null
                } else {
                    value
                }
            }
            .let {
                // Replaces the previous filter, so an href without tags clears it.
                tabTags = it
            }
    }

    /**
     * Starts the view intent from the current activity. If there is no application or current
     * activity, nothing happens.
     */
    override fun startActivityWithActionView(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        BaseApplication.getApplication()
            ?.currentActivity()
            ?.startActivity(intent)
    }
}
