/*
 * Acts as a function from Context to a text view, inflating the auto text size layout without a
 * parent.
 */
package app.composable.lambdas

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import li.yapp.sdk.R

object AutoTextViewFactory : (Context) -> AppCompatTextView {
    override fun invoke(context: Context): AppCompatTextView = LayoutInflater.from(context)
        .inflate(R.layout.view_auto_text_size, null, false) as AppCompatTextView
}
