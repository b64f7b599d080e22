/*
 * Builds a Groupie list row that shows one radio button for each sort option in a SearchSortInfo
 * and reports which option is chosen. bind creates the buttons, checks the default one and sets
 * listeners that map the checked button back to its sort through its child index. Because of that
 * mapping, the group's children must stay in the same order as info.sorts. unbind empties the
 * group, so a later bind starts from no buttons instead of adding a second set.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo

class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (sort: QueryParamInfo.Sort?) -> Unit,
    private val onClick: () -> Unit
) : BindableItem<ItemValviLiaSearchSortBinding>() {

    override fun bind(viewBinding: ItemValviLiaSearchSortBinding, position: Int) {
        viewBinding.info = info

        var checkedIndex = 0

        // checkedIndex ends as the last sort whose defaultFlg is set, or 0 when none is, because
        // each later match overwrites the earlier one.
        info.sorts.forEachIndexed { index, sort ->
            // RadioButtonの作成
            val textRadioButton = RadioButton(viewBinding.root.context).apply {
                // レイアウトの設定
                val stateDrawable = StateListDrawable()

                // A StateListDrawable uses the first state that matches. The checked state is
                // therefore added before the empty state set, which matches every state and acts
                // as the fallback.
                stateDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    ContextCompat.getDrawable(context, R.drawable.ico_radio_on)
                )

                stateDrawable.addState(
                    intArrayOf(),
                    ContextCompat.getDrawable(context, R.drawable.ico_radio_off)
                )

                buttonDrawable = stateDrawable

                // The colors follow the same first-match order: the checked color first, then the
                // unselected color as the fallback.
                buttonTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(
                        info.appearance.selectedButtonColor,
                        info.appearance.unselectedButtonColor
                    )
                )

                // Padding is left, top, right, bottom, given in dp and converted to pixels. Only
                // the right side varies: 10dp between buttons and 8dp after the last. With three
                // sorts, indices 0 and 1 get 10dp, which is 20px at a density of 2.0.
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if(index == info.sorts.size - 1) 8f else 10f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt()
                )
                text = sort.label
                setTextColor(info.getSortTextColor(sort.defaultFlg))
                textSize = 13f
                setTypeface(null, info.getSortTextWeight(sort.defaultFlg))
            }

            // ラジオ・グループにラジオボタンを追加
            viewBinding.sortGroup.addView(textRadioButton)

            // デフォルト選択のindexチェック
            if (sort.defaultFlg) {
                checkedIndex = index
            }
        }

        // This guards the empty-sorts case, where sortGroup[0] would throw.
        if(viewBinding.sortGroup.childCount != 0) {
            // チェックされているindexの色を変更
            (viewBinding.sortGroup[checkedIndex] as RadioButton).apply {
                // The change listener is set only after this point, so this default check does not
                // reach this item's onCheckedChange.
                isChecked = true
                setTextColor(info.getSortTextColor(true))
                setTypeface(null, info.getSortTextWeight(true))
                // Only the checked button gets getSortTextSize(true); the other buttons keep 13sp.
                textSize = info.getSortTextSize(true).toFloat()
            }
        }

        // ラジオボタンが選択が変更された時のリスナーを設定
        viewBinding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedSortId = info.sorts[group.indexOfChild(group.findViewById(checkedId))].id
            onCheckedChange(info.sorts.find { it.id == selectedSortId })
        }

        viewBinding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSortBinding>) {
        super.unbind(viewHolder)
        // The buttons are created in bind rather than inflated from the layout. Without clearing
        // them here, each rebind would add another full set, and child indices would no longer
        // match info.sorts.
        viewHolder.binding.sortGroup.removeAllViews()
    }

    override fun getLayout(): Int = R.layout.item_ec_connect_search_sort

    companion object {
        private val TAG = SearchSortItem::class.simpleName
    }
}
