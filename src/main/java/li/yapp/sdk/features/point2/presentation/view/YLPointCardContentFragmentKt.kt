@file:JvmName("YLPointCardContentFragmentKt")

package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView

import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.loadImageWithDisplaySizeBlur

/**
 * [CellPointCardBinding] の 背景 [ImageView] に対して設定します。
 *
 * @receiver target.
 * @param blurUrl image url.
 */
fun ImageView.setBlur(
    blur: Boolean = false,
    blurUrl: String?
) {
    // blur selects the blurred, display-sized load; otherwise the URL loads normally. A null URL
    // is passed through unchanged to either loader.
    if (blur) {
        loadImageWithDisplaySizeBlur(blurUrl)
    } else {
        loadImage(blurUrl)
    }
}
