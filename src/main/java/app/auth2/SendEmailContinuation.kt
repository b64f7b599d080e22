package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Forwards the address to the view model's repository; any failure propagates to the caller.
 * Launched by YLAuthLoginResponseHandler after a successful sign-in.
 */
class SendEmailContinuation(
    private val viewModel: YLAuthViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.sendEmail(email)
    }
}
