/*
 * Describes what a point card block shows, as a flow of states for the view to render. Each
 * emitted state is meant to be one variant of the sealed Item: Loading, Error, NoLogin, QRCode or
 * Barcode. Every variant except Loading bundles its card styling (background, border, margin,
 * corner radius, elevation) with the content to draw. PointText and AccessoryText are shared by
 * the QRCode and Barcode variants.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import kotlinx.coroutines.flow.Flow

/**
 * The flow is star-projected, so collectors receive untyped values and must check each one against
 * the Item variants themselves. The type does not stop other values from being emitted.
 */
data class PointCardBlockViewBlueprint(
    val item: Flow<*>,
) : BlockViewBlueprint {

    /**
     * Because Item is sealed, a when over it can be exhaustive. Adding a variant makes every
     * exhaustive when fail to compile until the new case is handled.
     */
    sealed interface Item {
        /**
         * A singleton with no data, so every loading emission is the same instance.
         */
        object Loading : Item

        /**
         * Unlike the other styled variants, it has no padding. The text colour is a bare Int
         * rather than a Text appearance.
         */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item

        /**
         * Shown when no user is logged in. The message and both buttons each carry a hidden flag,
         * so the view can drop them individually.
         */
        data class NoLogin(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val image: Image,
            val message: Message,
            val button1: Button,
            val button2: Button,
        ) : Item {
            /**
             * The image is tappable: its action is paired with the analytics event to record for
             * that tap.
             */
            data class Image(
                val appearance: PointCardBlockAppearance.NoLogin.Image,
                val uri: Uri,
                val aspectRatio: Ratio,
                val action: Action,
                val actionEventTracking: EventAnalytics,
            )

            data class Message(
                val appearance: Text,
                val textMargin: RectDp,
                val text: String,
                val hidden: Boolean,
            )

            /**
             * The appearance type is written out in full because the simple name Button here
             * resolves to this nested class.
             */
            data class Button(
                val appearance: li.yapp.sdk.features.atom.domain.entity.appearance.Button,
                val hidden: Boolean,
                val text: String,
                val action: Action,
                val actionAnalytics: EventAnalytics,
            )
        }

        /**
         * The nested QRCode class shadows this variant's own name, so qrCode's type is the nested
         * holder of code and type. This variant has three accessory texts and a vertical alignment
         * for its contents.
         */
        data class QRCode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val contentsVerticalAlignment: VerticalAlignment,
            val pointText: PointText,
            val qrCode: QRCode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Item {
            /**
             * The code string is only meaningful together with its CodeType.
             */
            data class QRCode(
                val appearance: PointCardItemAppearance.QRCodeLayout.QRCode,
                val code: String,
                val type: CodeType,
            )
        }

        /**
         * Has five accessory texts and, unlike QRCode, no contents vertical alignment.
         */
        data class Barcode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val pointText: PointText,
            val barcode: Barcode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val accessoryText4: AccessoryText,
            val accessoryText5: AccessoryText,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Item {
            data class Barcode(
                val appearance: PointCardItemAppearance.BarcodeLayout.Barcode,
                val code: String,
                val type: CodeType,
            )
        }
    }

    /**
     * The point value and its unit are kept as separate strings, so each can be laid out on its
     * own.
     */
    data class PointText(
        val appearance: PointCardItemAppearance.PointText,
        val pointText: String,
        val pointUnitText: String,
    )

    data class AccessoryText(
        val appearance: PointCardItemAppearance.AccessoryText,
        val text: String,
    )
}
