/*
 * Holds the state for one level of a category drill-down, identified by position, and turns taps
 * on that level into selections. setup must supply the appearance and the parent
 * YLValviLiaCategoryViewModel before getParentCategory runs. getParentCategory then fills
 * categoryTitle, parentCategory and childCategory by walking down from categoryInfo along
 * lastCategory's idBreadCrumb. Parent and child taps are gated by isClickingButton and passed to
 * callback 200 ms later. goChild is false when the tapped category is already the parent's
 * selection.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

class YLValviLiaCategoryChildViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val titleLabel: String,
    @Assisted private val categoryInfo: QueryParamInfo.SingleSelectionParam,
    @Assisted val position: Int,
    @Assisted val callback: Callback
): AndroidViewModel(application),
    YLValviLiaCategoryChildCell.Callback {

    private var parentViewModel: YLValviLiaCategoryViewModel? = null
    var appearance: SearchSelectionAppearance? = null
        private set
    var lastCategory: QueryParamInfo.SingleSelectionParam? = null
    /**
     * Once one tap is accepted, this flag blocks further back, parent and child taps. Within this
     * class it is cleared only after a tap on a category that has no children and differs from the
     * current selection.
     */
    var isClickingButton = false

    val categoryTitle: MutableLiveData<String> = MutableLiveData()
    val parentCategory: MutableLiveData<YLValviLiaCategoryParentCell?> = MutableLiveData()
    val childCategory: MutableLiveData<List<YLValviLiaCategoryChildCell>?> = MutableLiveData()

    interface Callback {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)
        fun backCategory(position: Int)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ): YLValviLiaCategoryChildViewModel
    }

    fun getParentCategory() {
        val pViewModel = parentViewModel
        val appearance = appearance
        if(pViewModel == null || appearance == null) {
            // Calling this before setup throws.
            throw IllegalStateException()
        }

        // threshold is the breadcrumb length of lastCategory, or 0 when lastCategory is null; in
        // that case only position 0 yields a parent.
        val threshold = lastCategory?.idBreadCrumb?.size ?: 0

        val (parentTitle, parentParam) =
            if(position == 0) {
                Pair(titleLabel, categoryInfo)
            } else if(position in 1 until threshold) {
                var category = categoryInfo

                // Each step i descends to the child whose id equals idBreadCrumb[i]. With
                // breadcrumb [a, b, c] and position 2, step 1 picks child b of the root and step 2
                // picks child c of b, so the title becomes c's label. If no child matches,
                // category stays at the previous level; if several match, the last one wins
                // because forEach does not stop early.
                for(i in 1..position) {
                    val children = category.children
                    val lastCategory = lastCategory
                    if(lastCategory != null) {
                        val id = lastCategory.idBreadCrumb[i]
                        children.forEach {
                            if(it.value.id == id) {
                                category = it
                            }
                        }
                    }
                }

                Pair(category.label, category)
            } else {
                // Positions at or beyond the breadcrumb length get an empty title and no parent or
                // child cells.
                Pair("", null)
            }

        categoryTitle.value = parentTitle

        parentCategory.value = if(parentParam != null) {
            YLValviLiaCategoryParentCell(
                getApplication<Application>().applicationContext,
                pViewModel.initialSelectedCategory,
                pViewModel.selectedCategory,
                // the parent cell shows the category without its children
                object : QueryParamInfo.SingleSelectionParam by parentParam {
                    override val children: List<QueryParamInfo.SingleSelectionParam>
                        get() = emptyList()
                },
                appearance
            )
        } else {
            null
        }

        // Child cells get this view model as their callback, so their taps arrive in
        // selectChildCategory.
        childCategory.value = parentParam?.let {
            it.children?.map { param ->
                YLValviLiaCategoryChildCell(
                    getApplication<Application>().applicationContext,
                    pViewModel.selectedCategory,
                    param,
                    appearance,
                    this
                )
            }
        }
    }

    fun onBackClick() {
        if(!isClickingButton) {
            isClickingButton = true

            // At position 0 this passes -1.
            callback.backCategory(position - 1)
        }
    }

    fun onClickParentCategory() {
        parentCategory.value?.let { category ->
            if(!isClickingButton) {
                isClickingButton = true

                // Handler() uses the calling thread's Looper, so the selection runs on that thread
                // 200 ms after the tap.
                Handler().postDelayed({
                    // Tapping the category that is already selected in the parent view model
                    // confirms it with goChild false; any other category goes down the goChild
                    // path.
                    if(parentViewModel?.selectedCategory?.value?.value?.id == category.category.value.id) {
                        callback.selectCategory(category.category, false)
                    } else {
                        callback.selectCategory(category.category, true)

                        // Only a category without children re-enables taps here; in the other
                        // branches the flag stays set.
                        if(category.category.children.isNullOrEmpty()) {
                            isClickingButton = false
                        }
                    }
                }, 200L)
            }
        }
    }

    override fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam) {
        if(!isClickingButton) {
            isClickingButton = true

            Handler().postDelayed({
                // The same rule as in onClickParentCategory, applied to a tapped child cell.
                if(parentViewModel?.selectedCategory?.value?.value?.id == category.value.id) {
                    callback.selectCategory(category, false)
                } else {
                    callback.selectCategory(category, true)

                    if(category.children.isNullOrEmpty()) {
                        isClickingButton = false
                    }
                }
            }, 200L)
        }
    }

    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLValviLiaCategoryViewModel) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    companion object
}
