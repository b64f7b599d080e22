/*
 * Turns a point card block into a view blueprint whose item is a flow, so the card can change from
 * loading to content or error as data arrives. mapToBlueprint checks the block type and works out
 * an error text color once. It then maps every result from the data source accessor to one item
 * kind: loading, barcode, QR code, not logged in, or error. The private create functions copy box
 * decoration from the block's appearance and values from the data into that item. Empty accessory
 * texts get their decoration stripped through resetAccessoryText.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The resources are read only when an item is built, to get the localized messages for the no-data
 * and loading-failure error items.
 */
class PointCardBlockMapper(
    private val resources: Resources
) : ViewBlueprintMapper {

    /**
     * Builds no item up front. It wraps the accessor's data flow, and the mapping below runs for
     * each emitted result once the blueprint's flow is collected.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject throws InvalidParameterException, so callers must send only point
        // card blocks to this mapper.
        val block = atomObject as? PointCardBlock
            ?: throw InvalidParameterException("PointCardBlockMapper only supports PointCardBlock.")

        // Error items use the point text color of the layout, black if none is set
        val color = (block.itemAppearance as? PointCardItemAppearance.BarcodeLayout)
            ?.pointText?.text?.font?.color
            ?: (block.itemAppearance as? PointCardItemAppearance.QRCodeLayout)
                ?.pointText?.text?.font?.color
            ?: Color.BLACK

        // Each emission is a Result. A failure becomes an error item with the generic
        // loading-error text, and a success is unwrapped from its cacheable holder and switched on
        // its data kind.
        val flow = dataSourceAccessor.buildDataFlow(block)
            .map { result ->
                result.fold(
                    onSuccess = { cacheable ->
                        when (val data = cacheable.get()) {
                            // Loading carries no appearance, so the view decides how to draw the
                            // placeholder.
                            PointCardBlock.Data.Loading -> {
                                PointCardBlockViewBlueprint.Item.Loading
                            }

                            is PointCardBlock.Data.Login -> {
                                // Login data is drawn by whichever item layout the block declares:
                                // BarcodeLayout gives a barcode item, QRCodeLayout gives a QR code
                                // item. Both take the login box appearance.
                                when (val itemAppearance = block.itemAppearance) {
                                    is PointCardItemAppearance.BarcodeLayout -> {
                                        createBarcodeItem(
                                            block.appearance.login,
                                            itemAppearance,
                                            data
                                        )
                                    }

                                    is PointCardItemAppearance.QRCodeLayout -> {
                                        // The QR branch reads the same login data as the barcode
                                        // branch. Only the layout type and the item built from it
                                        // differ.
                                        createQRCodeItem(
                                            block.appearance.login,
                                            block.itemAppearance as PointCardItemAppearance.QRCodeLayout,
                                            data
                                        )
                                    }
                                }
                            }

                            is PointCardBlock.Data.NoLogin -> {
                                // Logged-out users get the no-login appearance and content instead
                                // of any point data.
                                createNoLoginItem(block.appearance.noLogin, data)
                            }

                            // Every error-like case shares createErrorItem and the color worked
                            // out above. Only the message differs: here a localized no-data
                            // string.
                            PointCardBlock.Data.None -> {
                                createErrorItem(
                                    block.appearance,
                                    color,
                                    resources.getString(R.string.atom_message_data_none)
                                )
                            }

                            is PointCardBlock.Data.Error.Maintenance -> {
                                // A maintenance state shows the message that came with the data,
                                // not a local string.
                                createErrorItem(
                                    block.appearance,
                                    color,
                                    data.message
                                )
                            }

                            is PointCardBlock.Data.Error.ServerError -> {
                                // A server error also shows its own message from the data.
                                createErrorItem(
                                    block.appearance,
                                    color,
                                    data.message
                                )
                            }
                        }
                    },
                    onFailure = {
                        createErrorItem(
                            block.appearance,
                            color,
                            resources.getString(R.string.atom_message_data_loading_error)
                        )
                    },
                )
            }
        // The blueprint holds only the flow. Every visual decision is made per emission inside the
        // map above.
        return PointCardBlockViewBlueprint(flow)
    }

    /**
     * Builds the login card for the barcode layout. Box fields come from the login appearance,
     * point and barcode values come from the data, and each of the five accessory texts is styled
     * by whether its text is empty.
     */
    private fun createBarcodeItem(
        login: PointCardBlockAppearance.Login,
        layout: PointCardItemAppearance.BarcodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardBlockViewBlueprint.Item.Barcode {
        // When login.enableLink is false the action becomes Action.EMPTY, but actionEventTracking
        // is still passed from the data unchanged.
        return PointCardBlockViewBlueprint.Item.Barcode(
            background = login.background,
            backgroundImagePosition = login.backgroundImagePosition,
            border = login.border,
            margin = login.margin,
            padding = login.padding,
            cornerRadius = login.cornerRadius,
            elevation = login.elevation,
            pointText = PointCardBlockViewBlueprint.PointText(
                appearance = layout.pointText,
                pointText = data.pointText,
                pointUnitText = data.pointUnitText
            ),
            barcode = PointCardBlockViewBlueprint.Item.Barcode.Barcode(
                appearance = layout.barcode,
                code = data.barcodeText,
                type = data.barcodeType
            ),
            accessoryText1 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText1.isNotEmpty()) {
                    // A non-empty text keeps its configured appearance, so a text of "10 pt" is
                    // drawn with the layout's own background and border.
                    layout.accessoryText1
                } else {
                    // An empty text keeps its slot, but with a transparent background and border
                    // and no corner radius or elevation, so only the spacing remains.
                    resetAccessoryText(layout.accessoryText1)
                },
                text = data.accessoryText1
            ),
            accessoryText2 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText2.isNotEmpty()) {
                    layout.accessoryText2
                } else {
                    resetAccessoryText(layout.accessoryText2)
                },
                text = data.accessoryText2
            ),
            accessoryText3 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText3.isNotEmpty()) {
                    layout.accessoryText3
                } else {
                    // For the third accessory text, an empty value marks the appearance hidden
                    // instead of clearing its decoration.
                    layout.accessoryText3.copy(hidden = true)
                },
                text = data.accessoryText3
            ),
            accessoryText4 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText4.isNotEmpty()) {
                    layout.accessoryText4
                } else {
                    resetAccessoryText(layout.accessoryText4)
                },
                text = data.accessoryText4
            ),
            accessoryText5 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText5.isNotEmpty()) {
                    layout.accessoryText5
                } else {
                    resetAccessoryText(layout.accessoryText5)
                },
                text = data.accessoryText5
            ),
            action = if (login.enableLink) data.action else Action.EMPTY,
            actionEventTracking = data.actionEventTracking
        )
    }

    /**
     * Builds the login card for the QR code layout. Its data comes from the same barcodeText and
     * barcodeType fields as the barcode item, and it has three accessory texts, each cleared with
     * resetAccessoryText when empty.
     */
    private fun createQRCodeItem(
        login: PointCardBlockAppearance.Login,
        layout: PointCardItemAppearance.QRCodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardBlockViewBlueprint.Item.QRCode {
        // Unlike the barcode item, this item also takes contentsVerticalAlignment from the login
        // appearance.
        return PointCardBlockViewBlueprint.Item.QRCode(
            background = login.background,
            backgroundImagePosition = login.backgroundImagePosition,
            border = login.border,
            margin = login.margin,
            padding = login.padding,
            cornerRadius = login.cornerRadius,
            elevation = login.elevation,
            contentsVerticalAlignment = login.contentsVerticalAlignment,
            pointText = PointCardBlockViewBlueprint.PointText(
                appearance = layout.pointText,
                pointText = data.pointText,
                pointUnitText = data.pointUnitText
            ),
            qrCode = PointCardBlockViewBlueprint.Item.QRCode.QRCode(
                appearance = layout.qrCode,
                code = data.barcodeText,
                type = data.barcodeType
            ),
            accessoryText1 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText1.isNotEmpty()) {
                    layout.accessoryText1
                } else {
                    resetAccessoryText(layout.accessoryText1)
                },
                text = data.accessoryText1
            ),
            accessoryText2 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText2.isNotEmpty()) {
                    layout.accessoryText2
                } else {
                    resetAccessoryText(layout.accessoryText2)
                },
                text = data.accessoryText2
            ),
            accessoryText3 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText3.isNotEmpty()) {
                    layout.accessoryText3
                } else {
                    resetAccessoryText(layout.accessoryText3)
                },
                text = data.accessoryText3
            ),
            action = if (login.enableLink) data.action else Action.EMPTY,
            actionEventTracking = data.actionEventTracking
        )
    }

    /**
     * Builds the logged-out card from the no-login appearance and data: an image, a message and
     * two buttons. The message and buttons use the hidden flags from the appearance.
     */
    private fun createNoLoginItem(
        login: PointCardBlockAppearance.NoLogin,
        data: PointCardBlock.Data.NoLogin
    ): PointCardBlockViewBlueprint.Item.NoLogin {
        // The image is hidden if the appearance hides it or if the data has no image. For example,
        // hidden = false with imageUri == Uri.EMPTY gives hidden = true.
        return PointCardBlockViewBlueprint.Item.NoLogin(
            background = login.background,
            border = login.border,
            margin = login.margin,
            padding = login.padding,
            cornerRadius = login.cornerRadius,
            elevation = login.elevation,
            image = PointCardBlockViewBlueprint.Item.NoLogin.Image(
                appearance = login.image.copy(hidden = login.image.hidden || data.imageUri == Uri.EMPTY),
                uri = data.imageUri,
                aspectRatio = data.imageAspectRatio,
                action = data.imageAction,
                actionEventTracking = data.imageActionEventTracking
            ),
            message = PointCardBlockViewBlueprint.Item.NoLogin.Message(
                appearance = login.text,
                textMargin = login.textMargin,
                text = data.text,
                hidden = login.textHidden
            ),
            button1 = PointCardBlockViewBlueprint.Item.NoLogin.Button(
                appearance = login.button1,
                hidden = login.button1Hidden,
                text = data.button1Text,
                action = data.button1Action,
                actionAnalytics = data.button1ActionEventTracking
            ),
            button2 = PointCardBlockViewBlueprint.Item.NoLogin.Button(
                appearance = login.button2,
                hidden = login.button2Hidden,
                text = data.button2Text,
                action = data.button2Action,
                actionAnalytics = data.button2ActionEventTracking
            )
        )
    }

    /**
     * Error items reuse the login box's background, border, margin, corner radius and elevation,
     * but take no padding. The text color comes from the caller.
     */
    private fun createErrorItem(
        appearance: PointCardBlockAppearance,
        color: Int,
        message: String
    ): PointCardBlockViewBlueprint.Item.Error {
        return PointCardBlockViewBlueprint.Item.Error(
            background = appearance.login.background,
            border = appearance.login.border,
            margin = appearance.login.margin,
            cornerRadius = appearance.login.cornerRadius,
            elevation = appearance.login.elevation,
            message = message,
            textColor = color
        )
    }

    // Removes the box decoration of an accessory text that has no content
    private fun resetAccessoryText(
        appearance: PointCardItemAppearance.AccessoryText
    ): PointCardItemAppearance.AccessoryText {
        // Only the decoration changes: the border keeps its width with a transparent color, and
        // the corner radius and elevation drop to zero. The text styling of the copied appearance
        // is left as is.
        return appearance.copy(
            background = Background(
                color = Color.TRANSPARENT,
                imageUri = Uri.EMPTY
            ),
            border = appearance.border.copy(color = Color.TRANSPARENT),
            cornerRadius = 0.dp,
            elevation = 0.dp
        )
    }
}
