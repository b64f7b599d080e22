/*
 * Fetches legal data for an href through the use case and turns the Result into a Success or Error
 * status for the fragment to render.
 */
package li.yapp.sdk.features.legal.presentation

import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 法務情報の取得を統括するヘルパー。
 */
internal suspend fun LegalViewModel.loadLegalData(href: String) {
    _showCacheError.emit(null)
    val result = legalUseCase.getLegalData(href)
    when {
        result.isSuccess -> {
            val data = result.getOrThrow()
            _status.value = LegalViewModel.Status.Success(data.get())
            // Data that arrives with an attached exception is still shown, but a cache error is
            // also emitted.
            data.exception?.let {
                _showCacheError.emit(ErrorType.fromNetWorkError(it))
            }
        }
        result.isFailure -> {
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                _status.value = LegalViewModel.Status.Error(ErrorType.fromNetWorkError(throwable))
            }
        }
    }
}
