/*
 * Data-binding adapters for TextView cover listeners, visibility that follows the text, typeface,
 * colours, tint, line height, a length filter and compound drawables. The URI adapter launches on
 * MainScope and loads up to four images at the same time through Glide. A closure target bridges
 * each load into a suspended coroutine. All four sides are set together only after every load has
 * finished.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.library.baseAdapters.R
import com.bumptech.glide.Glide
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.util.inputfilter.GraphemeClusterLengthFilter

@BindingAdapter("setEditorActionListener")
fun TextView.setEditorActionListener(listener:TextView.OnEditorActionListener?) {
    setOnEditorActionListener(listener)
}

@BindingAdapter("goneIfEmpty")
fun TextView.setGoneIfEmpty(enabled: Boolean) {
    // An earlier binding's watcher is taken off, so a view keeps one at most; false leaves the
    // visibility alone.
    ListenerUtil.trackListener<TextWatcher>(this, null, R.id.textWatcher)?.let { removeTextChangedListener(it) }
    if (!enabled) return
    // The watcher reacts only to later edits, so the current text decides visibility now.
    val isEmpty = text.isNullOrEmpty()
    visibility = if (isEmpty) View.GONE else View.VISIBLE

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }.also { ListenerUtil.trackListener(this, it, R.id.textWatcher) })
}

@BindingAdapter("setTypeFace")
fun TextView.setTypeFace(style:Int){
    // A null typeface means the platform default family in the given style, so a custom family set
    // earlier is dropped.
    setTypeface(null, style)
}

@BindingAdapter("setDrawableStart")
fun TextView.drawableLeftIcon(@DrawableRes drawableLeftIcon: Int) {
    // This places the icon on the left in both layout directions and clears the other three sides;
    // an id of 0 clears the left one too.
    setCompoundDrawablesWithIntrinsicBounds(drawableLeftIcon, 0, 0, 0)
}

@BindingAdapter("setMaxGraphemeCluster")
fun TextView.setMaxGraphemeCluster(maxGraphemeCluster: Int) {
    // The new filter replaces an earlier one of its kind and goes after the other filters, so a
    // view keeps one length filter, of the latest maximum.
    val filters = filters.filterNot { it is GraphemeClusterLengthFilter }.toMutableList()
    filters.add(GraphemeClusterLengthFilter(maxGraphemeCluster))

    this.filters = filters.toTypedArray()
}

@BindingAdapter("textColor", "selectedTextColor", "focusedTextColor", requireAll = false)
fun TextView.setTextColor(textColor: Int, selectedTextColor: Int?, focusedTextColor: Int?) {
    val states: MutableList<IntArray> = mutableListOf()
    val colors: MutableList<Int> = mutableListOf()

    // ColorStateList picks the first entry whose states match, so selected beats focused; e.g. a
    // view both selected and focused shows selectedTextColor.
    if (selectedTextColor != null) {
        states.add(intArrayOf(android.R.attr.state_selected))
        colors.add(selectedTextColor)
    }

    if (focusedTextColor != null) {
        states.add(intArrayOf(android.R.attr.state_focused))
        colors.add(focusedTextColor)
    }

    // The empty state set matches every view, so it comes last as the fallback. With requireAll
    // false, an unbound textColor arrives as 0, a transparent colour.
    states.add(intArrayOf())
    colors.add(textColor)

    setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(textStyle: Int?) {
    textStyle?.let {
        // The current typeface's family is kept, and only the style changes; null resets it to
        // NORMAL.
        setTypeface(typeface, it)
    } ?: setTypeface(typeface, Typeface.NORMAL)
}

@BindingAdapter("drawableTintCompat")
fun TextView.setDrawableTintForAndroid(tintColor: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(tintColor))
}


@BindingAdapter("compatLineHeight")
fun TextView.setCompatLineHeight(lineHeight: Float) {
    // The value is cut to whole pixels, e.g. 20.7 becomes 20.
    TextViewCompat.setLineHeight(this, lineHeight.toInt())
}

@BindingAdapter("drawableTint", requireAll = false)
fun TextView.setDrawableTintForApp(tintColor: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(tintColor))
}

@BindingAdapter(
    "drawableStartUri", "drawableTopUri", "drawableEndUri",
    "drawableBottomUri", "drawableWidth", "drawableHeight", requireAll = false)
fun TextView.setDrawableStartUri(
    drawableStartUri: Uri?,
    drawableTopUri: Uri?,
    drawableEndUri: Uri?,
    drawableBottomUri: Uri?,
    drawableWidth: Float?,
    drawableHeight: Float?
): Job = MainScope().launch {
    // map keeps the order start, top, end, bottom, so index 0 to 3 of the awaited list lines up
    // with the relative setter. A null URI resumes at once with null, which leaves that side
    // empty.
    val jobs = listOf(drawableStartUri, drawableTopUri, drawableEndUri, drawableBottomUri).map { uri ->
        async {
            suspendCoroutine<Drawable?> { continuation ->
                val target = TextViewBindingAdapterSetDrawableStartUriGetDrawableClosure1x1x1x1x1(
                    continuation, this@setDrawableStartUri, drawableWidth, drawableHeight
                )

                uri?.let {
                    // async runs on MainScope's main dispatcher, and Glide needs into() to be
                    // called on the main thread.
                    Glide.with(context).asBitmap().load(it).into(target)
                } ?: continuation.resume(null)
            }
        }
    }

    // awaitAll returns only after all four results arrive, so a fast image is not shown before a
    // slow one.
    val drawables = jobs.awaitAll()

    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[0], drawables[1], drawables[2], drawables[3]
    )
}
