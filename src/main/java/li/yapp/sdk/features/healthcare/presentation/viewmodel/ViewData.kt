/*
 * Carries what the health-care screen renders: step counts, progress, graph entries, and the
 * optional incentive and appearance taken from HealthData. The companion provides a sample
 * instance for previews.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * ヘルスケアの表示用データ
 */
data class ViewData(
    val label: String,
    val currentStep: Int,
    val targetStep: Int,
    val progress: Float,
    val graphDataList: List<GraphData>,
    val incentive: HealthData.Incentive?,
    val appearance: HealthData.Appearance,
) {
    companion object {
        /**
         * This is a getter, so each access calls HealthData.mock() and builds a new instance.
         * Steps and progress are zero, while the graph is built from preview step data.
         */
        val instanceForPreview: ViewData get() = HealthData.mock().let { data ->
            ViewData(
                label = "label",
                currentStep = 0,
                targetStep = 0,
                progress = 0f,
                graphDataList = GraphData.getList(
                    StepsPerDate.getInstancesForPreview(1000, 8000)
                ),
                incentive = data.incentive,
                appearance = data.appearance,
            )
        }
    }
}
