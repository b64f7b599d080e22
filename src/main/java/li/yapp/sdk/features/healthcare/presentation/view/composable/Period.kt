package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * Period of the step history graph; [value] is the number of days shown.
 */
enum class Period(val value: Int, @StringRes val label: Int) {
    WEEK(7, R.string.healthcare_period_week),
    MONTH(30, R.string.healthcare_period_month),
}
