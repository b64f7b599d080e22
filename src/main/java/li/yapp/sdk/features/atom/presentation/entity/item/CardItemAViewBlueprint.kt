package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * カードA
 * 文字が画像の上に重ねて貼り付けられたカードビュー
 * @property imageUri 画像のuri
 * @property imageAppearance 画像の見た目
 * @property text テキスト
 * @property textAppearance テキストの見た目
 * @property margin 余白
 * @property padding 内部余白
 * @property textPosition テキストの垂直方向のスタート位置
 * @property textViewMargin テキストビューの余白
 * @property elevation ビューを持ち上げるための影の大きさ
 * @property background アイテムの背景（画像で置き換えられないビューの領域が表示されます）
 * @property overlayColor (画像の上に)画像のない領域を塗りつぶします
 * @property contentsAccessories アイテム内のアクセサリー
 * @property textAccessories テキスト内のアクセサリー
 * @property action アクション
 * @property actionEventTracking アクション実行時に送信するイベントのトラキング情報
 */
data class CardItemAViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textPosition: VerticalAlignment,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val overlayColor:  OverlayColor,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics
) : ItemViewBlueprint
