package app.pointcard

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.mapper.AppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Turns the first record of a point card's data into the card's state. The record's attributes
 * use the same key prefixes as the card's appearance: "login." for the logged-in card (point text,
 * code and the accessory texts "login.text1" to "login.text5") and "nologin." for the card asking
 * the user to log in (image, message and two buttons). A record with neither, or no record, shows
 * nothing. Actions are read like the block's own actions, and their tracking events carry
 * "Atom:<sourceKey>:<sourceTag>" with the action's url.
 */
internal fun PointCardMap(
    card: AtomDataJSON,
    blockMapper: PointCardBlockMapper,
    sourceKey: String,
    sourceTag: String,
): PointCardBlock.Data {
    val attributes = card.records.firstOrNull()?.attributes ?: return PointCardBlock.Data.None
    val values = attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    val tracking = { prefix: String ->
        EventAnalytics(
            category = "Atom:$sourceKey:$sourceTag",
            label = values["$prefix.action.url"].orEmpty(),
        )
    }
    return when {
        values.keys.any { it.startsWith("login.") } -> PointCardBlock.Data.Login(
            pointText = values["login.pointText"].orEmpty(),
            pointUnitText = values["login.pointText.unit"].orEmpty(),
            barcodeText = values["login.barcode"] ?: values["login.qrcode"].orEmpty(),
            barcodeType = values["login.barcode.type"]
                ?.let { type -> CodeType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } }
                ?: if (values.containsKey("login.qrcode")) CodeType.QR else CodeType.UNKNOWN,
            accessoryText1 = values["login.text1"].orEmpty(),
            accessoryText2 = values["login.text2"].orEmpty(),
            accessoryText3 = values["login.text3"].orEmpty(),
            accessoryText4 = values["login.text4"].orEmpty(),
            accessoryText5 = values["login.text5"].orEmpty(),
            action = blockMapper.actionMapper.mapToAction(values, "login"),
            actionEventTracking = tracking("login"),
        )
        values.keys.any { it.startsWith("nologin.") } -> PointCardBlock.Data.NoLogin(
            imageUri = Uri.parse(values["nologin.image"].orEmpty()),
            imageAction = blockMapper.actionMapper.mapToAction(values, "nologin.image"),
            imageActionEventTracking = tracking("nologin.image"),
            imageAspectRatio = with(object : AppearanceMapper {}) {
                values.getAspectRatio("nologin.image.aspectRatio")
            },
            text = values["nologin.text"].orEmpty(),
            button1Text = values["nologin.button1.text"].orEmpty(),
            button1Action = blockMapper.actionMapper.mapToAction(values, "nologin.button1"),
            button1ActionEventTracking = tracking("nologin.button1"),
            button2Text = values["nologin.button2.text"].orEmpty(),
            button2Action = blockMapper.actionMapper.mapToAction(values, "nologin.button2"),
            button2ActionEventTracking = tracking("nologin.button2"),
        )
        else -> PointCardBlock.Data.None
    }
}
