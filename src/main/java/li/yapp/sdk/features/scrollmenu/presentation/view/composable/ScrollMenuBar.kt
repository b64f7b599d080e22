/*
 * Draws a horizontal menu bar of icon and title tabs with a highlight on the selected tab.
 * ScrollMenuBar first lays out every item invisibly to record its natural width in dp, then picks
 * a layout: a plain Row that splits the screen width evenly when all widths fit, or a LazyRow that
 * uses the recorded widths and keeps the selected tab centred. The caller owns the selection: it
 * passes selectedIndex in and receives taps through onSelectItem. With looping enabled, that index
 * is a LazyRow position that can exceed items.size and is reduced modulo the item count. Each tab
 * is drawn by ScrollMenuIndicatorItemContent, which stacks a background, an optional Indicator
 * behind or in front, and ScrollMenuIconText.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Color
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import java.util.regex.Pattern

@Composable
fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    enabled: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit
) {
    // An empty list draws nothing; the code below takes selectedIndex % items.size, which would
    // divide by zero with no items.
    if (items.isEmpty()) {
        return
    }

    // Pixel widths from onGloballyPositioned are divided by this factor so they are in dp, the
    // same unit as screenWidthDp.
    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // These two flags drive the three-way when below. isSkipMeasureSize ends the measuring pass,
    // and isContentsASpecificWidth records whether the total width fits on screen.
    val isContentsASpecificWidth = remember { mutableStateOf(false) }
    val isSkipMeasureSize = remember { mutableStateOf(false) }

    // Keyed by item index, with widths in dp. Measuring is complete once the map holds one entry
    // per item. ScrollMenuBarWithMapContent reuses these widths for tab sizes and scroll offsets.
    val widthMap = rememberSaveable { mutableMapOf<Int, Float>() }

    when {
        // Items are first measured in a zero-sized box to collect their widths.
        !isSkipMeasureSize.value -> {
            // The zero-sized box lets items be measured without taking space. ScrollMenuIconText
            // uses wrapContentWidth(unbounded = true), so it still reports its natural width.
            Box(modifier = Modifier.size(0.dp)) {
                items.forEachIndexed { index, item ->
                    ScrollMenuIconText(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            widthMap[index] = coordinates.size.width / density
                            // Example: widths of 100, 120 and 90 dp sum to 310, which fits a 360
                            // dp screen and selects the even Row; on a 300 dp screen the LazyRow
                            // is used instead.
                            if (widthMap.size == items.size) {
                                isContentsASpecificWidth.value = widthMap.values.sum() <= screenWidth
                                // Setting this flag recomposes into one of the other branches,
                                // which removes the measuring boxes from composition.
                                isSkipMeasureSize.value = true
                            }
                        },
                        item = item,
                        menuSettings = settings.menu,
                        alpha = 5.dp,
                        selected = false
                    )
                }
            }
        }
        // Everything fits, so each tab gets an equal share of the screen width and no scrolling is
        // needed.
        isContentsASpecificWidth.value -> {
            ScrollMenuBarContent(
                modifier = modifier,
                items = items,
                settings = settings,
                selectedIndex = selectedIndex,
                onSelectItem = onSelectItem
            )
        }
        else -> {
            // The content is wider than the screen, so tabs keep their measured widths inside a
            // scrollable row.
            ScrollMenuBarWithMapContent(
                modifier = modifier,
                items = items,
                settings = settings,
                widthMap = widthMap,
                selectedIndex = selectedIndex,
                enabled = enabled,
                onSelectItem = onSelectItem
            )
        }
    }
}

/**
 * Gives each tab screenWidth / items.size dp. Nothing is drawn until selectedIndex is non-null.
 */
@Composable
private fun ScrollMenuBarContent(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit
) {
    if (selectedIndex == null) {
        return
    }
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    Row(modifier = modifier.fillMaxWidth(1f)) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selectedIndex % items.size
            // This is the signed distance from the selected tab to this tab. In loop mode it keeps
            // the reported index in the same cycle. Example: with 3 items and selectedIndex 7 (tab
            // 1), tapping tab 2 gives interval 1 and reports 8; without looping it reports 2.
            val interval = index - selectedIndex % items.size
            ScrollMenuIndicatorItemContent(
                modifier = Modifier.width((screenWidth / items.size).dp).height(settings.menu.height),
                item = item,
                menuSettings = settings.menu,
                setting = settings.indicator,
                selected = isSelected,
                onSelect = {
                    onSelectItem(if (settings.enableLoop) selectedIndex + interval else index)
                }
            )
        }
    }
}

/**
 * Fills its parent, inset by the margin on each side, and draws a rounded block. The clip comes
 * before the background so the fill takes the rounded shape.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    indicatorSetting: ScrollMenuData.Settings.IndicatorSetting,
    indicatorColor: ComposeColor
) {
    val margin = indicatorSetting.margin
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(start = margin.left.dp, top = margin.top.dp, end = margin.right.dp, bottom = margin.bottom.dp)
            .clip(RoundedCornerShape(indicatorSetting.radius))
            .background(indicatorColor, RectangleShape)
    )
}

@Composable
private fun ScrollMenuBarWithMapContent(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    widthMap: Map<Int, Float>,
    selectedIndex: Int?,
    enabled: Boolean,
    onSelectItem: (Int) -> Unit
) {
    if (selectedIndex == null) {
        return
    }
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // The selected tab's measured width, used to centre it; it is 0 if no width was recorded.
    val selectedWidth = widthMap[selectedIndex % items.size] ?: 0f
    // Starts the row with the selected item first, then shifts it right by half the leftover
    // screen width using a negative offset. Example: a 360 dp screen and a 100 dp tab give an
    // offset of -130 dp, converted to pixels.
    val scrollState = rememberLazyListState(
        selectedIndex,
        -density.run { ((screenWidth - selectedWidth) / 2).dp.toPx() }.toInt()
    )
    // With looping, Int.MAX_VALUE slots make the row effectively endless, and each slot shows
    // items[index % size].
    val loopCount = if (settings.enableLoop) Int.MAX_VALUE else items.size
    LazyRow(
        modifier = modifier.fillMaxWidth(1f),
        state = scrollState
    ) {
        // index is the absolute row position. It is passed to onSelectItem so that, in loop mode,
        // the next selectedIndex scrolls to this exact slot.
        items(loopCount) { index ->
            val itemIndex = index % items.size
            ScrollMenuIndicatorItemContent(
                modifier = Modifier
                    .width((widthMap[itemIndex] ?: 0f).dp)
                    .height(settings.menu.height),
                item = items[itemIndex],
                menuSettings = settings.menu,
                setting = settings.indicator,
                selected = itemIndex == selectedIndex % items.size,
                onSelect = { onSelectItem(index) }
            )
        }
    }

    // When select index changes,
    // Compute target position by width map, then scroll to that position.
    LaunchedEffect(selectedIndex) {
        // The effect restarts on every selectedIndex change. When disabled, selection changes do
        // not scroll the row.
        if (!enabled) {
            return@LaunchedEffect
        }
        // This uses the same centring formula as the initial scroll state, so the selected tab
        // lands mid-screen after the animation.
        val offsetToLeft = (screenWidth - (widthMap[selectedIndex % items.size] ?: 0f)) / 2
        scrollState.animateScrollToItem(
            index = selectedIndex,
            scrollOffset = -density.run { offsetToLeft.dp.toPx() }.toInt()
        )
    }
}

/**
 * alpha is a Dp inset that sets both the icon size and its padding. Every caller passes 5 dp.
 */
@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    menuSettings: ScrollMenuData.Settings.MenuSettings,
    alpha: Dp,
    selected: Boolean
) {
    val colors = item.colors
    val color = when (selected) {
        true -> colors.selectedTab
        false -> colors.normalTab
    }
    val padding = menuSettings.padding
    Row(
        modifier = modifier
            .wrapContentWidth(unbounded = true)
            .padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)
    ) {
        if (item.hasIcon) {
            // The icon height is the bar height minus the inset on both sides; for example, 36 dp
            // minus 10 dp gives 26 dp.
            val iconSize = menuSettings.height - alpha * 2
            // Inside this branch hasIcon is true, so the first case does not apply. An icon with
            // no title gets only vertical inset, and an icon with a title gets inset on all sides.
            val iconPadding = when {
                item.hasIcon.not() -> Rect(0, 0, 0, 0)
                item.hasTitle.not() -> Rect(0, alpha.value.toInt(), 0, alpha.value.toInt())
                else -> Rect(alpha.value.toInt(), alpha.value.toInt(), alpha.value.toInt(), alpha.value.toInt())
            }
            val iconPath = BaseApplication.getIconPath(item.iconPath)
            // The selected variant's path replaces a trailing ".png" with "-selected.png", so
            // ico_home.png becomes ico_home-selected.png. A path without that suffix is left
            // unchanged.
            val pathSuffixRegex = Pattern.compile("\\.png$")
            val selectedIconPath = pathSuffixRegex
                .matcher(iconPath)
                .replaceFirst("-selected.png")
            // Both painters are requested on every composition, so the selected image is already
            // loading before the tab becomes selected.
            val selectedIconPainter = rememberAsyncImagePainter(selectedIconPath)
            var painter = rememberAsyncImagePainter(iconPath)
            val selectedIconState = selectedIconPainter.state
            // With a COLOR filter, SrcIn keeps the icon's shape from its alpha and paints it in
            // the tab's icon colour.
            val cFilter = when (item.iconFilterType) {
                YLContent.Filter.COLOR -> ColorFilter.tint(ComposeColor(color.iconColor), BlendMode.SrcIn)
                else -> null
            }

            // The selected icon is shown unless it failed to load.
            if (selectedIconState !is AsyncImagePainter.State.Error && selected) {
                painter = selectedIconPainter
            }

            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(iconSize)
                    .padding(start = iconPadding.left.dp, top = iconPadding.top.dp, end = iconPadding.right.dp, bottom = iconPadding.bottom.dp),
                colorFilter = cFilter
            )
        }

        if (item.hasTitle) {
            // Inside this branch hasTitle is true, so the first case does not apply. A 5 dp
            // horizontal gap separates the title from an icon.
            val titlePadding = when {
                !item.hasTitle -> Rect(0, 0, 0, 0)  // no title
                !item.hasIcon -> Rect(0, 5, 0, 5)   // no icon
                else -> Rect(5, 0, 5, 0)            // both title and icon
            }
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(start = titlePadding.left.dp, top = titlePadding.top.dp, end = titlePadding.right.dp, bottom = titlePadding.bottom.dp)
                    .align(Alignment.CenterVertically),
                color = ComposeColor(color.titleColor),
                fontSize = menuSettings.textSize,
                fontWeight = FontWeight(menuSettings.textStyle.weight)
            )
        }
    }
}

/**
 * Draws one tab: a clickable box with the tab's background, the optional Indicator, and the icon
 * and title centred on top.
 */
@Composable
private fun ScrollMenuIndicatorItemContent(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    menuSettings: ScrollMenuData.Settings.MenuSettings,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    selected: Boolean,
    onSelect: () -> Unit
) {
    // The selected background is used only if its colour is not fully transparent. Otherwise a
    // selected tab keeps the normal background.
    val isEnabledBackColor = Color.alpha(item.colors.selectedTab.backgroundColor) != 0
    val selectedColor = if (selected && isEnabledBackColor) {
        item.colors.selectedTab.backgroundColor
    } else {
        item.colors.normalTab.backgroundColor
    }
    val borderModifier = modifier.fillMaxSize()
    // Keyed on onSelect, so the click lambda is kept as long as the same onSelect instance is
    // passed.
    val onClick = remember(onSelect) { { onSelect() } }
    // indication = null removes the press ripple, so only the background and indicator show
    // selection.
    val indicatorModifier = borderModifier
        .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)
        .background(ComposeColor(selectedColor), RectangleShape)
    Box(
        modifier = indicatorModifier
    ) {
        // A Back indicator is drawn before the icon and text, so it appears behind them.
        if (selected && setting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            Indicator(
                indicatorSetting = setting,
                indicatorColor = ComposeColor(item.colors.indicatorColor)
            )
        }

        // The icon and text receive the same sizing modifier the caller passed to this tab, plus
        // centre alignment within the box.
        ScrollMenuIconText(
            modifier = modifier.align(Alignment.Center),
            item = item,
            menuSettings = menuSettings,
            alpha = 5.dp,
            selected = selected
        )

        // A Front indicator is drawn last, so it covers the icon and text.
        if (selected && setting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            Indicator(
                indicatorSetting = setting,
                indicatorColor = ComposeColor(item.colors.indicatorColor)
            )
        }
    }
}

/**
 * An item counts as having an icon only when its normal-tab icon colour is not fully transparent.
 */
private val ScrollMenuData.Item.hasIcon: Boolean get()  {
    val isNormalIconEnabled = ComposeColor(colors.normalTab.iconColor).alpha != 0.0f
    return isNormalIconEnabled
}

/**
 * An item counts as having a title only when its normal-tab title colour is not fully transparent.
 */
private val ScrollMenuData.Item.hasTitle: Boolean get()  {
    val isTitleColorEnabled = ComposeColor(colors.normalTab.titleColor).alpha != 0.0f
    return isTitleColorEnabled
}

@Preview
@Composable
private fun TestIndicator() {
    // Shows a 100 dp magenta block inset 10 dp on each side, with 12 dp corners.
    Indicator(
        modifier = Modifier.size(100.dp),
        indicatorSetting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front
        ),
        indicatorColor = ComposeColor.Magenta
    )
}

/**
 * Previews a single unselected tab's icon and title. From the assembled ScrollMenuData, only the
 * menu settings are used.
 */
@Preview
@Composable
private fun TestScrollMenuText() {
    val colors = ScrollMenuData.Item.Colors(
        ScrollMenuData.Item.Colors.TabColors(
            Color.parseColor("#00FFFF"),
            Color.parseColor("#0000DD"),
            Color.parseColor("#0000EE")
        ),
        ScrollMenuData.Item.Colors.TabColors(
            Color.parseColor("#BBBBAA"),
            Color.parseColor("#0000BB"),
            Color.parseColor("#FFFFFF")
        ),
        Color.parseColor("#AAFFFF")
    )
    val entry = YLEntry()
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://assets.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        colors,
        entry
    )
    val indicatorSetting = ScrollMenuData.Settings.IndicatorSetting(
        0.dp,
        Rect(),
        ScrollMenuData.Settings.IndicatorSetting.Position.Front
    )
    val menuSettings = ScrollMenuData.Settings.MenuSettings(
        36.dp,
        Rect(),
        8.sp,
        ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
    )
    val scrollMenuData = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(menuSettings, indicatorSetting, false, true)
    )
    ScrollMenuIconText(
        item = item,
        menuSettings = scrollMenuData.settings.menu,
        alpha = 5.dp,
        selected = false
    )
}
