/*
 * Picks what the health screen draws from a LoadingState, and lays out the loaded screen.
 * HealthScreen maps each state to one of four results: nothing, the shared loading screen, an
 * error screen with a reload action, or HealthCareView fed from the loaded ViewData.
 * HealthCareView stacks the target step card, the incentive card and the step history in one
 * vertically scrolling column. It sends taps to the optional HealthCareInterface. With a null
 * interface the screen still draws, but the reload tap does nothing.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.composable.lambdas.IncentiveClickAction
import app.composable.lambdas.TargetStepClickAction
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData

@Composable
fun HealthScreen(
    loadingState: LoadingState,
    healthCareInterface: HealthCareInterface? = null
) {
    // Initial draws nothing, so the screen stays blank until loading starts; any other state not
    // listed also draws nothing.
    when (loadingState) {
        LoadingState.Initial -> { }
        LoadingState.Loading -> { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        is LoadingState.Error -> {
            ErrorScreen(
                modifier = Modifier.fillMaxSize().background(Color.White),
                errorType = when (loadingState.healthCareErrorType) {
                    HealthCareErrorType.ApiQuotaExceeded -> ErrorType.ServerError
                    HealthCareErrorType.Other -> ErrorType.UnknownError
                },
                type = ErrorActionType.Reload(onAction = { healthCareInterface?.onErrorActionClick() })
            )
        }
        is LoadingState.Loaded -> loadingState.viewData.apply {
            HealthCareView(
                currentStep = currentStep,
                targetStep = targetStep,
                appearance = appearance,
                label = label,
                progress = progress,
                incentive = incentive,
                list = graphDataList,
                healthCareInterface = healthCareInterface
            )
        }
        else -> { }
    }
}

@Composable
fun HealthCareView(
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    label: String,
    progress: Float,
    incentive: HealthData.Incentive?,
    list: List<GraphData>,
    healthCareInterface: HealthCareInterface?
) {
    // The column fills the screen and scrolls as a whole; rememberScrollState keeps the scroll
    // position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        TargetStepView(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { TargetStepClickAction(healthCareInterface).invoke() },
            currentStep = currentStep,
            targetStep = targetStep,
            appearance = appearance,
            progress = progress
        )
        IncentiveView(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            background = appearance.background,
            incentive = incentive,
            enableButton = progress == 1f,
            onButtonClick = {
                // The incentive's link opens with the screen label as the analytics label; nothing
                // happens without an incentive or an interface.
                IncentiveClickAction(incentive, healthCareInterface, label).invoke()
            }
        )
        // The history sits flush with the column edges, with no padding of its own.
        StepHistoryView(list, appearance)
    }
}

@Preview
@Composable
private fun HealthScreenPreview() {
    // Preview of a fully loaded screen built from the preview view data.
    HealthScreen(LoadingState.Loaded(ViewData.instanceForPreview))
}

@Preview
@Composable
private fun HealthScreenPreviewEmpty() {
    // Preview of the Initial state, which renders an empty screen.
    HealthScreen(LoadingState.Initial)
}
