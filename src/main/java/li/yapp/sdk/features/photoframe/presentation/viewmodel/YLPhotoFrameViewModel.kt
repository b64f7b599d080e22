/*
 * Runs a photo-frame camera screen: it turns the use case's photoFrameData into a cells LiveData,
 * tracks which frame is selected, and forwards user actions to a CallBack set by the screen. Each
 * loaded list selects its first cell, or clears the selection when the list is empty. Each change
 * of selection updates selectedFrameUrl and emits the previous and new index on itemChanged.
 * Camera mode and the front-camera flag together set the camera-switch button's visibility.
 * Throttled taps share one clickable flag that a delayed Handler post sets back to true, and
 * callbacks made while callBack is null, such as the changeMode in init, are dropped.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import li.yapp.sdk.features.photoframe.presentation.entity.ItemSelectedState

import android.app.Application
import android.os.Handler
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * @param application Application
 * @property useCase YLPhotoFrameUseCase
 *
 */
public class YLPhotoFrameViewModel(
    application: Application,
    val useCase: YLPhotoFrameUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * selectedIndex and selectedCell together form the current selection, and onSelectFrame
     * compares both to decide whether anything changed.
     */
    private var selectedIndex: Int? = null
    private var selectedCell: YLPhotoFrameCell? = null
    /**
     * Holds the last value given to updateFrontCameraSupported; changeMode applies it again so the
     * switch button follows every mode change.
     */
    private var frontCameraSupported = false
    /**
     * A single gate for the shutter, save, camera-switch and library buttons; it is false while a
     * blockClicksFor delay is pending.
     */
    private var clickable = true

    /** コールバック用リスナー */
    public var callBack: CallBack? = null

    /** カメラモード（オープン状態／クローズ状態） */
    public var isCameraMode: MutableLiveData<Boolean> = MutableLiveData()

    /** カメラモード変更ボタン表示フラグ */
    public var changeCameraButtonVisibility: MutableLiveData<Int> = MutableLiveData<Int>()

    /** ユーザーのエンドポイント */
    public var requestUrl: String? = null

    /** フレーム画像表示フラグ */
    public var frameVisibility: MutableLiveData<Int> = MutableLiveData<Int>()

    /** プレビュー左マージン */
    public var previewIconLeftMargin: MutableLiveData<Float> = MutableLiveData<Float>()

    /** PhotoFrame画像URL */
    public var selectedFrameUrl: MutableLiveData<String?> = MutableLiveData()

    /** ペインが変更されたときにトリガーするチャネル */
    private val _itemChanged = Channel<ItemSelectedState>()
    /**
     * Channel() is a rendezvous channel, so each send in onSelectFrame suspends until a collector
     * takes the event, and receiveAsFlow hands each event to one collector only.
     */
    public val itemChanged: Flow<ItemSelectedState> = _itemChanged.receiveAsFlow()

    /**
     * Runs before the cells initializer below because Kotlin initializers run in declaration
     * order; changeMode(true) sets camera mode while frontCameraSupported is still false, so the
     * switch button starts as GONE.
     */
    init {
        previewIconLeftMargin.setValue(application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin))
        frameVisibility.setValue(View.INVISIBLE)
        changeMode(true)
    }

    /** 一覧を返す */
    public val cells: LiveData<List<YLPhotoFrameCell>?> =
        useCase.photoFrameData.asLiveData(Dispatchers.Default).map { result ->
            result.fold(
                onSuccess = { cacheable ->
                    val data = cacheable.get()
                    if (data.cells.isNotEmpty()) {
                        // Each successful emission resets the selection to the first cell; if that
                        // same cell at index 0 is already selected, onSelectFrame does nothing.
                        onSelectFrame(0, data.cells[0])
                    } else {
                        // An empty list clears the selection, which is a no-op if nothing was
                        // selected.
                        onSelectFrame(null, null)
                    }

                    data.cells.mapIndexed { _, cell ->
                        if (cacheable.isCache) {
                            // For cached data this call runs once per cell inside mapIndexed, so
                            // three cached cells raise the snackbar three times and an empty
                            // cached list raises none.
                            callBack?.showErrorSnackbar(
                                cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                                    ?: ErrorType.UnknownError
                            )
                        }
                        // Each cell is returned unchanged, so the result holds the same cells as
                        // data.cells; the failure branch instead yields null.
                        cell
                    }
                },
                onFailure = { error ->
                    // エラー処理
                    callBack?.showErrorScreen(ErrorType.fromNetWorkError(error))
                    null
                }
            )
        }

    /**
     * Each resume reads only the first value of photoFrameData and reports the screen; a failed
     * result or a null screenName sends nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            useCase.photoFrameData.first().onSuccess { cacheable ->
                val data = cacheable.get()
                data.screenName?.let { screenName ->
                    callBack?.sendScreen(screenName, data.id.orEmpty())
                }
            }
        }
    }

    /**
     * 選択中の [YLPhotoFrameCell] を変更する
     *
     * @param index 要求されたアイテムのインデックス
     * @param cell  選択されたセル
     * @param left  選択されたタブのindex
     * @param right 選択されたイベントカードセルのindex
     */
    public fun onSelectFrame(
        index: Int?,
        cell: YLPhotoFrameCell?,
        left: Int? = null,
        right: Int? = null
    ) {
        // Selecting the index that is already selected does nothing, and that includes null to
        // null. A different cell at the same index is still applied.
        if (selectedIndex != index || selectedCell != cell) {
            // The list scrolls only when both left and right are given; the cells loader passes
            // neither, so its selections never scroll.
            if (left != null && right != null) {
                callBack?.scrollList(
                    left = left,
                    right = right
                )
            }
            // A null cell publishes a null frame URL.
            selectedFrameUrl.setValue(cell?.url)
            // The old index is captured before the overwrite, so moving from index 0 to 2 emits
            // ItemSelectedState(0, 2).
            val prev = selectedIndex
            selectedIndex = index
            selectedCell = cell
            // Sent from a coroutine because the rendezvous send suspends until the event is
            // collected.
            viewModelScope.launch {
                // 前の選択と新しい選択の位置を通知する
                _itemChanged.send(ItemSelectedState(prev, index))
            }
        }
    }

    /** API リクエストをキャンセルし、endpoint のデータを再読み込みする */
    public fun reloadData() {
        // Without a requestUrl, reloading does nothing.
        requestUrl?.let { requestUrl ->
            useCase.requestPhotoFrameData(requestUrl)
        }
    }

    /** 特定の項目が選択されているかどうかを返す */
    public fun isItemSelected(index: Int): Boolean {
        // A null selection matches no index.
        return selectedIndex != null && selectedIndex == index
    }

    /**
     * 保存シェア処理
     */
    public fun callBackSaveAndShare() {
        // Copying to a local lets the null check smart-cast, which a mutable property does not
        // allow.
        val cell = selectedCell
        if (cell != null) callBack?.saveAndShare(cell.shareMessage, cell.analytics)
    }

    /**
     * カメラモードを変更し、変更後のboolean をコールバックで渡す。
     *
     * @param isCameraMode
     */
    public fun changeMode(isCameraMode: Boolean) {
        // コールバックして変更
        callBack?.changeMode(isCameraMode)

        // LiveData.setValue must be called on the main thread.
        this.isCameraMode.setValue(isCameraMode)

        // Reapplies the stored front-camera flag so the switch button matches the new mode.
        updateFrontCameraSupported(frontCameraSupported)
    }

    /** Activityの[onKeyDown](android.view.KeyEvent.KEYCODE_BACK)を受け取るメソッド */
    public fun onKey(): Unit? =
        when (isCameraMode.value) {
            // From preview mode (false) Back returns to camera mode; in camera mode or before any
            // value is set, it finishes the activity, and the result is null when callBack is
            // null.
            false -> changeMode(true)
            else -> callBack?.finishActivity()
        }

    /** 連打防止用 */
    private fun blockClicksFor(delay: Long) {
        clickable = false
        // Handler() with no Looper argument uses the calling thread's Looper, so this must run on
        // a thread that has one, such as the main thread.
        Handler().postDelayed(
            {
                clickable = true
            },
            delay
        )
    }

    // --------- region : Button Callback START ----------
    /** シャッターボタンのタップ処理 */
    public fun onClickShutterButton() {
        // A tap here blocks all four throttled buttons for 1000 ms.
        if (!clickable) return
        blockClicksFor(1000L)
        // With no selected frame, the tap still starts the block but takes no picture.
        selectedCell?.let {
            callBack?.takePicture(it.analytics)
        }
    }

    /** セーブアンドシェアボタンのタップ処理 */
    public fun onClickSaveAndShareButton() {
        if (!clickable) return
        // Save and share starts its block even when no cell is selected and nothing is shared.
        blockClicksFor(1500L)
        callBackSaveAndShare()
    }

    /** 閉じるボタンのタップ処理 */
    public fun onClickCloseButton() {
        // Close, rotate and back are not throttled and ignore clickable.
        callBack?.finishActivity()
    }

    /** カメラ回転ボタンタップ処理 */
    public fun onChangeCameraButton() {
        if (!clickable) return
        // The camera switch uses the shortest block, 500 ms.
        blockClicksFor(500L)
        callBack?.changeCamera()
    }

    /** 写真ライブラリーボタンのタップ処理 */
    public fun onClickLibraryButton() {
        if (!clickable) return
        blockClicksFor(1500L)
        // The library analytics event needs a selected cell, but the library opens either way.
        selectedCell?.let {
            callBack?.sendEventLibrary(it.analytics)
        }
        callBack?.showPhotoLibrary()
    }

    /** 回転ボタンのタップ処理 */
    public fun onClickRotateButton() {
        callBack?.rotatePicture()
    }

    /** 戻るボタンのタップ処理 */
    public fun onClickBackButton() {
        // Back returns to camera mode in the same way as onKey does from preview mode.
        changeMode(true)
    }

    // --------- region : Button Callback END ----------

    /**
     * フロントカメラサポート
     *
     * @param frontCameraSupported
     */
    public fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        // The flag is stored even while the mode is unset, so a later changeMode still applies it.
        this.frontCameraSupported = frontCameraSupported
        when (isCameraMode.value) {
            true -> {
                // In camera mode the button shows only when the front camera is supported; outside
                // camera mode it is always GONE.
                changeCameraButtonVisibility.setValue(
                    if (frontCameraSupported) View.VISIBLE else View.GONE
                )
            }
            false -> {
                changeCameraButtonVisibility.setValue(View.GONE)
            }
            // With no mode set yet, the visibility is left as it is.
            null -> {
            }
        }
    }

    /** コールバック用インターフェース */
    public interface CallBack {
        /** カメラモード変更 */
        public fun changeMode(isOpen: Boolean)

        /** カメラをクローズしてこのページ（Activity）を閉じる */
        public fun finishActivity()

        /** キャプチャーしてカスタムギャラリーに遷移する */
        public fun takePicture(analytics: YLAnalyticsEvent)

        /** 画像を回転させる */
        public fun rotatePicture()

        /** 画像を保存して共有する */
        public fun saveAndShare(
            message: String,
            analytics: YLAnalyticsEvent
        )

        /** インカメとアウトカメラを切り替える */
        public fun changeCamera()

        /** フォトライブラリを表示する */
        public fun showPhotoLibrary()

        /**
         * リストをスクロールする
         *
         * @param left
         * @param right
         */
        public fun scrollList(left: Int, right: Int)

        /**
         * エラー画面を表示する
         *
         * @param errorType
         */
        public fun showErrorScreen(errorType: ErrorType)

        /**
         * エラーのスナックバーを表示する
         *
         * @param errorType
         */
        public fun showErrorSnackbar(errorType: ErrorType)

        /**
         * 画面（ActivityないFragment）を送信する
         *
         * @param screenName スクリーンネーム
         * @param id         ID
         */
        public fun sendScreen(screenName: String, id: String)

        /**
         * PhotoLibraryイベントを解析する
         *
         * @param analytics
         */
        public fun sendEventLibrary(analytics: YLAnalyticsEvent)
    }

    public companion object {
        const val TAG: String = "YLPhotoFrameViewModel"
    }

    /**
     * [YLPhotoFrameViewModel] の Factory。
     *
     * @property application Application
     * @property userCase YLPhotoFrameUseCase
     */
    public class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and builds a new YLPhotoFrameViewModel from the stored application
         * and use case.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPhotoFrameViewModel(application, userCase) as T
    }
}
