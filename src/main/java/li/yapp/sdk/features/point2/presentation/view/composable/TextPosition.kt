package li.yapp.sdk.features.point2.presentation.view.composable

/**
 * Where the gauge's range labels are drawn: above or below the bar.
 */
enum class TextPosition {
    Above,
    Below,
}
