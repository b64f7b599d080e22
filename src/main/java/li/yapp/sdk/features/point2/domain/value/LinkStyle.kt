package li.yapp.sdk.features.point2.domain.value

/**
 * How a cell's link opens: as a full screen, as a bottom sheet, or by the router (UNKNOWN).
 */
enum class LinkStyle {
    UNKNOWN,
    FULL_SCREEN,
    BOTTOM_SHEET,
}
