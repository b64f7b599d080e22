/*
 * Shows a nested RecyclerView inside a Groupie item, using the adapter and item animator passed
 * in. needExpandable reports whether the content is taller than the collapsed bottom sheet. The
 * check runs in a pre-draw callback after each bind, once the children have been laid out.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * ボトムシートに含まれるコンポーネントをRecyclerViewで表示するItem
 */
class BottomSheetGroupItem(
    private val adapter: RecyclerView.Adapter<*>,
    appearance: BottomSheetAppearance,
    private val itemAnimator: RecyclerView.ItemAnimator?
) : BindableItem<ItemForm2BottomSheetGroupBinding>() {

    /**
     * This is written only by the pre-draw callback, so it holds no value until a bound view has
     * reached its first draw.
     */
    private val _needExpandable = MutableLiveData<Boolean>()
    val needExpandable: LiveData<Boolean> = _needExpandable

    override fun bind(viewBinding: ItemForm2BottomSheetGroupBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomSheetGroupItem.adapter
            itemAnimator = this@BottomSheetGroupItem.itemAnimator

            doOnPreDraw { recyclerView ->
                val collapsedHeight = context.resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_collapsed_height)
                // The RecyclerView's grandparent must be a ViewPager2; with any other grandparent
                // this cast throws a ClassCastException.
                val viewPager = (recyclerView.parent.parent as ViewPager2)

                // This is the height available to the content. For example, a 600 px collapsed
                // height with the pager's top at 120 px leaves 480 px.
                val height = collapsedHeight - viewPager.top

                // The sheet is expandable when the adapter has more items than there are laid-out
                // children, or when the last child's bottom goes past that height. With no
                // children, the bottom counts as 0.
                _needExpandable.value = (
                    this@BottomSheetGroupItem.adapter.itemCount > childCount ||
                        (getChildAt(childCount-1)?.bottom ?: 0) > height
                    )
            }
        }
    }

    override fun getLayout() = R.layout.item_form2_bottom_sheet_group
}
