package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Wraps the dialog content in the app theme so the content reads its colors and typography from
 * YappliTheme.
 */
@Composable fun CartDialog(
    onClickClose: () -> Unit,
    onClickBuyPage: () -> Unit,
    onClickContinueShopping: () -> Unit
) {
    YappliTheme {
        CartDialogContent(
            onClickClose = onClickClose,
            onClickBuyPage = onClickBuyPage,
            onClickContinueShopping = onClickContinueShopping
        )
    }
}
