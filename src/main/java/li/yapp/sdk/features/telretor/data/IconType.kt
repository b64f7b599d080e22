package li.yapp.sdk.features.telretor.data

/**
 * Icon of a like button, from the "like-icon-type" appearance value. Unknown or missing values give
 * [None], which is drawn as the regular heart.
 */
enum class IconType(val value: String) {
    Heart("heart"),
    Good("good"),
    None("");

    companion object {
        fun get(value: String?): IconType = entries.firstOrNull { it != None && it.value == value } ?: None
    }
}
