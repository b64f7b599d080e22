/*
 * Recolors a Lottie animation with a single color.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

@BindingAdapter("tintColor")
public fun LottieAnimationView.setTintColor(@ColorInt color: Int) {
    // KeyPath "**" matches every layer and its content, so every COLOR property resolves to the
    // bound color.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR,
        SimpleLottieValueCallback { color }
    )
}
