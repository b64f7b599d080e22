/*
 * Lets layouts bind an AdapterView's item-selected listener through the itemSelectedListener
 * attribute; binding null removes the listener.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.Adapter
import android.widget.AdapterView
import androidx.databinding.BindingAdapter

@BindingAdapter("itemSelectedListener")
public fun <T : Adapter> AdapterView<T>.itemSelectedListener(itemSelectedListener: AdapterView.OnItemSelectedListener?){
    this.onItemSelectedListener = itemSelectedListener
}
