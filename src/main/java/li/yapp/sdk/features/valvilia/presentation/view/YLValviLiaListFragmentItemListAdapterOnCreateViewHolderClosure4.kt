/*
 * A plain RecyclerView view holder that only wraps the given item view.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class YLValviLiaListFragmentItemListAdapterOnCreateViewHolderClosure4(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
