/*
 * Turns each shop status into fragment UI: loading shows the spinner, success hides it, and an
 * error hides it and shows an error view.
 */
package app.shop

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel.Status

class ShopStatusCollector(
    private val fragment: YLShopFragment
) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        when (value) {
            Status.Loading -> fragment.showLoading()
            is Status.Success -> fragment.hideLoading()
            is Status.Error -> {
                fragment.hideLoading()
                // The action comes from the error type and two callbacks: the first clears the
                // error view and reloads the data, the second runs the shop back press handler for
                // this fragment.
                fragment.showErrorView(
                    errorType = value.errorType,
                    action = ErrorActionType.fromErrorType(
                        value.errorType,
                        {
                            fragment.hideErrorView()
                            fragment.reloadData()
                        },
                        { ShopBackPressHandler(fragment).invoke() }
                    )
                )
            }
        }
    }
}
