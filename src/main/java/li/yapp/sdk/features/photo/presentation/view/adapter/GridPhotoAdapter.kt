/*
 * Shows YLPhotoDetailCell items as plain ImageViews whose images load asynchronously through the
 * supplied Coil ImageLoader, optionally cropped to a square. Each tap reports the cell together
 * with the position it was bound at. Because a holder copies useSquareImage when it is created,
 * the flag must be set before the holders exist.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.margin
import li.yapp.sdk.core.presentation.extension.padding
import li.yapp.sdk.core.presentation.util.SquareCropTransformation
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoDetailCell, Int) -> Unit,
) : ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(GridDiffCallback) {
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the value they were
     * created with.
     */
    var useSquareImage: Boolean = false

    class ViewHolder(
        val onClick: (YLPhotoDetailCell, Int) -> Unit,
        val useSquareImage: Boolean,
        val imageLoader: ImageLoader,
        val view: ImageView,
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            photoDetailInfoCellDetail: YLPhotoDetailCell,
            position: Int,
        ) {
            // The lambda captures the position at bind time; it is refreshed only when the holder
            // is bound again.
            view.setOnClickListener { onClick(photoDetailInfoCellDetail, position) }
            val builder = ImageRequest.Builder(view.context)
            builder
                .data(photoDetailInfoCellDetail.content.src)
                .target(view)

            // The square crop is added only when the holder's copy of the flag was true at
            // creation.
            if (useSquareImage) {
                builder.transformations(SquareCropTransformation())
            }

            // enqueue returns at once, and Coil sets the drawable on the target view when loading
            // finishes.
            imageLoader.enqueue(builder.build())
        }
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
    ) {
        viewHolder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Each cell is a bare ImageView created with the activity context, with 5 dp margin and 1
        // dp padding on every side.
        val view =
            ImageView(activity).apply {
                visibility = View.VISIBLE
                margin = RectDp(5.dp, 5.dp, 5.dp, 5.dp)
                padding = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                // adjustViewBounds lets the view resize to keep the drawable's aspect ratio, and
                // FIT_CENTER scales the whole image inside it.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }

        return ViewHolder(onClick, useSquareImage, imageLoader, view)
    }
}
