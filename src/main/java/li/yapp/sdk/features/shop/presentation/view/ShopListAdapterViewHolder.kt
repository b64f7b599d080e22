/*
 * Wraps a shop list row view in a RecyclerView holder and adds no behavior.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShopListAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
