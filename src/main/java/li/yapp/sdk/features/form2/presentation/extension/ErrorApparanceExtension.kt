/*
 * Turns a collection of error messages into one styled text where each message sits on its own
 * line and starts with an attention icon instead of its leading "*". The icon is built from two
 * drawables, a circle tinted with iconBackgroundColor and a mark tinted with iconColor.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan

/**
 * Each message maps to one or two pieces, a newline (skipped at index 0) and the decorated
 * message, and flattening keeps their order, so ["a", "b"] becomes "* a", "\n", "* b".
 */
fun ErrorAppearance.decorateErrorMessages(context: Context, errorMessages: Collection<String>): CharSequence =
    errorMessages.mapIndexed { index: Int, error: String ->
        listOfNotNull<CharSequence>(
            if (index == 0) null else SpannableString("\n"),
            SpannableStringBuilder("* $error").apply {
                val circle = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_circle, null)?.also { drawable: Drawable ->
                    drawable.setTint(iconBackgroundColor)
                }
                val image = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_attention, null)?.also { drawable: Drawable ->
                    drawable.setTint(iconColor)
                }
                // The circle is listed first, so the image is drawn over it; bounds must be set
                // because an ImageSpan draws nothing for a drawable with zero bounds.
                val drawable = LayerDrawable(arrayOf(circle, image)).also {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }
                   // The span covers only index 0, the "*", so the icon replaces that one
                   // character while the space and the message text stay as they are.
                   setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        )
    }.flatten().toTypedArray().let {
        TextUtils.concat(*it)
    }
