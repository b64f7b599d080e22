package li.yapp.sdk.features.auth.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import li.yapp.sdk.core.presentation.view.composable.LargeTextButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Content of the three auth buttons: kind 0 logs in, kind 1 opens the forgotten-password flow, and
 * any other kind sends the mail. (Kotlin form of the compose lambda app.auth.LoginButtonContent,
 * whose Java form cannot call composables taking Dp/TextUnit values.)
 */
@Composable
internal fun LoginButtonContent(viewModel: YLAuthViewModel, text: String, kind: Int) {
    when (kind) {
        0 -> {
            // Colors are read as state, so a change in the view model recomposes the button.
            val textColor by observe(viewModel.loginButtonTextColor)
            val buttonColor by observe(viewModel.loginButtonColor)
            LargeTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                color = textColor?.let { Color(it) },
                containerColor = buttonColor?.let { Color(it) },
                onClick = viewModel::onLoginClick,
            )
        }
        1 -> {
            SmallTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = text,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                onClick = viewModel::onForgetClick,
            )
        }
        else -> {
            val enabled by observe(viewModel.sendEnabled)
            val textColor by observe(viewModel.sendButtonTextColor)
            val buttonColor by observe(viewModel.sendButtonColor)
            LargeTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = text,
                color = textColor?.let { Color(it) },
                // A null enabled value counts as disabled, so the send button stays off until the
                // view model sets it.
                enabled = enabled ?: false,
                containerColor = buttonColor?.let { Color(it) },
                onClick = viewModel::onSendClick,
            )
        }
    }
}

@Composable
private fun <T> observe(liveData: LiveData<T>): State<T?> {
    val flow = remember(liveData) { liveData.asFlow() }
    return flow.collectAsState(liveData.value)
}
