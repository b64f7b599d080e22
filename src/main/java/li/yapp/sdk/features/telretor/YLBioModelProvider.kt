/*
 * Builds the bio screen's view model by wiring the remote source, repository and use case to the
 * fragment's dependencies. It then asks a fragment-scoped ViewModelProvider for the instance.
 */
package li.yapp.sdk.features.telretor

import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.model.api.YLRetrofitModule

internal class YLBioModelProvider(private val fragment: YLBioFragment) : () -> YLBioViewModel? {
  override fun invoke(): YLBioViewModel? {
    // Nothing is built and null is returned while the fragment has no activity.
    val activity = fragment.activity ?: return null
    val application = activity.application ?: return null
    val source = YLBioRemoteDataSource(
      YLRetrofitModule.provideYLService(application)
    )
    val repository = YLBioRepository(source)

    val useCase = YLBioUseCase(
      application,
      repository,
      fragment.searchBarHistoryRepository
    )
    val viewModelFactory = YLBioViewModel.Factory(
      application,
      useCase,
      fragment.activationManager
    )
    // On later calls the provider returns the instance already stored for this fragment, so the
    // new factory goes unused.
    return ViewModelProvider(
      fragment,
      viewModelFactory
    ).get(YLBioViewModel::class.java)
  }
}
