/*
 * Styles one radio child of a sort group by whether its id is the chosen one, and returns the sort
 * at its position, marked checked or not.
 */
package valvilia.sort

import android.view.View
import android.widget.RadioButton
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem

class SortButtonBinder(
  private val buttonId: Int,
  private val item: SearchSortItem,
) : (Int, View) -> QueryParamInfo.Sort? {

  override operator fun invoke(index: Int, child: View): QueryParamInfo.Sort? = (child as RadioButton).run {
    val checked = buttonId == id
    setTextColor(item.searchSortInfo.getSortTextColor(checked))
    setTypeface(null, item.searchSortInfo.getSortTextWeight(checked))
    textSize = item.searchSortInfo.getSortTextSize(checked)

    // An index past the sorts list yields null with no callback; only the checked child passes its
    // sort to onCheckedChange.
    item.searchSortInfo.sorts.getOrNull(index)?.copy(checked = checked)?.also {
      if (checked) item.onCheckedChange(it)
    }
  }
}
