/*
 * Data binding adapters for EditText focus, keyboard, item-click, editor action and hint styling
 * attributes.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.ui.listener.KeyboardFocusListener
import java.util.concurrent.atomic.AtomicReference

// The most recently scheduled keyboard request; older requests do nothing when they run
@JvmField
var pendingKeyboardRequest: Runnable? = null

@BindingAdapter(value = ["displayKeyboardWhenGettingFocus"], requireAll = false)
public fun EditText.setDisplayKeyboardWhenGettingFocus(enabled: Boolean) {
    // False leaves the focus listener untouched. Each true binding wraps whatever listener is
    // current, so repeated bindings nest wrappers.
    if (!enabled) return
    val originalFocusChangeListener = onFocusChangeListener
    val windowTokenHolder = AtomicReference<IBinder?>()

    // The wrapper gets the previous listener and a fresh, empty window-token holder.
    onFocusChangeListener = KeyboardFocusListener(windowTokenHolder, this, originalFocusChangeListener)
}

/**
 * Only AutoCompleteTextView instances receive the listener; other EditText types ignore it.
 */
@BindingAdapter("setOnItemClickListener")
public fun EditText.setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
    (this as? AutoCompleteTextView)?.setOnItemClickListener(listener)
}

@BindingAdapter("bindingOnFocusChangeListener")
public fun EditText.bindingOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
    // Null keeps the existing focus listener, whereas editorActionListener passes null through and
    // clears its listener.
    listener?.let {
        setOnFocusChangeListener(listener)
    }
}

@BindingAdapter("editorActionListener")
public fun EditText.setEditorActionListener(listener: TextView.OnEditorActionListener?) {
    setOnEditorActionListener(listener)
}

@BindingAdapter(value = ["textStyle", "textHint", "textSizeHint", "textStyleHint"], requireAll = false)
public fun EditText.setTextStyleHint(
    textStyle: Int?,
    hint: String?,
    textSizeHint: Int?,
    textStyleHint: Int?,
) {
    // The typeface is picked by whether the text is empty at binding time, so empty text with
    // textStyleHint BOLD makes the hint bold.
    if (text.isNullOrEmpty() && textStyleHint != null) setTypeface(null, textStyleHint)
    if (!text.isNullOrEmpty() && textStyle != null) setTypeface(null, textStyle)
    if (hint.isNullOrEmpty()) return
    if(textSizeHint != null){
        SpannableString(hint).apply {
            // With dip true the size is in dp, so textSizeHint 12 shows a 12dp hint while typed
            // text keeps its own size.
            setSpan(AbsoluteSizeSpan(textSizeHint,true),0,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            this.hint = SpannedString(it)
        }
    }else{
        this.hint = hint
    }
}
