package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * A condition that asks the user for a review: a number of hours after a coupon was used, or a
 * number of days the app was active. [Nothing] stands for no trigger.
 */
sealed class ReviewTrigger {
    abstract val type: Type

    /** Stored by name in the "review" DataStore and passed in a Bundle as a Serializable. */
    enum class Type { NOTHING, COUPON, ACTIVE }

    data class Coupon(
        val hour: Int,
        val lastUsedTime: Date? = null,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.COUPON
    }

    data class Active(
        val activeDays: Int,
        val startUsedTime: Date? = null,
        val lastUsedTime: Date? = null,
        val counter: Int = 0,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.ACTIVE
    }

    data object Nothing : ReviewTrigger() {
        override val type: Type get() = Type.NOTHING
    }
}
