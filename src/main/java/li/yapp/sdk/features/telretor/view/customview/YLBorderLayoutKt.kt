/*
 * Thin extensions forwarding to YLBorderLayout's setters; unlike setRepeatBackground, loadImage
 * defaults to not fitting the background height to content.
 */
package li.yapp.sdk.features.telretor.view.customview

fun YLBorderLayout.loadImage(
    url: String?,
    repeat: Boolean = false,
    backgroundImageHeightFitContent: Boolean = false
) {
    setRepeatBackground(url, repeat, backgroundImageHeightFitContent)
}

fun YLBorderLayout.setBorderAndColor(borderStart: Int, borderTop: Int, borderEnd: Int, borderBottom: Int, borderColor: Int) {
    setBorder(borderStart, borderTop, borderEnd, borderBottom, borderColor)
}
