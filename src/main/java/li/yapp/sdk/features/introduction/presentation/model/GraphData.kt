/*
 * Turns per-day step counts into chart points sorted by ascending date, each carrying a short
 * weekday label and a yyyy/MM/dd date.
 */
package li.yapp.sdk.features.introduction.presentation.model

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.min

data class GraphData(
    val value: Int,
    val label: String,
    val date: String,

    ) {
    companion object {

        fun getList(steps: List<StepsPerDate>, maxValue: Int? = null): List<GraphData> {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            val weekdayFormatter = DateTimeFormatter.ofPattern("EEE").withLocale(Locale.JAPAN)


            return steps.sortedBy { it.localDate }.map {
                GraphData(
                    value = maxValue?.let { max -> min(a = it.steps, b = max) } ?: it.steps,
                    label = it.localDate.format(weekdayFormatter),
                    date = it.localDate.format(dateFormatter),
                )

            }


        }

    }

}
