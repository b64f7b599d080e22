/*
 * Tells ListAdapter how to match YLPhotoDetailCell entries: equal cells are the same item, but
 * their contents match only when they are the same instance, so equal new objects get rebound.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

object GridDiffCallback : DiffUtil.ItemCallback<YLPhotoDetailCell>() {
    override fun areItemsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell
    ): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell
    ): Boolean = oldItem === newItem
}
