/*
 * Builds the detail view model on demand: a service from the application feeds a remote data
 * source, then a repository, then a use case, and a ViewModelProvider scoped to the fragment
 * returns the model from that factory.
 */
package app.news.prdetail

import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.api.YLRetrofitModule

internal class CreateViewModelAction(
    private val fragment: YLPrDetailFragment
) : () -> YLPrDetailViewModel? {

    override fun invoke(): YLPrDetailViewModel? {
        // With no attached activity there is no application to build from, so null is returned.
        val application = fragment.activity?.application ?: return null
        val service = YLRetrofitModule.provideYLService(application)
        val remoteDataSource = YLPrDetailRemoteDataSource(service)
        val repository = YLPrDetailRepository(remoteDataSource)
        val useCase = YLPrDetailUseCase(
            context = application,
            repository = repository,
            searchBarHistoryRepository = fragment.searchBarHistoryRepository
        )
        return ViewModelProvider(
            fragment,
            YLPrDetailViewModel.Factory(useCase)
        )[YLPrDetailViewModel::class.java]
    }
}
