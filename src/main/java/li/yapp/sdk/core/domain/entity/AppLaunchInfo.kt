package li.yapp.sdk.core.domain.entity

/**
 * A launch link of the tab-bar feed: the link that starts another app code ("native://?code=...")
 * and the billing product that unlocks it (empty when free).
 */
data class AppLaunchInfo(
    val launchUri: String,
    val billingProductId: String,
)
