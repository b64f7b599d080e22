/*
 * Immutable description of one tab: its title, its icon, its colours for both states, and flags
 * for selection and text styling.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val isSelected: Boolean = false,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false,
)
