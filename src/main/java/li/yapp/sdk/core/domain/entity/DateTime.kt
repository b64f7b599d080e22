package li.yapp.sdk.core.domain.entity

import java.util.Date

/** The clock the use cases read, so tests can fix the time. */
interface DateTime {
    fun now(): Date
}

/** The system clock. */
class CurrentDateTime : DateTime {
    override fun now(): Date = Date()
}
