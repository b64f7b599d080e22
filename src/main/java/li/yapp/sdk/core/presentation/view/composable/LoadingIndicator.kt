/*
 * Plays a Lottie animation on an endless loop as a loading indicator, recolored to one color and
 * sized by a LoadingIndicatorSize. The composition is loaded from the given spec, which defaults
 * to a raw resource bundled in the SDK, and the tint is applied through Lottie dynamic properties.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

/**
 * The color and size parameters have no defaults, so every caller must choose them. The modifier
 * parameter is optional.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize,
) {
    // The composition stays null until the spec has been loaded. SRC_ATOP below keeps each layer's
    // alpha but replaces its color.
    val composition by rememberLottieComposition(spec)
    // Tints every layer of the animation with the given color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP),
            "**"
        )
    )
    // The size value is added to the end of the caller's modifier chain.
    LottieAnimation(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        modifier = modifier.size(size.size),
        dynamicProperties = dynamicProperties
    )
}

/**
 * A red tint on a light background makes the recoloring visible in the preview.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Red,
        size = LoadingIndicatorSize.FullScreen
    )
}
