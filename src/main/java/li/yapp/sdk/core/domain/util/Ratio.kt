package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio, width to height ("16:9" gives width 16 and height 9). [AUTO] leaves the
 * height to the content.
 */
data class Ratio(val width: Float, val height: Float) {

    /** Width divided by height, as Modifier.aspectRatio takes it. */
    val widthRatio: Float
        get() = width / height

    companion object {
        val AUTO: Ratio = Ratio(0f, 0f)
    }
}
