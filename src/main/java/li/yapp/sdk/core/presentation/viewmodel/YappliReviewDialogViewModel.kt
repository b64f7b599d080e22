/*
 * Runs the review dialog through one state flow. Sending a rating moves the state from Initial to
 * Sending and then to Sent. Cancelling first reports a non-answer and only then sets Cancel, while
 * closing sets Close at once. The rating reaches the model through updateStarCount, and isLoading
 * is derived from the state. The trigger type is supplied at creation through the assisted
 * factory.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

class YappliReviewDialogViewModel(
    private val reviewUseCase: ReviewUseCase,
    private val usedTriggerType: ReviewTrigger.Type
) : ViewModel() {

    sealed class State {
        object Close : State()
        object Cancel : State()
        object Sending : State()
        object Sent : State()
        class Error(errorMessage: String) : State()
        object Initial : State()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: StateFlow<State> = _state

    private val _starCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val starCount: StateFlow<Int> = _starCount

    val isLoading: Flow<Boolean> =
        _state.map { state ->
            state is State.Sending
        }

    fun cancelReview() {
        viewModelScope.launch {
            reviewUseCase.sendReviewWithNonAnswer(usedTriggerType)
            // Cancel is published only after the non-answer report returns.
            _state.value = State.Cancel
        }
    }

    fun closeReview() {
        _state.value = State.Close
    }

    fun sendReview() {
        // Only an in-flight send blocks this call, so double taps cannot send twice, but a send
        // from Sent or Cancel still goes ahead.
        if (_state.value == State.Sending) {
            return
        }
        _state.value = State.Sending
        viewModelScope.launch {
            // The star count is read when the coroutine runs, after any earlier updates.
            reviewUseCase.sendReview(_starCount.value, usedTriggerType)
            _state.value = State.Sent
        }
    }

    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        // Changes made in code rather than by the user are ignored, and toInt truncates, so 3.5
        // stars becomes 3.
        if (fromUser) {
            _starCount.value = upperCount.toInt()
        }
    }

    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }
}
