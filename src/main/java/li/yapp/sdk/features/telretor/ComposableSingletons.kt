/*
 * Holds two fixed composable lambdas that each draw a full-screen loading spinner on the theme
 * background color. Each lambda is built once, when the object is first used, and can be passed to
 * a ComposeView's setContent. The fragment in this package uses lambda2 as its progress overlay.
 */
package li.yapp.sdk.features.telretor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * The spinner sits at the top center and uses the default color and stroke.
     */
    internal var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colors.background),
            contentAlignment = Alignment.TopCenter,
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * The spinner is centered both ways inside a 32 dp inset, drawn white with a 4 dp stroke.
     */
    internal var lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colors.background).padding(all = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize(),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        }
    }
}
