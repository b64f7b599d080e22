package li.yapp.sdk.core.domain.entity

/**
 * How the review is asked for: Play In-App Review, the app's own star dialog (ratings sent to the
 * data hub), or not at all. Stored by [name] in the "review" DataStore.
 */
enum class ReviewDialogType {
    PlayStore,
    YappliDataHub,
    Unknown;

    companion object {
        /** A missing or unknown name reads as [Unknown]. */
        fun from(name: String?): ReviewDialogType = entries.firstOrNull { it.name == name } ?: Unknown
    }
}
