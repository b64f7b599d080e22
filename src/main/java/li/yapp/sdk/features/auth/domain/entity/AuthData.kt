/*
 * Plain immutable settings for the auth screen, grouped as design, analytics and ID sections;
 * being data classes, they get value equality and copy() for free.
 */
package li.yapp.sdk.features.auth.domain.entity

data class AuthData (
    val design: Design,
    val analytics: Analytics,
    val idAuth: IdAuth
) {
    data class Design (
        val logoUrl: String,
        val logoText: String,
        val backgroundVideoUrl: String,
        val backgroundImageUrl: String,
        val buttonColor: Int,
        val forgetPasswordOptionText: String,
    )
    data class Analytics (
        val screenNameId: String,
        val screenName: String,
        val category: String
    )
    /**
     * Holds only the suffix string; nothing here appends it to anything.
     */
    data class IdAuth (
        val idSuffix: String
    )
}
