/*
 * Binds YLPhotoCell items to rows inflated from CellPhotoListBinding, showing each cell's title
 * and image. The custom list styling is applied once per holder. Taps go back through the onClick
 * lambda the fragment supplies. Diffing between submitted lists uses CellDiffCallback.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.support.YLGlideSupport

internal class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit,
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(CellDiffCallback) {
    class ViewHolder(
        val binding: CellPhotoListBinding,
        val activity: Activity,
        val onClick: (YLPhotoCell) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Styling runs once when the holder is created, not on each bind, so recycled rows keep
         * it.
         */
        init {
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }

        fun bind(photoCell: YLPhotoCell) {
            // The listener is replaced on every bind so that a recycled row reports the cell it
            // now shows.
            binding.root.setOnClickListener {
                onClick(photoCell)
            }

            binding.text.text = photoCell.title

            // The image comes from the cell content's src and is fitted centred into the icon
            // view.
            YLGlideSupport.with(activity).fitCenter(photoCell.content.src, binding.icon)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Passing false leaves the row unattached, because RecyclerView adds it to the parent
        // itself.
        val outerBinding = CellPhotoListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ViewHolder(outerBinding, activity, onClick)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
    ) {
        val photo = getItem(position)

        viewHolder.bind(photo)
    }
}
