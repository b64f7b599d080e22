/*
 * Holds the display state of one coupon detail cell: the coupon, layout values fixed when the cell
 * is built, and LiveData fields that can still change afterwards. Constructor values are immutable
 * and take part in the data class's equals, hashCode and copy. The LiveData declared in the class
 * body do not, so copy() gives the new cell fresh LiveData that hold no value. The nested
 * DesignConfig holds colors in the same split form, and WebLink describes one link entry.
 */
package li.yapp.sdk.features.coupon.domain

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import java.util.Date
import li.yapp.sdk.core.util.YLISO8601Date
import kotlinx.coroutines.flow.Flow

/**
 * Only coupon and designConfig must be passed in. Every other field has a default, so an unset
 * visibility stays View.GONE, an unset string stays empty, and useButtonEnabled stays true.
 */
data class YLCouponDetailCell(
    // ---------- クーポンデータ ----------
    val coupon: YLCoupon,

    // ---------- 変換ロジックで変更されないUI設定 ----------

    /**
     * クーポン一覧3列レイアウトで左右端にかかるマージン
     */
    val margin: Int = 0,
    /**
     * クーポン設定画像
     */
    val imageUrl: String = "",
    /**
     * クーポン設定画像のVisibility
     */
    val imageVisibility: Int = View.GONE,
    val titleBackgroundUrl: String = "",
    /**
     * テキストオンリー画像のVisibility
     */
    val textOnlyImageVisibility : Int = View.GONE,
    /**
     * クーポン名
     */
    val title: String = "",
    /**
     * クーポン名のVisibility
     */
    val titleVisibility: Int = View.GONE,
    /**
     * お気に入りアイコンのVisibility
     */
    val favoriteVisibility: Int = View.GONE,
    val expiration: YLISO8601Date? = null,
    val expirationLabel: String = "",
    /**
     * 使用期限ラベルのVisibility
     */
    val expirationLabelVisibility: Int = View.GONE,
    /**
     * 使用期限日付のVisibility
     */
    val expirationDateVisibility: Int = View.GONE,
    /**
     * クーポンが使用済みの場合はtrue
     */
    val isUsed: Boolean = false,
    /**
     * 「ご利用済」ラベルのVisibility
     */
    val usedLabelVisibility: Int = View.GONE,
    /**
     * クーポンが使用されて2日以降経っていない場合はvisible
     */
    val usedDateVisibility: Int = View.GONE,
    /**
     * 画面上部に表示されるタイトル文言
     */
    val confirmationTitle: String = "",
    /**
     * 画面中央部に表示されるタイトル文言
     */
    val confirmationSubTitle: String = "",
    /**
     * 画面中央部に表示される説明文言
     */
    val confirmationMessage: String = "",
    /**
     * 画面下部「使う」ボタンに表示される文言
     */
    val useButtonText: String = "",
    /**
     * 画面下部に表示される説明文言
     */
    val cancelButtonText: String = "",
    /**
     * クーポンタイプがCouponTypeClickTimerまたはCouponTypePinTimerの場合はtrue
     */
    val isCountdown: Boolean = false,
    /**
     * クーポンが発行済みの場合はtrue
     */
    val isCountdownStarted: Boolean = false,
    /**
     * クーポンタイプがCouponTypeClickTimerまたはCouponTypePinTimerの場合はvisible
     */
    val countdownContainerVisibility: Int = View.GONE,
    /**
     * クーポンの発行日時 NetworkTime
     */
    val countdownStartedDate: Date? = null,
    /**
     * クーポンタイプCouponTypePinTimerまたはCouponTypeClickTimerの場合はクーポン毎に設定された時間(秒)
     */
    val countdownTime: Int = 0,
    /**
     * クーポンの利用可能な残り時間(秒)、または、クーポンが発行されていない場合はクーポン毎に設定された時間(秒) NetworkTime
     */
    val countdownRemainTime: Int = 0,
    /**
     * クーポンの利用可能な残り時間のVisibility
     */
    val countdownRemainVisibility: Int = View.GONE,

    // ---------- 変換時に変更されないUI設定 ----------

    /**
     * 現在時刻 NetworkTime
     */
    val nowDate: Date? = null,
    val barcodeImageUrl: String = "",
    /**
     * バーコード画像のvisibility
     */
    val barcodeVisibility: Int = View.GONE,
    /**
     * バーコード画像下端の黒線のvisibility
     */
    val dividerVisibility: Int = View.GONE,
    /**
     * クーポンコード lightとdarkの切り替えを行う場合はどちらもここに格納
     */
    val couponCode: String = "",
    /**
     * クーポンコード画像のvisibility
     */
    val couponCodeVisibility: Int = View.GONE,
    /**
     * クーポンコードテキストのvisibility
     */
    val couponCodeTextVisibility: Int = View.GONE,
    /**
     * クーポンコードタイプがQRの場合はtrue
     */
    val isQrCoupon: Boolean = false,
    /**
     * 使うボタンの有効可否
     */
    val useButtonEnabled: Boolean = true,

    val webLinks: List<WebLink> = listOf(),
    val designConfig: DesignConfig,
) {
    // ---------- UI設定 ----------

    val expirationContainerVisibility = MutableLiveData<Int>()
    // Like every LiveData in this body, this one starts with no value, so an observer gets nothing
    // until code sets one. Because it sits outside the constructor, equals ignores it and copy
    // does not carry its value over.
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedLabelText = MutableLiveData<String>()
    val useButtonVisibility = MutableLiveData<Int>()
    val useButtonAlpha = MutableLiveData<Float>()
    val countdownRemain = MutableLiveData<String>()
    // isCloseVisible wraps this LiveData's asFlow() once, when the cell is created. Values set
    // here reach that Flow's collectors only for this same instance, and a copied cell gets its
    // own new pair.
    val closeVisibility = MutableLiveData<Int>()

    /**
     * closeVisibilityの値を変換したFlow
     */
    val isCloseVisible: Flow<Boolean> = YLCouponDetailCellSpecialInlinedMapClosure(closeVisibility.asFlow())
    val startDateWaitTextVisibility = MutableLiveData<Int>()
    // Float like useButtonAlpha, and empty until set, so the view keeps its own elevation until
    // then.
    val useButtonElevation = MutableLiveData<Float>()

    // The colors are plain Int values. webLinkButton is a separate list from the cell's webLinks,
    // and nothing here makes their sizes or order match.
    data class DesignConfig(
        // ---------- 変換ロジックで変更されないUI設定 ----------

        val containerBackgroundColor: Int = 0,
        val titleBackgroundColor: Int = 0,
        val titleColor: Int = 0,
        val titleNoImageColor: Int = 0,
        val expirationBackgroundColor: Int = 0,
        val expirationLabelColor: Int = 0,
        val expirationLongDateColor: Int = 0,
        val expirationShortDateColor: Int = 0,
        val usedLabelColor: Int = 0,
        val usedDateColor: Int = 0,
        val useButtonBackgroundColor: Int = 0,
        val useButtonTextColor: Int = 0,
        val confirmationTextColor: Int = 0,
        val confirmationNoticeColor: Int = 0,
        val countdownCouponCodeColor: Int = 0,
        val countdownCopyColor: Int = 0,
        val countdownLongTimeColor: Int = 0,
        val countdownShortTimeColor: Int = 0,
        val startDateWaitTextColor: Int = 0,
        val webLinkButton: List<WebLinkButton> = listOf(),
    ) {
        // These two are body properties, so DesignConfig.copy() does not keep their values.
        // YLCouponDetailCell.copy() passes along the same DesignConfig reference, though, so
        // copies of a cell share these LiveData.
        val expirationDateColor = MutableLiveData<Int>()
        val countdownTimeColor = MutableLiveData<Int>()

        // Both colors are required, so every button entry must give a background and a text color.
        data class WebLinkButton(
            val backgroundColor: Int,
            val textColor: Int,
        )
    }

    // All three fields are required. type is a free String that this class does not check, and
    // href is already parsed as a Uri.
    data class WebLink(
        val label: String,
        val href: Uri,
        val type: String,
    )
}
