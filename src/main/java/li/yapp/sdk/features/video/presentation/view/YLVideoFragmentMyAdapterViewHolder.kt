/*
 * Wraps one item view so a RecyclerView adapter can hold it as a row.
 */
package li.yapp.sdk.features.video.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class YLVideoFragmentMyAdapterViewHolder(val view: View) : RecyclerView.ViewHolder(view)
