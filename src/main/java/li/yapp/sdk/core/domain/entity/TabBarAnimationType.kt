package li.yapp.sdk.core.domain.entity

/** The tab bar's animation when an item is tapped ("tabbar-animation-style-on-tapped"). */
enum class TabBarAnimationType {
    NONE,
    SCALE;

    companion object {
        /** "scale" gives SCALE; anything else NONE. */
        fun from(value: String?): TabBarAnimationType =
            if (value.equals("scale", ignoreCase = true)) SCALE else NONE
    }
}
