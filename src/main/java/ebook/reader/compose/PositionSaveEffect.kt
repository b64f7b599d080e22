/*
 * Saves the position in the shared int holder through the view model and then calls
 * onPositionSaved, which runs only after savePosition returns.
 */
package ebook.reader.compose

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

class PositionSaveEffect(
    private val viewModel: BookReaderViewModel,
    private val onPositionSaved: () -> Unit,
    private val intStateHolder: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val position = intStateHolder.intValue
        viewModel.savePosition(position)
        onPositionSaved()
    }
}
