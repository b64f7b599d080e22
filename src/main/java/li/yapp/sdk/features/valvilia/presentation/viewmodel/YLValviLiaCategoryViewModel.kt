/*
 * Keeps the category selection shared by all drill-down levels and turns level events into
 * navigation calls on callback. setup seeds both initialSelectedCategory and the selectedCategory
 * StateFlow, which the child levels read when building their cells.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment

class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted var callback: Callback
): ViewModel(),
    YLValviLiaCategoryChildFragment.CategorySelectListener {

    interface Callback {
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)
        fun closeCategory()
        fun backCategory(position: Int)
    }

    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLValviLiaCategoryViewModel
    }

    var initialSelectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set
    private val _selectedCategory = MutableStateFlow<QueryParamInfo.SingleSelectionParam?>(null)
    val selectedCategory = _selectedCategory as StateFlow<QueryParamInfo.SingleSelectionParam?>

    /**
     * When goChild is false, or the category has no children, the selection is committed and
     * changeParam is called. A category with children is navigated into instead. In that case the
     * selection is replaced only when the current selection's breadcrumb does not already contain
     * the category's id. For example, with a selection whose breadcrumb is [a, b, c], opening b
     * keeps c selected.
     */
    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
        if(goChild) {
            if(category.children.isNullOrEmpty()) {
                _selectedCategory.value = category
                callback.changeParam(category)
            } else {
                if(_selectedCategory.value?.idBreadCrumb?.contains(category.value.id) != true) {
                    _selectedCategory.value = category
                }
                callback.goChild(category)
            }
        } else {
            _selectedCategory.value = category
            callback.changeParam(category)
        }
    }

    override fun backCategory(position: Int) {
        // A negative position, such as position 0 minus one, closes the category view instead of
        // going back a level.
        if(position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        initialSelectedCategory = selectCategory
        _selectedCategory.value = selectCategory
    }

    companion object
}
