/*
 * Reads the idle and active button colours from a property list into a RadioButtonAppearance,
 * defaulting to white and black respectively.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance

class RadioButtonAppearanceMapper {
    fun mapToEntity(properties:List<AppearanceInfo.Property>): RadioButtonAppearance {

        var buttonColor = Color.WHITE
        var activeButtonColor = Color.BLACK

        // A repeated name overwrites the earlier value, so the last one wins. Unknown names are
        // ignored, and a malformed colour string makes Color.parseColor throw.
        properties.forEach {
            when(it.name){
                "ButtonColor" -> {
                    buttonColor = Color.parseColor(it.value)
                }
                "ActiveButtonColor" -> {
                    activeButtonColor = Color.parseColor(it.value)
                }
                else -> Unit
            }
        }

        return RadioButtonAppearance(
            buttonColor = buttonColor,
            activeButtonColor = activeButtonColor
        )
    }

    companion object
}
