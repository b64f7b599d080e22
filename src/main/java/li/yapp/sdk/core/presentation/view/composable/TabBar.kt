/*
 * Draws a tab bar from a list of tab blueprints. StateFullTabBar marks a tab as selected only when
 * its index equals selectedIndex.value, and reading that value during composition makes the bar
 * recompose whenever the selection changes. StatelessTabBar then fills the available space with a
 * row in the given background color and gives every tab equal weight. The animation type chooses a
 * plain item or a scale-animated item for each tab, and any other type draws nothing. A tab click
 * reports the blueprint's index through onSelectTab.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
fun StateFullTabBar(
  tabs: List<TabItemBluePrint>,
  color: Color,
  animationType: TabBarAnimationType,
  selectedIndex: State<Int>,
  onSelectTab: (Int) -> Unit,
) {
  val tabsWithState = tabs.map {
    // If no tab index matches the selected index, for example -1, every tab is left unselected.
    it.copy(isSelected = selectedIndex.value == it.index)
  }

  // Keyed on onSelectTab, so the same lambda instance survives recompositions until the callback
  // itself changes.
  val onTabClick = remember(onSelectTab) { { index: Int -> onSelectTab(index) } }

  StatelessTabBar(
    list = tabsWithState,
    type = animationType,
    color = color,
    onTabClick = onTabClick
  )
}

@Composable
internal fun StatelessTabBar(
  modifier: Modifier = Modifier,
  list: List<TabItemBluePrint>,
  type: TabBarAnimationType,
  color: Color,
  onTabClick: (Int) -> Unit,
) {
  Row(
    modifier = modifier
      .background(color = color, shape = RectangleShape)
      .fillMaxWidth()
      .fillMaxHeight()
  ) {
    // With an animation type other than NONE or SCALE, no tab item is emitted, and the row shows
    // only its background.
    list.forEach { tabeItemBlueprint ->
      when (type) {
        TabBarAnimationType.NONE -> {
          StateFulTabItem(
            modifier = Modifier.weight(1f),
            bluePrint = tabeItemBlueprint,
            onClickListener = { onTabClick(it.index) }
          )
        }
        TabBarAnimationType.SCALE -> {
          StateFulScaleAnimationTabItem(
            modifier = Modifier.weight(1f),
            bluePrint = tabeItemBlueprint,
            onClickListener = { onTabClick(it.index) }
          )
        }
        else -> {}
      }
    }
  }
}
