/*
 * Turns each drill-down loading state into adapter and error-view updates. Loading empties the
 * list and clears the error view. Loaded refills it and reselects the saved choices, and Error
 * shows an error view pinned below the toolbar. The loading indicator is visible exactly while the
 * state is Loading, and other states are ignored.
 */
package app.valvilia.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment

/**
 * 選択肢データの取得経過を通知する[YLValviLiaSearchMultipleSelectionViewModel.observeDrillDownParameterItems]の監視を
 * タスクに落とし込み実行する.
 *
 * @see ShoppingSearchItemsCollectJob
 */
internal class SearchItemsStateCollector(
    private val fragment: YLValviLiaSearchMultipleSelectionFragment,
) : FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
    override suspend fun emit(state: DataLoadingState<List<SearchDrillDownInfo.ListItem>>) {
        // The binding is nullable; with no view, the indicator update is skipped.
        fragment.binding?.loading?.let {
            it.isVisible = state is DataLoadingState.Loading
        }
        when(state) {
            is DataLoadingState.Loading -> {
                fragment.adapter.items.apply {
                    // The size is read before clear() so the removal notice covers every old row;
                    // for 5 items it reports positions 0 to 4.
                    val size = size
                    clear()
                    fragment.adapter.notifyItemRangeRemoved(0, size)
                }
                fragment.hideErrorView()
            }
            is DataLoadingState.Loaded -> {
                // Selected items are those whose itemId is in the fragment's saved param, taken
                // from the new data before the list is replaced.
                val selection  = state.data.filter {  fragment.info.param.contains(it.itemId) }
                fragment.adapter.items.apply {
                    clear()
                    addAll(state.data)
                }
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)
                // ListItemの読み込み完了後にSelectionを復元する
                fragment.selectionTracker?.setItemsSelected(selection, true)
            }
            is DataLoadingState.Error -> {
                // An IOException counts as a network error; any other failure is a server error if
                // the device is online, else a network error.
                val errorType = when(state.throwable) {
                    is IOException -> ErrorType.NetworkError
                    else -> if(YLNetworkUtil.isOnline(fragment.requireContext())) {
                        ErrorType.ServerError
                    } else {
                        ErrorType.NetworkError
                    }
                }
                // Reload asks the view model to request the child search items again.
                val errorActionType = ErrorActionType.fromErrorType(
                    errorType = errorType,
                    onReload = {
                        fragment.viewModel.requestUpdateChildSearchItems()
                    },
                )
                // Toolbar下にエラー表示を入れたいのでレイアウト構成を変更
                val errorView = fragment.showErrorView(
                    errorType = errorType,
                    action = errorActionType,
                    animated = true,
                )
                // Cloning copies the root's current constraints, then ties the error view's top to
                // the bottom of toolbar_border and applies them back; the cast requires the root
                // view to be a ConstraintLayout.
                ConstraintSet().run {
                    clone(fragment.view as ConstraintLayout)
                    connect(
                        errorView.id,
                        ConstraintSet.TOP,
                        R.id.toolbar_border,
                        ConstraintSet.BOTTOM
                    )
                    applyTo((fragment.view as ConstraintLayout))
                }
            }
            else -> {
                // ignore
            }
        }
    }
}
