package app.auth2

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Forwards the address to the view model's repository; any failure propagates to the caller.
 */
suspend fun sendEmailContinuation(viewModel: YLAuthViewModel, email: String){

    viewModel.repository.sendEmail(email)
}
