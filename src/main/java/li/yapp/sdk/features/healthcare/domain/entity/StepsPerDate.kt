/*
 * Pairs a date with a step count; the companion builds a 30-entry preview list that ends today.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

data class StepsPerDate(val localDate: LocalDate, val steps: Int) {
    companion object {
        // 30日分のプレビュー用リストを取得
        fun getInstancesForPreview(todayStep: Int, maxValue: Int): List<StepsPerDate> {
            val today = LocalDate.now()
            // Counting down from 29 to 0 puts today last.
            return (29 downTo 0).map { daysAgo ->
                StepsPerDate(
                    localDate = today.minusDays(daysAgo.toLong()),
                    steps = when (daysAgo) {
                        0 -> todayStep
                        // Yesterday stays 0, and older days draw from 0 to maxValue-1 because
                        // toInt truncates.
                        1 -> 0
                        else -> (Math.random()*maxValue).toInt()
                    }
                )
            }
        }
    }
}
