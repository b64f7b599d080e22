/*
 * Sets a SwipeRefreshLayout's refresh listener; a null binding value leaves any listener that is
 * already set in place.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * SwipeRefreshローダー表示インターフェース
 */
@BindingAdapter("bindingOnRefreshListener")
fun SwipeRefreshLayout.bindingOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
    if (listener != null) {
        setOnRefreshListener(listener)
    }
}
