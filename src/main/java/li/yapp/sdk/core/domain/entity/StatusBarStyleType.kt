package li.yapp.sdk.core.domain.entity

/**
 * The status bar style ("statusbar-style"): LIGHT is a light bar with dark icons, DARK a dark bar
 * with light icons.
 */
enum class StatusBarStyleType {
    LIGHT,
    DARK;

    companion object {
        /** "dark" gives DARK; anything else LIGHT. */
        fun from(value: String?): StatusBarStyleType =
            if (value.equals("dark", ignoreCase = true)) DARK else LIGHT
    }
}
