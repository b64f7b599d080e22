/*
 * Describes a point card screen as an immutable tree of Kotlin data classes in which nearly every
 * property has a default, so a layout can be built even when parts of the source data are absent.
 * PointCardLayout is the root and nests authentication, cookies, background appearance, the card
 * entry, the close button, screen tracking and an error message. The entry splits its content into
 * three component groups plus barcode and QR code data. Text, point and gauge components share one
 * interface, so a renderer can read the text, visibility, link and tracking of any component
 * without knowing its concrete kind.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.features.point2.domain.value.Mode
import li.yapp.sdk.features.point2.presentation.view.composable.TextPosition

/**
 * Calling PointCardLayout() with no arguments gives an empty layout: Mode.UNKNOWN, no cookies and
 * an entry whose three groups hold no components.
 */
data class PointCardLayout(
    val mode: Mode = Mode.UNKNOWN,
    val authenticationInfo: AuthenticationInfo = AuthenticationInfo(),
    val cookies: List<Cookie> = emptyList(),
    val appearance: BackgroundAppearance = BackgroundAppearance(),
    val entry: Entry = Entry(),
    val closeButton: CloseButton = CloseButton(),
    val screenTracking: ScreenTracking = ScreenTracking(),
    val error: Error = Error(),
) {
    /**
     * The defaults describe an unauthorized user with an empty login URL and MIME type.
     */
    data class AuthenticationInfo(
        val isAuthorized: Boolean = false,
        val loginUrl: String = "",
        val mimeType: String = "",
    )

    data class Group(
        val components: List<Component> = emptyList(),
    )

    interface Component {
        val componentAppearance: ComponentAppearance
        val textAppearance: TextAppearance
        val text: String
        val hasText: Boolean
        /**
         * The implementations here derive this value from hasText as the Android constant
         * View.VISIBLE or View.GONE.
         */
        val textVisibility: Int
        val link: Link
        val eventTracking: EventTracking
    }

    data class TextComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
    ) : Component {
        /**
         * Because this is a getter, it is recomputed on every read, so a copy() with new text also
         * updates textVisibility; text "" gives View.GONE.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty()
        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * The interface members are fixed in the class body rather than taken as constructor
     * parameters, so they stay out of the generated equals, hashCode, toString and copy; a gauge
     * never shows text or carries a link.
     */
    data class GaugeComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        val gauge: Gauge,
        val progress: Float,
    ) : Component {
        override val textAppearance: TextAppearance = TextAppearance()
        override val text: String = ""
        override val textVisibility: Int = View.GONE
        override val link: Link = Link()
        override val eventTracking: EventTracking = EventTracking()
        override val hasText: Boolean
            get() = false
    }

    /**
     * Display settings for a gauge bar and its label; textPosition may be null, and the range
     * bounds are kept as strings.
     */
    data class Gauge(
        val textPosition: TextPosition?,
        @ColorInt val textColor: Int,
        val textSize: Sp,
        val textFontWeight: FontWeight,
        val spacing: Dp,
        val cornerRadiusPercent: Float,
        val barHeight: Dp,
        @ColorInt val barForegroundColor: Int,
        @ColorInt val barBackgroundColor: Int,
        val hasAnimation: Boolean,
        val minValue: String,
        val maxValue: String,
    )

    /**
     * Unlike the other fields, unitFontSize has no default, so every PointComponent must be given
     * one.
     */
    data class PointComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
        val unit: String = "",
        val unitFontSize: Float,
        val hasAnimation: Boolean = false,
    ) : Component {
        /**
         * A unit alone is enough to show the component: text "" with unit "pt" still yields
         * View.VISIBLE.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty() || unit.isNotEmpty()
        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * Keeps separate Barcode entries for the barcode and the QR code, and each defaults to
     * CodeType.UNKNOWN with its PIN code hidden.
     */
    data class BarcodeContent(
        val appearance: BarcodeAppearance = BarcodeAppearance(),
        val barcode: Barcode = Barcode(),
        val qrCode: Barcode = Barcode(),
    )

    data class Barcode(
        val type: CodeType = CodeType.UNKNOWN,
        val pinCode: String = "",
        val pinCodeVisibility: Boolean = false,
    )

    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.UNKNOWN,
    )

    data class EventTracking(
        val category: String = "",
        val label: String = "",
    )

    data class ScreenTracking(
        val name: String = "",
        val id: String = "",
    )

    data class CloseButton(
        val appearance: ButtonAppearance = ButtonAppearance(),
    )

    data class Entry(
        val cardDesign: CardDesign = CardDesign.UNKNOWN,
        val appearance: EntryAppearance = EntryAppearance(),
        val firstGroup: Group = Group(),
        val secondGroup: Group = Group(),
        val thirdGroup: Group = Group(),
        val barcodeContent: BarcodeContent = BarcodeContent(),
    )

    data class Error(
        val messageFromFederatedServer: String = "",
    )
}
