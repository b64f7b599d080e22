/*
 * Describes a background as an ARGB color int plus an image URI.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import androidx.annotation.ColorInt

data class Background(

    @ColorInt val color: Int,

    val imageUri: Uri

)
