/*
 * Applies each list state to the fragment's binding. Loading shows the loading screen. Loaded
 * hides it, ends pull-to-refresh, and styles the header and list and sets the grid span. Error
 * hides both loaders and shows an error view with reload and back actions, and Initial does
 * nothing. The collector keeps no state of its own; every change goes to the fragment it holds.
 */
package app.valvilia.ui

import android.graphics.PorterDuff
import androidx.core.view.isVisible
import androidx.core.graphics.ColorUtils
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLEcConnectListFragmentOnViewCreatedClosure4x1x1x1x1
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * [YLValviLiaListViewModel.state]から送られてくる状態に応じて必要なUIタスクを実際に行う.
 */
internal class ListStateCollector(
    private val fragment: YLValviLiaListFragment,
) : FlowCollector<YLValviLiaListViewModel.State> {

    override suspend fun emit(
        state: YLValviLiaListViewModel.State,
    ) {
        when(state) {
            // Nothing is shown before the first load starts.
            is YLValviLiaListViewModel.State.Initial -> {}
            is YLValviLiaListViewModel.State.Loading -> {
                fragment.binding.loadingScreen.isVisible = true
            }
            is YLValviLiaListViewModel.State.Loaded -> {
                fragment.binding.loadingScreen.isVisible = false
                // Loaded and Error both stop the refresh spinner, so a pull-to-refresh ends
                // whatever the outcome.
                fragment.binding.refreshLayout.isRefreshing = false
                val data = state.data
                // Sets the data binding's appearance variable, so bound layout expressions pick up
                // the new data.
                fragment.binding.appearance = data
                // ヘッダ背景画像の取得処理
                data.headerAppearance?.let { headerAppearance ->
                    headerAppearance.imageUrl.let {
                        YLGlideSupport.with(fragment.binding.root.context)
                            .load(it, YLEcConnectListFragmentOnViewCreatedClosure4x1x1x1x1(fragment))
                    }
                    fragment.binding.headerBackground.setBackgroundColor(headerAppearance.backgroundColor)
                    // SRC_IN keeps the cart icon's shape and alpha but replaces its colour with
                    // the foreground colour.
                    fragment.binding.cartButton.setColorFilter(headerAppearance.foregroundColor, PorterDuff.Mode.SRC_IN)
                }

                // compositeColors lays the toolbar colour over the page colour, so a translucent
                // toolbar colour lets the page colour show through, while an opaque one hides it.
                fragment.binding.itemListHeader.setBackgroundColor(
                    ColorUtils.compositeColors(
                        data.toolBarAppearance.backgroundAppearance.backgroundColor,
                        data.backgroundColor,
                    )
                )
                fragment.binding.headerContainer.isVisible = true
                // A new adapter is built on every Loaded state, replacing any earlier one.
                fragment.binding.list.adapter = ItemListAdapter(fragment, data.cellAppearance)
                // Grid is the only layout case, so the when is exhaustive and yields its column
                // count, e.g. 2 for a two-column grid.
                val spanCount = when(val layout = data.layout) {
                    is ListAppearance.Layout.Grid -> layout.column
                }
                fragment.spanCount = spanCount
            }
            is YLValviLiaListViewModel.State.Error -> {
                val errorType = state.errorType
                YLValviLiaListFragment.TAG
                Objects.toString(errorType)
                fragment.binding.loadingScreen.isVisible = false
                fragment.binding.refreshLayout.isRefreshing = false
                val errorContainer = fragment.binding.container
                // fromErrorType picks which of the two actions the error view offers for this
                // error type; the first hides the error view in the container and reloads.
                val actionType = ErrorActionType.fromErrorType(
                    errorType,
                    run {
                        {
                            fragment.hideErrorView(parentView = fragment.binding.container)
                            fragment.reloadData()
                        }
                    },
                    // The other action leaves the screen, as the back key does.
                    { fragment.activity?.onBackPressedDispatcher?.onBackPressed() },
                )
                fragment.showErrorView(
                    errorType = errorType,
                    action = actionType,
                    parentView = errorContainer,
                )
            }
        }
    }
}
