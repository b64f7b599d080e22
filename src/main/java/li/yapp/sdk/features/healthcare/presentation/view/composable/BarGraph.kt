/*
 * Draws a step bar chart with a value popup above a selected bar, in two layers. The stateful
 * BarGraph derives a rounded scale, per-bar height fractions and popup text from the GraphData
 * list. It also keeps layout measurements in remembered state: the first bar's left edge, the last
 * bar's right edge, the selected bar's bounds and the popup width. The stateless overload reports
 * these from onGloballyPositioned callbacks, so each write recomposes and passes them to
 * PopupAlign.getAlign on the next pass. The stateless overload places everything in a
 * ConstraintLayout: the popup at top, the scale labels with dividers, bars chained across the
 * divider area, a selection line and bottom labels.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import kotlin.math.ceil

@Composable
fun BarGraph(
    list: List<GraphData> = listOf(),
    uiParams: GraphParams,
    selectedIndex: Int? = null,
    onClicked: (index: Int) -> Unit,
) {
    var selectedBarBounds by remember {
        mutableStateOf<Rect?>(null)
    }
    var currentPopupWidth by remember {
        mutableStateOf<Int?>(null)
    }
    var minWidth by remember {
        mutableStateOf<Int?>(null)
    }
    var maxWidth by remember {
        mutableStateOf<Int?>(null)
    }
    var popupVisible by remember { mutableStateOf(true) }
    // Null for an empty list, which the scale treats as 0.
    val target = list.maxOfOrNull { it.value }

    // 目盛りの最大値は4000単位で切り上げ、4等分する
    val unitGap = ceil(maxOf(target ?: 0, 4000) / 4000.0).toInt()
    // Example: a top value of 9500 gives ceil(9500 / 4000.0) = 3, so unit = 3000 and max = 12000.
    // An empty list or any maximum up to 4000 gives unitGap 1 and max 4000.
    val unit = unitGap * 1000
    val max = 4000 * unitGap

    // Five labels, highest first (for max 12000: 12,000 down to 0), grouped with the default
    // locale's separator.
    val leftLabelTexts = (4 downTo 0).map { String.format("%,d", it * unit) }.toList()

    // When showLabel is false, no bottom label refs or composables are created.
    val bottomLabelTexts = if (uiParams.showLabel) {
        list.map { it.label }
    } else {
        listOf()
    }

    // Each bar is a fraction of max, which is at least the largest value, so no bar exceeds full
    // height. For example, 6000 of 8000 gives 0.75.
    val barList = list.map { it.value.toFloat() / max }

    // On the first composition every measurement is null. Align only reflects real positions after
    // the bars and popup have been laid out once.
    val align = PopupAlign.getAlign(
        selectedIndex,
        selectedBarBounds,
        currentPopupWidth,
        minWidth,
        maxWidth,
        popupVisible,
    )

    // selectedIndex must be a valid index into list, or this lookup throws.
    val title = if (selectedIndex != null) {
        String.format("%,d", list[selectedIndex].value, 99999)
    } else ""

    val date = if (selectedIndex != null) list[selectedIndex].date ?: "" else ""

    // Bounds are in ConstraintLayout coordinates. With a single bar, index 0 sets both minWidth
    // and maxWidth in the same call.
    val onBarPositioned = { index: Int, coordinates: LayoutCoordinates ->
        val bounds = coordinates.boundsInParent()
        if (index == 0) {
            minWidth = bounds.left.toInt()
        }
        if (index == list.lastIndex) {
            maxWidth = bounds.right.toInt()
        }
        if (index == selectedIndex) {
            selectedBarBounds = bounds
        }
    }

    // Marks the popup visible before passing the index up; the caller owns the selection.
    val onBarClick = { index: Int ->
        popupVisible = true
        onClicked(index)
    }
    BarGraph(
        uiParams = uiParams,
        align = align,
        popupTitle = title,
        popupDate = date,
        leftLabelTexts = leftLabelTexts,
        bottomLabelTexts = bottomLabelTexts,
        barList = barList,
        selectedIndex = selectedIndex,
        onBarPositioned = onBarPositioned,
        onPopupWidth = { currentPopupWidth = it },
        onBarClick = onBarClick
    )
}

/**
 * Stateless layout. It is driven entirely by the precomputed texts, bar fractions and align, and
 * it reports positions back through the callbacks.
 */
@Composable
fun BarGraph(
    uiParams: GraphParams,
    align: PopupAlign?,
    popupTitle: String,
    popupDate: String,
    leftLabelTexts: List<String>,
    bottomLabelTexts: List<String>,
    barList: List<Float>,
    selectedIndex: Int?,
    onBarPositioned: (Int, LayoutCoordinates) -> Unit,
    onPopupWidth: (Int) -> Unit,
    onBarClick: (Int) -> Unit,
) = ConstraintLayout(
    modifier = Modifier
        .height(uiParams.height)
        .fillMaxWidth()
) {
    val (popupRef, selectedLineRef, graphAreaRef) = createRefs()
    // One label ref and one divider ref per scale label. Later constraints index dividerRefs[0]
    // and the last divider, so leftLabelTexts must not be empty.
    val leftLabelRefs = Array(leftLabelTexts.size) { createRef() }
    val dividerRefs = Array(leftLabelTexts.size) { createRef() }
    val bottomLabelRefs = Array(bottomLabelTexts.size) { createRef() }
    val barRefs = Array(barList.size) { createRef() }

    /// leftLabels
    leftLabelTexts.forEachIndexed { index, text ->
        LeftLabel(
            Modifier.constrainAs(leftLabelRefs[index]) {
                start.linkTo(parent.start)
                // The labels chain from the popup's bottom down to the parent's bottom, so the
                // popup's height shifts the whole scale down.
                if (index == 0) {
                    top.linkTo(popupRef.bottom)
                } else {
                    top.linkTo(leftLabelRefs[index - 1].bottom)
                }
                if (index == leftLabelTexts.lastIndex) {
                    bottom.linkTo(parent.bottom)
                }
            },
            text,
        )
        Divider(
            modifier = Modifier
                .constrainAs(dividerRefs[index]) {
                    // Each divider is centred on its label and stretches from the label's end to
                    // the parent's end.
                    centerVerticallyTo(leftLabelRefs[index])
                    start.linkTo(leftLabelRefs[index].end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(1.dp),
            color = Color(0xFFEEEEEE),
        )
    }

    /// graph
    Box(
        modifier = Modifier.constrainAs(graphAreaRef) {
            // This invisible box spans the top divider to the bottom divider. It is the common
            // frame the bars and bottom labels attach to.
            top.linkTo(dividerRefs[0].top)
            bottom.linkTo(dividerRefs[leftLabelTexts.lastIndex].bottom)
            start.linkTo(dividerRefs[0].start)
            end.linkTo(dividerRefs[0].end)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    )

    /// bars
    for (index in 0 until barList.size) {
        // Each bar links its start and end to its neighbours, chaining the bars across the graph
        // area. Bar then takes 1/barList.size of the width each slot gives it.
        Bar(
            modifier = Modifier
                .constrainAs(barRefs[index]) {
                    top.linkTo(graphAreaRef.top)
                    bottom.linkTo(graphAreaRef.bottom)
                    if (index == 0) {
                        start.linkTo(graphAreaRef.start)
                    } else {
                        start.linkTo(barRefs[index - 1].end)
                    }
                    if (index == barList.lastIndex) {
                        end.linkTo(graphAreaRef.end)
                    } else {
                        end.linkTo(barRefs[index + 1].start)
                    }
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onBarClick(index) }
                .onGloballyPositioned { onBarPositioned(index, it) },
            isSelected = selectedIndex != null && index == selectedIndex,
            barWidthWeight = 1f / barList.size,
            barHeightWeight = barList[index],
            reachingColor = Color.parse(uiParams.appearance.graph.reachingColor),
            backgroundColor = Color.parse(uiParams.appearance.graph.backgroundColor)
        )
    }

    /// popup
    val fontColor = Color.parse(uiParams.appearance.background.fontColor)
    val reachingColor = Color.parse(uiParams.appearance.graph.reachingColor)
    // The popup is pinned at top-start. Its measured width goes back to state so getAlign can
    // place it. It counts as shown only when align is non-null.
    Popup(
        Modifier
            .constrainAs(popupRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .onGloballyPositioned {
                onPopupWidth(it.size.width)
            },
        align != null,
        popupTitle,
        popupDate,
        reachingColor,
        fontColor,
    )

    /// selected line
    Divider(
        modifier = Modifier
            .alpha(if (align == null) 0f else 1f)
            .constrainAs(selectedLineRef) {
                // The line runs from under the popup to the top of the lowest divider. It is
                // centred on the selected bar only when an index is given.
                top.linkTo(popupRef.bottom)
                bottom.linkTo(dividerRefs[dividerRefs.lastIndex].top)
                if (selectedIndex != null) {
                    centerHorizontallyTo(barRefs[selectedIndex])
                }
                width = Dimension.value(1.dp)
                height = Dimension.fillToConstraints
            },
        color = Color.parse(uiParams.appearance.graph.reachingColor),
    )

    /// bottomLabels
    bottomLabelTexts.forEachIndexed { index, string ->
        BottomLabel(
            Modifier.constrainAs(bottomLabelRefs[index]) {
                // Each label sits below the graph area, centred on the bar with the same index.
                // This relies on there being no more labels than bars, which holds because both
                // come from the same list.
                top.linkTo(graphAreaRef.bottom)
                centerHorizontallyTo(barRefs[index])
            },
            string,
        )
    }
}

// ダミーデータ
@Preview(showBackground = true)
@Composable
private fun PreviewGraphView(
) {
    // Dummy step data, trimmed to the first seven entries.
    val list: List<GraphData> = run {
        val list = StepsPerDate.getInstancesForPreview(1000, 8000)
        GraphData.getList(list)
    }.take(7)

    val healthData = HealthData.mock()
    // The selection is kept in preview state so tapping a bar moves the popup.
    var selectedIndex: Int? by remember { mutableStateOf<Int?>(0) }

    BarGraph(
        list = list,
        uiParams = GraphParams(
            barPadding = 10.dp,
            showLabel = true,
            appearance = healthData.appearance
        ),
        selectedIndex = selectedIndex,
        onClicked = { selectedIndex = it },
    )
}
