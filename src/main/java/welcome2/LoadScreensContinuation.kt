package welcome2

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * Parses the given screens, or the use case's links when none are given, together with the permissions.
 */
suspend fun loadScreens(screens: List<YLLink>?, viewModel: WelcomeActivityViewModel,  isRegister: Boolean) {
    // A null or empty list falls back to the use case's links.
    if (screens.isNullOrEmpty()) {
        val links = viewModel.useCase.getLinks()
        val permissions = viewModel.useCase.getPermissions()
        WelcomeActivityViewModel.parseScreens(viewModel, links, permissions, isRegister)
    } else {
        val permissions = viewModel.useCase.getPermissions()
        WelcomeActivityViewModel.parseScreens(viewModel, screens, permissions, isRegister)
    }
}
