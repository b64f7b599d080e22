package li.yapp.sdk.features.shop.presentation.view.customview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.MediumTextButton

/**
 * The route button of the shop detail card: opens the route to the shop.
 */
@Composable
fun RouteButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    MediumTextButton(
        modifier = modifier,
        text = text,
        color = null,
        icon = painterResource(R.drawable.ico_71_compass),
        onClick = onClick,
    )
}
