/*
 * Renders a daily step history card: a period toggle, a caption with the date range, and a bar
 * graph of the trailing entries of the given list. The chosen period and the selected bar index
 * are held in remembered state local to the composable. The period decides how many entries are
 * shown, the bar spacing and whether labels appear. Changing the period clears the bar selection.
 * Two previews render it with sample data, one with every value set to zero.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * 日別歩数履歴
 */
@Composable
fun StepHistoryView(
    list: List<GraphData>,
    appearance: HealthData.Appearance,
) {
    // 期間
    val (period, setPeriod) = remember { mutableStateOf(Period.WEEK) }
    // 選択された歩数
    val (stepCount, setStepCount) = remember { mutableStateOf<Int?>(null) }

    // 期間で絞り込み
    val currentList = list.takeLast(period.value)
    // The caption spans the first and last dates of the trimmed list. For example, with 30 entries
    // and a period value of 7, it runs from the 24th to the 30th entry's date. If the list is
    // shorter than the period value, takeLast keeps every entry. An empty list gives an empty
    // caption, but the Text keeps its padding.
    val range = if (currentList.isNotEmpty()) {
        "${currentList.first().date}〜${currentList.last().date}"
    } else {
        ""
    }

    // Modifier order matters here. The top padding comes before background, so it leaves an
    // uncoloured gap above the card. The later padding comes after background, so it insets the
    // content within the coloured area.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.parse(appearance.background.color), shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 24.dp),
    ) {
        // 期間選択ボタン
        PeriodSegmentedButtons(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp),
            params = SegmentedButtonsParams(
                selectedColor = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                borderColor = Color.parse(appearance.graph.reachingColor),
                textColor = Color.parse(appearance.background.fontColor)
            ),
            selectedPeriod = period,
            onPeriodSelected = { selected ->
                // Picking the period already shown keeps the bar selection.
                if (selected != period) {
                    // The selection is a position within currentList, which changes with the
                    // period.
                    setPeriod(selected)
                    // This clearing is needed because an old index could point at a different date
                    // in the new list, or fall past its end.
                    setStepCount(null)
                }
            }
        )

        // 期間テキスト
        Text(
            text = range,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .align(alignment = Alignment.CenterHorizontally),
            color = Color.parse(appearance.background.fontColor),
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            lineHeight = 20.sp
        )

        // グラフ
        BarGraph(
            list = currentList,
            uiParams = GraphParams(
                barPadding = when (period) {
                    // Bar spacing depends on the period. The when has no else branch, so every
                    // Period value must be listed.
                    Period.WEEK -> 10
                    Period.MONTH -> 3
                }.dp,
                showLabel = period == Period.WEEK,
                appearance = appearance,
            ),
            selectedIndex = stepCount,
            // Tapping the selected bar again clears the selection.
            onClicked = { index -> setStepCount(if (stepCount == index) null else index) }
        )
    }
}

/**
 * Previews the card with generated sample steps.
 */
@Composable
@Preview
private fun PreviewStepHistoryView_Week() {
    StepHistoryView(
        list = GraphData.getList(StepsPerDate.getInstancesForPreview(todayStep = 1000, maxValue = 8000)),
        appearance = HealthData.mock().appearance,
    )
}

@Composable
@Preview
private fun PreviewStepHistoryView_Empty() {
    // Zeroing only the values keeps the sample dates. The range caption therefore still shows,
    // while the graph draws bars that all have a value of 0.
    StepHistoryView(
        list = GraphData.getList(
            StepsPerDate.getInstancesForPreview(
                todayStep = 1000,
                maxValue = 8000,
            ),
        ).map { it.copy(value = 0) },
        appearance = HealthData.mock().appearance,
    )
}
