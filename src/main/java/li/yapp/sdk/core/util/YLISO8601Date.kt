/*
 * Parses ISO-8601-style strings into one of four kinds, chosen in parse: a count of remaining
 * seconds, a relative "P<n>H" hour span, a "start/end" term, or an absolute or time-only date. A
 * term keeps both ends as nested instances in from and to, and each end is parsed by the same
 * rules, so the end may itself be relative. inRange then checks a target Date against such a term,
 * and getDateString formats the absolute date. Every formatter here uses the shared, mutable
 * companion locale.
 */
package li.yapp.sdk.core.util

import com.newrelic.agent.android.NewRelic
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Instances come only from parse or getDateStringSeparateSlash, so the state is set through those
 * paths and not by callers.
 */
class YLISO8601Date private constructor() {

    var isTerm: Boolean = false
        private set
    var isRelative: Boolean = false
        private set
    var relativeSeconds: Int = 0
        private set
    private var dateOnly: Boolean = false
    /**
     * Milliseconds from a digits-only input, for example "90" gives 90000; isRemain marks that
     * this field was set.
     */
    var remain: Long = 0
        private set
    var isRemain: Boolean = false
        private set
    var date: Date? = null
        private set
    var from: YLISO8601Date? = null
        private set
    var to: YLISO8601Date? = null
        private set

    fun <T1 : Any, T2 : Any> ensureNotNull(arg1: T1?, arg2: T2?, ensure: (T1, T2) -> Unit) {
        if (arg1 != null && arg2 != null) {
            ensure.invoke(arg1, arg2)
        }
    }

    /**
     * Returns null for any formatType other than the two constants; a null timeZone keeps the
     * formatter's default zone.
     */
    fun getDateString(formatType: Int, formatString: String?, timeZone: TimeZone?): String? {

        val sdf: SimpleDateFormat = when (formatType) {
            TIMEFORMAT_DATE -> SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            TIMEFORMAT_INPUT_FORMAT -> SimpleDateFormat(formatString, locale)
            else -> return null
        }
        if (timeZone != null) {
            sdf.timeZone = timeZone
        }
        return sdf.format(this.date)
    }

    /**
     * Only meaningful on a term: false when either end is missing, either end is itself a term, or
     * the start is relative. Both bounds are inclusive, because only a strictly later start or a
     * strictly earlier end rejects the target.
     */
    fun inRange(target: Date): Boolean {
        var from = this@YLISO8601Date.from ?: return false
        var to = this@YLISO8601Date.to ?: return false

        if (from.isTerm || to.isTerm) {
            return false
        }

        if (from.isRelative) {
            return false
        }

        // A time-only start keeps its hours but moves to the target's calendar day, or the day
        // before if that is later than the target. Example: start 22:00 and target 01:00 give a
        // start of 22:00 the previous day, so a range can cross midnight. This overwrites
        // from.date on each call.
        if (from.dateOnly) {
            val fromDate = from.date ?: return false
            val nowCal = Calendar.getInstance()
            val fromCal = Calendar.getInstance()
            nowCal.time = target
            fromCal.time = fromDate
            fromCal[Calendar.YEAR] = nowCal[Calendar.YEAR]
            fromCal[Calendar.MONTH] = nowCal[Calendar.MONTH]
            fromCal[Calendar.DATE] = nowCal[Calendar.DATE]

            if (fromCal.after(nowCal)) {
                fromCal.add(Calendar.DATE, -1)
            }
            from.date = fromCal.time
        }

        // A null start date skips this check.
        if (from.date?.after(target) == true) {
            return false
        }

        if (!to.isRelative) {
            // A null end date leaves the range open at the end.
            return !(to.date?.before(target) == true)
        } else {
            // The end is the start plus relativeSeconds, so a start of 10:00 with "P2H" (7200 s)
            // accepts targets up to and including 12:00.
            val startTimeCal = Calendar.getInstance()
            startTimeCal.time = from.date
            startTimeCal.add(Calendar.SECOND, to.relativeSeconds)
            return !(startTimeCal.time.before(target))
        }
    }

    /**
     * Lists only the fields that are set, and prints nested from and to through this same method.
     */
    override fun toString(): String {
        val dump = mutableListOf<String>()
        if (this.from != null) {
            dump.add("from = ${this.from}")
        }
        if (this.to != null) {
            dump.add("to = ${this.to}")
        }
        if (this.date != null) {
            dump.add("date = ${this.date}")
        }
        if (this.isRelative) {
            dump.add("relativeSecond = ${this.relativeSeconds}")
        }

        val dumpSt = YLStringUtil.join(dump.toTypedArray(), ",")
        return "<$TAG $dumpSt >"
    }

    companion object {
        private val TAG = YLISO8601Date::class.java.simpleName

        const val TIMEFORMAT_DATE = 1

        const val TIMEFORMAT_INPUT_FORMAT = 2

        /**
         * Shared by every formatter created in this class, so changing it affects all later parse
         * and format calls.
         */
        var locale: Locale? = Locale.JAPAN

        fun currentString(): String {
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
            val dateString = sdf.format(date)

            return dateString
        }

        fun getDateStringSeparateSlash(date: Date, timeZone: TimeZone?): String? {
            val d = YLISO8601Date()
            d.date = date
            return d.getDateString(TIMEFORMAT_INPUT_FORMAT, "yyyy/MM/dd HH:mm", timeZone)
        }

        @JvmStatic
        fun parse(str: String): YLISO8601Date {
            // Drops the colon in a trailing offset, so "+09:00" becomes "+0900", the form the "z"
            // pattern below parses.
            val dateString = Pattern.compile("([+-]\\d{2}):(\\d{2})$").matcher(str).replaceFirst("$1$2")

            val date = YLISO8601Date()

            // The digits-only test runs first, and matches() needs the whole string to fit, so
            // "P3H" is relative but "xP3H" is not.
            val mRemain = Pattern.compile("^([0-9]+)$").matcher(dateString)
            val mRelative = Pattern.compile("P([0-9]+)H").matcher(dateString)

            if (mRemain.matches()) {//残り時間
                date.remain = mRemain.group(1).toLong() * 1000
                date.isRemain = true
            } else if (mRelative.matches()) {//相対時間
                date.isRelative = true
                try {
                    // "P3H" gives 10800 seconds; a digit run too long for Int lands in the catch,
                    // which stores 0 and reports the error.
                    date.relativeSeconds = mRelative.group(1).toInt() * (60 * 60)
                } catch (e: NumberFormatException) {
                    date.relativeSeconds = 0
                    NewRelic.recordHandledException(e,
                        mapOf(
                        "errorNo" to "202311-94",
                        "data" to mRelative,
                    ))
                }

            } else {//通常時間
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
                // Exactly one "/" makes a term; the two sides are parsed recursively.
                val split = dateString.split("/")
                // "/" を含むか
                if (split.size == 2) {
                    date.isTerm = true
                    date.from = YLISO8601Date.parse(split[0])
                    date.to = YLISO8601Date.parse(split[1])
                } else {
                    // "T"を含んでいない場合、日付のみ
                    val split2 = dateString.split("T")
                    // No "T" marks a time-only value, which inRange later moves onto the target's
                    // day.
                    if (split2.size == 1) {
                        date.dateOnly = true
                    }

                    try {
                        date.date = sdf.parse(dateString)
                    } catch (e: ParseException) {
                        // Retries with today's "yyyy-MM-dd'T'" prefix, so "10:00:00+0900" becomes
                        // today at that time. If this also fails, date stays null and the error is
                        // only logged.
                        val today = Date()
                        val todayString = SimpleDateFormat("yyyy-MM-dd'T'", locale).format(today)

                        try {
                            date.date = sdf.parse(todayString + dateString)
                        } catch (e1: ParseException) {
                            android.util.Log.e(TAG, "Date parse error: " + e1.message.orEmpty())
                        }

                    }

                }
            }
            // An instance is returned even when nothing could be parsed.
            return date
        }
    }
}
