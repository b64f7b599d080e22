/*
 * Shows the dialog body offered after an item goes into the cart. CartDialog wraps
 * CartDialogContent in YappliTheme, and CartDialogContent draws a white rounded card with a close
 * icon at the top-end and a centered column below it. The column holds a message and two
 * full-width buttons. Each of the three caller-supplied callbacks is wired to exactly one control.
 * No state is kept here, so whether a click also dismisses the dialog is left to the caller.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Entry point that only applies YappliTheme and passes the three callbacks straight through to
 * CartDialogContent.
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

/**
 * カート追加後のダイアログの中身。閉じる、購入ページへ、買い物を続けるの3つの操作を持つ。
 */
@Composable
fun CartDialogContent(
    onClickClose: () -> Unit,
    onClickBuyPage: () -> Unit,
    onClickContinueShopping: () -> Unit
) {
    // Box stacks its children, so the close button is drawn over the top-right corner of the
    // column rather than taking a row of its own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
    ) {
        IconButton(onClick = onClickClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
        }
        // The 48dp top padding keeps the message below the overlaid close button, whose Material
        // touch target is 48dp tall.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth gives the text the whole card width, so TextAlign.Center centers every
            // wrapped line across the card.
            Text(
                text = stringResource(R.string.ec_connect_cart_dialog_message),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // The filled Button leads to the buy page and comes before the outlined
            // continue-shopping button.
            Button(onClick = onClickBuyPage, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.ec_connect_cart_dialog_buy_page))
            }
            OutlinedButton(onClick = onClickContinueShopping, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.ec_connect_cart_dialog_continue_shopping))
            }
        }
    }
}
