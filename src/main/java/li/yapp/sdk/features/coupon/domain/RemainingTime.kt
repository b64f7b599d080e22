/*
 * Holds a duration as days, hours, minutes and seconds; init throws IllegalArgumentException for
 * out-of-range fields.
 */
package li.yapp.sdk.features.coupon.domain

data class RemainingTime(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
) {
    init {
        require(day > -1)
        require(hour in 0..24)
        require(minute in 0..60)
        require(second in 0..60)
    }

    /**
     * Integer division and modulo: 90061 seconds yields day 1, hour 1, minute 1, second 1.
     */
    constructor(
        timeInSeconds: Int,
    ) : this(
        day = timeInSeconds / 60 / 60 / 24,
        hour = timeInSeconds / 60 / 60 % 24,
        minute = (timeInSeconds / 60) % 60,
        second = timeInSeconds % 60,
    )
}
