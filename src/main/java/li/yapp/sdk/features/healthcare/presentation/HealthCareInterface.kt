/*
 * Callbacks for error-action and target-step clicks and incentive links with an optional label.
 */
package li.yapp.sdk.features.healthcare.presentation

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

interface HealthCareInterface {
    fun onErrorActionClick()
    fun targetStepViewClicked()
    fun incentiveAction(link: HealthData.Incentive.Link, label: String?)

}
