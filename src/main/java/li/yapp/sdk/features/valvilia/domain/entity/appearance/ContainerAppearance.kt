/*
 * Holds a container's background and border colors for normal and active states, plus border width
 * and corner radius; colors default to white and sizes to zero.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class ContainerAppearance(
    val backgroundColor: Int = Color.WHITE,
    val activeBackgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.WHITE,
    val activeBorderColor: Int = Color.WHITE,
    val borderWidth: Float = 0f,
    val cornerRadius: Float = 0f
)
