package li.yapp.sdk.features.point2.domain.value

/**
 * The card's layout pattern ("hybrid", "portrait", "landscape").
 */
enum class CardDesign {
    UNKNOWN,
    HYBRID,
    PORTRAIT,
    LANDSCAPE,
}
