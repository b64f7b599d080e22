/*
 * Runs the health care screen's load sequence and writes each stage into the view model's loading
 * state. It sets Loading, stores the SDK status, requests the layout for the view model's id and
 * sends screen tracking. It then fetches local step data using the layout's target step count. On
 * success it sends a tracking string and publishes Loaded view data, while a layout or data
 * failure ends in an Error state.
 */
package healthcare2

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import java.time.format.DateTimeFormatter
import kotlin.math.min

internal class HealthCareLoader(
    private val viewModel: HealthCareViewModel
) {
    suspend fun load() {
        // 測定に必要なセットアップを行う
        viewModel.loadingState.value = LoadingState.Loading
        val sdkStatus  = viewModel.useCase.getSdkStatus()
        viewModel.sdkState.value = sdkStatus

        val healthCareLayoutResult = viewModel.useCase.requestLayout(viewModel.id) // ローカルの歩数計算で使うので取得
        healthCareLayoutResult.onSuccess {
            AnalyticsManager.sendScreenTrackingForHealthCare(
                viewModel.context.applicationContext,
                it.id,
                it.title
            )
        }
        // Returning here means every later getOrThrow on the layout result cannot throw.
        if (healthCareLayoutResult.isFailure) {
            viewModel.loadingState.value = LoadingState.Error(HealthCareErrorType.Other)
            return
        }

        // 歩数計データを測定する
        val data = viewModel.useCase.fetchLocalData(viewModel.dataSourceType, healthCareLayoutResult.getOrThrow().target.stepCount)
        data.onSuccess {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val index = healthCareLayoutResult.getOrThrow()
            val targetSteps = healthCareLayoutResult.getOrThrow().target.stepCount // 目標歩数
            // Dates are joined as yyyy-MM-dd, so the tracking string reads
            // title:id,target,date,date and so on.
            val stepData = it.joinToString(separator = ",") { item -> formatter.format(item.localDate) }
            AnalyticsManager.sendScreenTrackingForHealthCareData(
                StringBuilder()
                    .append(index.title)
                    .append(":")
                    .append(index.id)
                    .append(",")
                    .append(targetSteps)
                    .append(",")
                    .append(stepData)
                    .toString()
            )
        }
        // This second onSuccess on the same result runs after the tracking block, so analytics are
        // sent before the Loaded state is set.
        data.onSuccess { stepData ->
            val steps = viewModel.getTodaySteps(stepData) // 本日の歩数
            val targetSteps = healthCareLayoutResult.getOrThrow().target.stepCount
            // Progress is capped at 1. For example, 4500 steps against a 3000 target gives 1.5,
            // which is reported as 1.0. A target of zero or less gives 0.
            val achievementPercentage = if(targetSteps > 0) {
                min(steps.toFloat()/targetSteps, 1f)
            } else { 0f }
            val titleAndId = "${healthCareLayoutResult.getOrThrow().title}:${healthCareLayoutResult.getOrThrow().id}"
            viewModel.loadingState.value = LoadingState.Loaded(
                ViewData(
                    titleAndId,
                    steps,
                    targetSteps,
                    achievementPercentage,
                    GraphData.getList(stepData, 99999),
                    healthCareLayoutResult.getOrThrow().incentive,
                    healthCareLayoutResult.getOrThrow().appearance
                )
            )
        }.onFailure {
            // The failure is recorded in New Relic before it is mapped to an error type.
            NewRelic.recordHandledException(it)
            if (viewModel.isApiQuotaExceededException(it)) {
                viewModel.loadingState.value = LoadingState.Error(HealthCareErrorType.ApiQuotaExceeded)
            } else {
                viewModel.loadingState.value = LoadingState.Error(HealthCareErrorType.Other)
            }
        }
    }
}
