/*
 * Shows a long load-error snackbar when the observed error state holds an error type, and does
 * nothing when it is null.
 */
package ebook.reader.compose

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

class ErrorSnackBarEffect(
    private val context: Context,
    private val snackBarHostState: SnackbarHostState,
    private val viewModel: BookReaderViewModel,
    private val errState: State<ErrorType?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read once per run, so showing a snackbar for a later error takes another
        // run of this effect.
        val type = errState.value
        // The error type is passed straight to the shared snackbar helper together with the
        // reader's context and host state.
        if (type != null) {
            // Shows a long snackbar whose reload action loads the book again through the reader's
            // view model.
            showComposableLoadErrorSnackBar(
                context,
                snackBarHostState,
                type,
                SnackbarDuration.Long,
                { viewModel.loadData() }
            )
        }
    }
}
